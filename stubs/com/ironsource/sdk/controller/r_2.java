// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): a call of its web controller.
package com.ironsource.sdk.controller;

public class r_2 {
    /** Told of the controller's reply to a call. */
    public interface a_2 {
        void a(l_2.a_2 response);
    }
}
