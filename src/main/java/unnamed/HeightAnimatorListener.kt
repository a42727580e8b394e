/*
 * Applies each animated Int value as the view's layout height, switching to WRAP_CONTENT when the
 * value equals wrapHeight.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.integration.zg

class HeightAnimatorListener(
    @JvmField val view: View,
    @JvmField val wrapHeight: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // reads zg.b, which initializes zg
        zg.b
        val height = animation.animatedValue as Int
        val param = view.layoutParams
        param.height = if (height == wrapHeight) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            height
        }
        // Assigning layoutParams back makes the view request a new layout; changing the height
        // field alone would not.
        view.layoutParams = param
    }
}
