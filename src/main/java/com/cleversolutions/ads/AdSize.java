/*
 * Holds a banner size as a dp width, a dp height and a mode, with fixed presets and factories that
 * derive a size from the current screen width. Both factories read that width through
 * screenWidthDp, which divides the display's pixel width by its density. widthPixels and
 * heightPixels convert back by multiplying by the density. equals, hashCode and toString all use
 * the same three fields, so sizes with equal numbers and mode act as one map key.
 */
package com.cleversolutions.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * Banner size in density independent pixels. An adaptive size takes the screen width and a height
 * that grows with it; an inline size keeps the width and height it was given.
 */
public final class AdSize {
    /**
     * The presets have mode 0, so they are neither adaptive nor inline and toString adds no
     * suffix: "(320x50)".
     */
    public static final AdSize BANNER = new AdSize(320, 50, 0);
    public static final AdSize LEADERBOARD = new AdSize(728, 90, 0);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, 0);

    private static final int MODE_ADAPTIVE = 1;
    private static final int MODE_INLINE = 2;

    private final int width;
    private final int height;
    private final int mode;

    private AdSize(int width, int height, int mode) {
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    /**
     * Leaderboard on screens at least 728 dp wide, the standard banner otherwise.
     */
    @NonNull
    public static AdSize getSmartBanner(@NonNull Context context) {
        // A 1024 dp tablet width gets LEADERBOARD; a 411 dp phone width gets BANNER.
        return screenWidthDp(context) >= 728 ? LEADERBOARD : BANNER;
    }

    /**
     * Adaptive banner as wide as the screen: 50 dp high up to 320 dp of width, growing with the
     * width up to 90 dp.
     */
    @NonNull
    public static AdSize getAdaptiveBannerInScreen(@NonNull Context context) {
        int width = screenWidthDp(context);
        // The width is scaled by 50/320, rounded, then clamped to 50..90. 411 dp gives 64; 600 dp
        // gives 94, which is cut to 90; 300 dp gives 47, which is raised to 50.
        int height = Math.max(50, Math.min(90, Math.round(width * 50f / 320f)));
        return new AdSize(width, height, MODE_ADAPTIVE);
    }

    private static int screenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Rounds rather than truncates: 1080 px at density 2.625 is 411.43, giving 411 dp.
        return Math.round(metrics.widthPixels / metrics.density);
    }

    public boolean isAdaptive() {
        return mode == MODE_ADAPTIVE;
    }

    public boolean isInline() {
        return mode == MODE_INLINE;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int widthPixels(@NonNull Context context) {
        // The product of dp and density is rounded: 320 dp at density 2.625 gives 840 px.
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int heightPixels(@NonNull Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdSize)) return false;
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && mode == size.mode;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + mode;
    }

    @NonNull
    @Override
    public String toString() {
        return "(" + width + "x" + height + (mode == MODE_ADAPTIVE ? " Adaptive" : mode == MODE_INLINE ? " Inline" : "") + ")";
    }
}
