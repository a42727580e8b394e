// Minimal own class for the obfuscated name that DispatchRunnable2 (kind 5) calls: a Pangle banner agent of the mediation, which the tree does not hold under this name.
package com.velvovik.adapters.pangle;

import android.view.View;

import com.cleversolutions.ads.AdSize;

/**
 * The two a overloads differ by argument: the one without arguments reads the ad, and the one
 * taking a View stores the rendered view.
 */
public class e_2 {
    /**
     * Fixed at construction and returned unchanged by getSize.
     */
    private final AdSize size;
    /**
     * Null until a(View) is called, so getView returns null before any render.
     */
    private View view;

    public e_2(AdSize size) {
        this.size = size;
    }

    /** The loaded Pangle ad: this class loads none. */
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
