// Stand-in for StfalconImageViewer's TransitionImageAnimator, which animates an image into and out of the viewer.
package com.stfalcon.imageviewer.viewer.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TransitionImageAnimator {

    /** The closing transition has ended: onEnd runs. */
    public void handleCloseTransitionEnd(Function0<Unit> onEnd) {
        onEnd.invoke();
    }
}
