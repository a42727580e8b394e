// Stand-in for DivKit's SelectView (com.yandex.div:div-core), the view of a select element, whose click it handles.
package com.yandex.div.internal.widget;

import android.view.View;

public class SelectView {
    /** Handles a click on the view, which opens its list of options; the stand-in has no options. */
    public static void b(SelectView view, View clicked) {
    }
}
