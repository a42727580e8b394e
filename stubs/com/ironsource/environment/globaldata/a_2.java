// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): the auction data model.
package com.ironsource.environment.globaldata;

public class a_2 {
    /** The data of one auction request. */
    public static class a_3 {
    }
}
