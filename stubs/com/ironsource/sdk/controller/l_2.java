// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): a message of its web controller.
package com.ironsource.sdk.controller;

import org.json.JSONObject;

public class l_2 {
    /** A reply to a call of the controller. */
    public static class a_2 {
        private final JSONObject params;

        public a_2(JSONObject params) {
            this.params = params;
        }

        /** The reply's parameters, or null when it has none. */
        public JSONObject d() {
            return params;
        }
    }
}
