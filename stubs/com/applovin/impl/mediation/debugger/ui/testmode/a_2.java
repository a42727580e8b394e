// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): the test mode screen of the mediation debugger, whose clicks it handles.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    /** Handles a click on one of the screen's buttons; the stand-in has no debugger to change. */
    public static void c(a_2 screen, View view) {
    }

    /** Handles a click on another of the screen's buttons; the stand-in has no debugger to change. */
    public static void d(a_2 screen, View view) {
    }
}
