/*
 * Renders PDF page regions into bitmaps on the Looper it is built with: addRenderTask queues a
 * RenderTask as message 1, handleMessage runs renderPage, and results or errors go back to the
 * PDFView by posting to it. Pages are opened lazily, and pageOpenStates remembers whether each
 * open succeeded, so a page that failed once is later painted with the view's invalid-page color
 * instead of being opened again. Parts are delivered only while deliverResults is true; otherwise
 * their bitmap is recycled at once. The matrix, pageRectF and pageRect fields are reused by every
 * renderPage call, so concurrent calls from outside this handler would overwrite each other's
 * values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.model.PagePart;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

public final class PdfPageRenderer extends Handler {
    public RectF pageRectF = new RectF();
    public Rect pageRect = new Rect();
    public Matrix matrix = new Matrix();
    public final SparseBooleanArray pageOpenStates = new SparseBooleanArray();
    public PdfDocument pdfDocument;
    public PDFView pdfView;
    public PdfiumCore pdfiumCore;
    /**
     * Starts false, so rendered parts are discarded until other code sets it; handleMessage reads
     * it once per task.
     */
    public boolean deliverResults = false;

    public PdfPageRenderer(Looper looper, PDFView pdfView, PdfiumCore pdfiumCore, PdfDocument pdfDocument) {
        super(looper);
        this.pdfView = pdfView;
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
    }

    /**
     * Arguments reach RenderTask in a different order than they arrive; renderAnnotations becomes
     * the task's annotationRendering flag, while drawAnnotations is kept as given.
     */
    public final void addRenderTask(int userPage, int page, float width, float height, RectF bounds, boolean drawAnnotations, int cacheOrder, boolean useArgb8888, boolean renderAnnotations) {
        sendMessage(obtainMessage(1, new RenderTask(width, height, bounds, userPage, page, drawAnnotations, cacheOrder, useArgb8888, renderAnnotations)));
    }

    public final PagePart renderPage(RenderTask renderTask) throws PageRenderingException {
        Bitmap bitmap;
        // A negative index means this page was never tried; a page whose open failed is kept with
        // false and skips this block on later tasks.
        if (this.pageOpenStates.indexOfKey(renderTask.page) < 0) {
            try {
                this.pdfiumCore.openPage(this.pdfDocument, renderTask.page);
                this.pageOpenStates.put(renderTask.page, true);
            } catch (Exception e) {
                // Recording false before throwing makes later tasks for this page fall through to
                // the invalid-page fill instead of retrying the open.
                this.pageOpenStates.put(renderTask.page, false);
                throw new PageRenderingException(renderTask.page, e);
            }
        }
        // Rounded to whole pixels, e.g. a width of 199.6 gives a 200-pixel bitmap, while the
        // PagePart still receives the unrounded floats.
        int width = Math.round(renderTask.width);
        int height = Math.round(renderTask.height);
        try {
            bitmap = Bitmap.createBitmap(width, height, renderTask.useArgb8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } catch (IllegalArgumentException e) {
            // createBitmap rejects sizes that round to zero or below; such tasks return null,
            // which handleMessage ignores without reporting.
            e.printStackTrace();
            return null;
        }
        // Map the part's relative bounds onto page pixel coordinates
        RectF bounds = renderTask.bounds;
        // Reset first because the shared matrix still holds the previous task's transform.
        this.matrix.reset();
        float widthF = (float) width;
        float heightF = (float) height;
        // Bounds are fractions of the page. With bounds (0.5, 0, 1, 0.5) and a 200x100 bitmap,
        // translating by (-100, 0) and then scaling by (2, 2) turns (0, 0, 200, 100) into (-200,
        // 0, 200, 200), so the whole page is drawn at 400x200 starting at x = -200 and the bitmap
        // shows its top-right quarter.
        this.matrix.postTranslate((-bounds.left) * widthF, (-bounds.top) * heightF);
        this.matrix.postScale(1.0f / bounds.width(), 1.0f / bounds.height());
        this.pageRectF.set(0.0f, 0.0f, widthF, heightF);
        this.matrix.mapRect(this.pageRectF);
        this.pageRectF.round(this.pageRect);
        // True only for pages opened successfully; false marks a page whose open failed on an
        // earlier task.
        if (this.pageOpenStates.get(renderTask.page)) {
            PdfiumCore pdfiumCore = this.pdfiumCore;
            PdfDocument pdfDocument = this.pdfDocument;
            int page = renderTask.page;
            Rect rect = this.pageRect;
            // Pdfium draws the page into the bitmap at the offset and size mapped above.
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, page, rect.left, rect.top, rect.width(), this.pageRect.height(), renderTask.annotationRendering);
        } else {
            bitmap.eraseColor(this.pdfView.getInvalidPageColor());
        }
        // Carries the original float size and relative bounds rather than the pixel rect, along
        // with the caller's cache order.
        return new PagePart(renderTask.userPage, renderTask.page, bitmap, renderTask.width, renderTask.height, renderTask.bounds, renderTask.drawAnnotations, renderTask.cacheOrder);
    }

    @Override
    public final void handleMessage(Message message) {
        // The message's what code is not checked; obj must be a RenderTask.
        final RenderTask renderTask = (RenderTask) message.obj;
        try {
            final PagePart renderPage = renderPage(renderTask);
            if (renderPage != null) {
                // The bitmap is handed to the view's thread through post rather than passed to the
                // view from this worker thread.
                if (this.deliverResults) {
                    pdfView.post(new Runnable() {
                        public final void run() {
                            PdfPageRenderer.this.pdfView.onBitmapRendered(renderPage);
                        }
                    });
                } else {
                    // Frees the pixels right away because this part is never handed to the view.
                    renderPage.getRenderedBitmap().recycle();
                }
            }
        } catch (final PageRenderingException e) {
            // Error reporting also runs on the view's thread; without a page error listener the
            // failure is only logged.
            this.pdfView.post(new Runnable() {
                public final void run() {
                    PDFView view = PdfPageRenderer.this.pdfView;
                    PageRenderingException pageRenderingException = e;
                    OnPageErrorListener onPageErrorListener = view.I;
                    if (onPageErrorListener != null) {
                        onPageErrorListener.onPageError(pageRenderingException.getPage(), pageRenderingException.getCause());
                        return;
                    }
                    StringBuilder message = MessageBuilder.create("Cannot open page ");
                    message.append(pageRenderingException.getPage());
                    Log.e("PDFView", message.toString(), pageRenderingException.getCause());
                }
            });
        }
    }

    /**
     * Holds one render request; as a non-static inner class, each instance keeps a reference to
     * its PdfPageRenderer.
     */
    public final class RenderTask {
        public RectF bounds;
        public boolean drawAnnotations;
        public float height;
        public int page;
        public float width;
        public int userPage;
        public int cacheOrder;
        public boolean useArgb8888;
        public boolean annotationRendering;

        public RenderTask(float width, float height, RectF bounds, int userPage, int page, boolean drawAnnotations, int cacheOrder, boolean useArgb8888, boolean enableAnnotationRendering) {
            this.page = page;
            this.width = width;
            this.height = height;
            this.bounds = bounds;
            this.userPage = userPage;
            this.drawAnnotations = drawAnnotations;
            this.cacheOrder = cacheOrder;
            this.useArgb8888 = useArgb8888;
            this.annotationRendering = enableAnnotationRendering;
        }
    }
}
