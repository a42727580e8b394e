/*
 * Wraps the animator's close-transition-end handling as a no-argument function, so it can run
 * later and still carry the onEnd callback.
 */
package unnamed

import com.stfalcon.imageviewer.viewer.view.TransitionImageAnimator

private class CloseTransitionEndAction(
    private val animator: TransitionImageAnimator,
    private val onEnd: () -> Unit,
) : Function0<Unit> {

    override fun invoke(): Unit {
        animator.handleCloseTransitionEnd(onEnd)
    }

}
