// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.oversea): the settings of an app.
package com.mbridge.msdk.c;

public class e_2 {
}
