// Stand-in for DivKit's ErrorView (com.yandex.div:div-core), the badge that shows a card's errors, whose click it handles.
package com.yandex.div.core.view2.errors;

import android.view.View;

public class ErrorView {
    /** Handles a click on the badge, which opens the error list; the stand-in collects no errors. */
    public static void a(ErrorView errorView, View clicked) {
    }
}
