// Stand-in for a Vungle SDK internal (com.vungle:vungle-ads): the presenter of an MRAID ad.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    /** Runs the presenter's posted step; the stand-in presents nothing, so there is none. */
    public static void f(MRAIDPresenter presenter) {
    }

    /** Runs the presenter's other posted step; the stand-in presents nothing, so there is none. */
    public static void c(MRAIDPresenter presenter) {
    }
}
