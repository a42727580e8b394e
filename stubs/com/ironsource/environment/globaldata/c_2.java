// Stand-in for an ironSource SDK internal (com.ironsource.sdk:mediationsdk): reads the device's global data for a list of keys.
package com.ironsource.environment.globaldata;

import java.util.List;

import org.json.JSONObject;

/**
 * This stand-in gathers no device data, so each key list gives an empty object.
 */
public class c_2 {
    public JSONObject a(List<String> keys) {
        return new JSONObject();
    }

    /** The same read, for an auction request. */
    public JSONObject a(List<String> keys, a_2.a_3 auction) {
        return a(keys);
    }
}
