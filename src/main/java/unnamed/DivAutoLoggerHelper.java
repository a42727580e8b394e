/*
 * Static helpers around a DivAutoLogger: only the item-click helper forwards to the logger,
 * passing view, index and text while dropping the Uri; the other two helpers do nothing.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div.core.DivAutoLogger;

public final class DivAutoLoggerHelper {
    public static void logPopupMenuShown(DivAutoLogger divAutoLogger, @NonNull View view, int i, @Nullable String type) {
    }

    public static void logPopupMenuItemClick(DivAutoLogger divAutoLogger, @NonNull View view, int index, @Nullable String text, @Nullable Uri uri) {
        divAutoLogger.logPopupMenuItemClick(view, index, text);
    }

    public static void logActionMenuCancel(DivAutoLogger divAutoLogger, @NonNull View view, @NonNull String type) {
    }
}
