// Stand-in for a banner agent of the mediation's Pangle adapter (com.cleversolutions.ads:mediation-pangle), absent from the tree: a Pangle native ad shown as a banner.
package com.velvovik.adapters.pangle;

import android.view.View;

import com.cleversolutions.ads.AdSize;

public class e_2 {
    private final AdSize size;
    private View view;

    public e_2(AdSize size) {
        this.size = size;
    }

    /** The loaded Pangle ad; the stand-in loads none. */
    public Object a() {
        return null;
    }

    /** Keeps the view the loaded ad was rendered into. */
    public void a(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public AdSize getSize() {
        return size;
    }
}
