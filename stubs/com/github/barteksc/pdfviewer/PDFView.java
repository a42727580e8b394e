// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), the view that shows a PDF.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.model.PagePart;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the page parts rendered for it; I is the listener told of pages that fail to open.
 */
public class PDFView extends RelativeLayout {
    public OnPageErrorListener I;
    private final List<PagePart> renderedParts = new ArrayList<>();

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** The colour a page that cannot be opened is drawn in. */
    public int getInvalidPageColor() {
        return Color.WHITE;
    }

    /** Takes a rendered page part and redraws. */
    public void onBitmapRendered(PagePart part) {
        renderedParts.add(part);
        invalidate();
    }
}
