// Stand-in for Google Mobile Ads' AdActivity: the plain screen its full screen ads show in.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the pending full screen ad of {@link FullScreenPlaceholder}: its label ("Ad", or the
 * network's name) and a "Close" button. Showing it reports the impression and the paid event; a
 * tap on the label is a click; Close finishes it and reports the dismissal.
 */
public class AdActivity extends Activity {
    static String label;
    static FullScreenContentCallback callback;
    static OnPaidEventListener paidListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreenContentCallback callback = AdActivity.callback;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(this);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(32f);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> {
            finish();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        layout.addView(text);
        layout.addView(close);
        setContentView(layout);
        if (savedInstanceState != null) return;
        if (callback != null) callback.onAdImpression();
        // The paid event always carries a zero value here, unlike the real SDK, whose value is the
        // impression's estimated revenue.
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, 0L));
    }

    /** Only the Close button leaves the ad. */
    @Override
    public void onBackPressed() {
    }
}
