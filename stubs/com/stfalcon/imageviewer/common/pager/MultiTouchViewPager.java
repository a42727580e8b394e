// Stand-in for StfalconImageViewer's MultiTouchViewPager, the pager that swipes between images.
package com.stfalcon.imageviewer.common.pager;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that knows whether it is at rest.
 */
public class MultiTouchViewPager extends ViewPager {
    private int scrollState = SCROLL_STATE_IDLE;

    public MultiTouchViewPager(Context context) {
        super(context);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
    }

    /** True while no page is being dragged or settling. */
    public boolean isIdle() {
        return scrollState == SCROLL_STATE_IDLE;
    }
}
