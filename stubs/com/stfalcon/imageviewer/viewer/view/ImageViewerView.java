// Stand-in for StfalconImageViewer's ImageViewerView, the view inside the viewer dialog.
package com.stfalcon.imageviewer.viewer.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager;

/**
 * Holds the image pager (n). u is set on each touch to whether the image was not zoomed then, and
 * v tells whether the last tap landed on the overlay.
 */
public class ImageViewerView extends RelativeLayout {
    public final MultiTouchViewPager n;
    public boolean u;
    public boolean v;

    public ImageViewerView(Context context) {
        super(context);
        n = new MultiTouchViewPager(context);
        addView(n);
    }

    /** Whether the shown image is zoomed in; this stand-in shows images unzoomed. */
    public boolean isScaled() {
        return false;
    }

    /** A single tap outside the overlay counts as a click on the viewer. */
    public void handleSingleTap(MotionEvent event, boolean isOverlayWasClicked) {
        if (!isOverlayWasClicked) {
            performClick();
        }
    }

    /** Fades the viewer as the image is dragged towards translationLimit. */
    public void handleSwipeViewMove(float translationY, int translationLimit) {
        float fraction = translationLimit == 0 ? 0f : Math.min(1f, Math.abs(translationY) / translationLimit);
        setAlpha(1f - fraction);
    }

    /** Shows the viewer's views before the opening transition. */
    public static void _access$prepareViewsForViewer(ImageViewerView view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
    }
}
