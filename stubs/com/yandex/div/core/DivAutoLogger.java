// Stand-in for DivKit's DivAutoLogger (com.yandex.div:div-core), the hook told of popup-menu clicks.
package com.yandex.div.core;

import android.view.View;

/**
 * Receives the popup-menu clicks of a div view.
 */
public interface DivAutoLogger {
    /** The item at index, showing text, of the popup menu opened from view was clicked. */
    void logPopupMenuItemClick(View view, int index, String text);
}
