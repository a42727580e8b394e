// Part of the Google Mobile Ads stand-in: the plain full screen placeholder its full screen ads show.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A full screen dialog with a label ("Ad", or the network's name for the other networks' stand-ins)
 * and a "Close" button. Showing it reports the impression and the paid event; a tap on the label is
 * a click; the close button dismisses it.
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
        if (activity.isFinishing()) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(3, "The activity is finishing"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(32f);
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) callback.onAdImpression();
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
    }
}
