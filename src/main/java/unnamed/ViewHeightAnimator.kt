/*
 * Runnable that sets a view's height to a fixed dp value and then animates it toward its earlier
 * measured height through HeightAnimatorListener.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewHeightAnimator(val view: View) : Runnable {

    // Shrinks the view to 300dp, then animates it back to its measured height
    override fun run() {
        val context = view.context
        val displayMetrics = context.resources.displayMetrics
        // 300dp is converted to pixels, rounded to nearest, e.g. 900.5 at density 3.0 gives 900px.
        val startHeight = (300 * displayMetrics.density + 0.5f).toInt()
        // The measured height is read before the layout change, so it comes from the last measure
        // pass; a never-measured view animates down to 0.
        val measuredHeight = view.measuredHeight
        val layoutParams = view.layoutParams
        layoutParams.height = startHeight
        view.layoutParams = layoutParams
        val animator = ValueAnimator.ofInt(startHeight, measuredHeight)
        animator.duration = 1000L
        // The view stays at 300dp for 3 seconds, then grows over 1 second.
        animator.startDelay = 3000L
        animator.addUpdateListener(HeightAnimatorListener(view, measuredHeight))
        animator.start()
    }
}
