// Part of the Google Mobile Ads stand-in: shows its full screen ads in its AdActivity.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows a full screen ad as the real library does: starts its {@link AdActivity} from the given
 * activity (even a finishing one), labelled "Ad" or, for the other networks' stand-ins, the
 * network's name. One show is pending at a time.
 */
public final class FullScreenPlaceholder {
    private FullScreenPlaceholder() {
    }

    public static ResponseInfo response(String id) {
        return new ResponseInfo(id);
    }

    public static void show(Activity activity, FullScreenContentCallback callback, OnPaidEventListener paidListener) {
        show(activity, "Ad", callback, paidListener);
    }

    public static void show(Activity activity, String text, FullScreenContentCallback callback, OnPaidEventListener paidListener) {
        AdActivity.label = text;
        AdActivity.callback = callback;
        AdActivity.paidListener = paidListener;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
