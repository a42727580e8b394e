// Stand-in for DT Exchange's InneractiveAdViewUnitController: puts the banner of its spot in a view.
package com.fyber.inneractive.sdk.external;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * bindView fills the view with a grey placeholder labelled "DT Exchange"; once it is on screen
 * the impression is reported, and a tap on it is a click.
 */
public class InneractiveAdViewUnitController extends InneractiveUnitController {
    private static int impressions;

    private InneractiveAdViewEventsListenerWithImpressionData eventsListener;

    public InneractiveAdViewUnitController() {
    }

    public InneractiveAdViewEventsListenerWithImpressionData getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(InneractiveAdViewEventsListenerWithImpressionData listener) {
        eventsListener = listener;
    }

    public void bindView(ViewGroup view) {
        TextView placeholder = new TextView(view.getContext());
        placeholder.setText("DT Exchange");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setOnClickListener(v -> {
            if (eventsListener != null) eventsListener.onAdClicked(adSpot);
        });
        placeholder.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (eventsListener != null) {
                    eventsListener.onAdImpression(adSpot);
                    eventsListener.onAdImpression(adSpot, new ImpressionData("banner-" + (++impressions)));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.removeAllViews();
        view.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
