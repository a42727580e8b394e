// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): prepares the "md" part of the global data.
package com.ironsource.environment.globaldata;

import org.json.JSONObject;

public class d_2 {
    /** The "md" object to send: null for null, else the object as it is. */
    public static JSONObject b(JSONObject md) {
        return md;
    }
}
