// Stand-in for Vungle's NativeAd (com.vungle:vungle-ads) and its image loading step.
package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class NativeAd {
    /** Posted steps of the native ad. */
    public static class a {
        /** Puts the loaded image into its view. */
        public static void a(ImageView view, Bitmap bitmap) {
            view.setImageBitmap(bitmap);
        }
    }
}
