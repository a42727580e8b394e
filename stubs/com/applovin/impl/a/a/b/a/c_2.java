// Stand-in for an AppLovin SDK internal (com.applovin:applovin-sdk): a view of the creative debugger whose clicks it handles.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    /** Handles a click on one of the debugger's views; the stand-in has no debugger to update. */
    public static void a(c_2 target, View view) {
    }
}
