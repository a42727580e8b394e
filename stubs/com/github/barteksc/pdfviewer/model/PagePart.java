// Stand-in for AndroidPdfViewer's PagePart (com.github.barteksc:android-pdf-viewer), one rendered piece of a page.
package com.github.barteksc.pdfviewer.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * The bitmap of the part of page (shown as userPage) inside pageRelativeBounds.
 */
public class PagePart {
    private final int userPage;
    private final int page;
    private final Bitmap renderedBitmap;
    private final float width;
    private final float height;
    private final RectF pageRelativeBounds;
    private final boolean thumbnail;
    private final int cacheOrder;

    public PagePart(int userPage, int page, Bitmap renderedBitmap, float width, float height, RectF pageRelativeBounds, boolean thumbnail, int cacheOrder) {
        this.userPage = userPage;
        this.page = page;
        this.renderedBitmap = renderedBitmap;
        this.width = width;
        this.height = height;
        this.pageRelativeBounds = pageRelativeBounds;
        this.thumbnail = thumbnail;
        this.cacheOrder = cacheOrder;
    }

    public Bitmap getRenderedBitmap() {
        return renderedBitmap;
    }
}
