// Stand-in for StfalconImageViewer's ImageViewerDialog, the full-screen dialog that shows the images.
package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;

import com.stfalcon.imageviewer.viewer.builder.BuilderData;

/**
 * Holds the dialog (a) and the settings it was built from (d).
 */
public class ImageViewerDialog {
    public final Dialog a;
    public final BuilderData d;

    public ImageViewerDialog(Context context, BuilderData builderData) {
        this.a = new Dialog(context);
        this.d = builderData;
    }
}
