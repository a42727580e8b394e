// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), the view that shows a PDF; its native pdfium part cannot load on a JVM.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.model.PagePart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a PDF document as a plain white page area. Loading reads the document and counts its
 * pages; no page content is drawn. A document that cannot be read is logged and leaves the view
 * empty (no pages). Keeps the page parts rendered for it; I is the listener told of pages that
 * fail to open.
 */
public class PDFView extends RelativeLayout {
    private static final String TAG = PDFView.class.getSimpleName();
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public OnPageErrorListener I;
    private final List<PagePart> renderedParts = new ArrayList<>();
    private int pageCount = 0;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Starts the set-up of a document read from the app's assets, by its path there. */
    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** The number of pages of the loaded document; 0 before a load and after a failed one. */
    public int getPageCount() {
        return pageCount;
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

    /** The settings of one document; load() opens it in the view. */
    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Reads the asset and shows its pages in place of any document shown before. */
        public void load() {
            pageCount = 0;
            renderedParts.clear();
            setBackgroundColor(Color.TRANSPARENT);
            // The asset is read and its pages counted on the calling thread here, while
            // AndroidPdfViewer decodes the document with pdfium in a background task and renders
            // the page content.
            try (InputStream input = getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = input.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, read);
                }
                Matcher pages = PAGE_OBJECT.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
                while (pages.find()) {
                    pageCount++;
                }
                setBackgroundColor(Color.WHITE);
            } catch (IOException e) {
                Log.e(TAG, "load pdf error", e);
            }
            invalidate();
        }
    }
}
