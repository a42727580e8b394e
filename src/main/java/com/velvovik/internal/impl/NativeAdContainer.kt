/*
 * A FrameLayout whose only direct child is an inner FrameLayout, so views added by callers go into
 * that inner layout. insertContainer can place an external ViewGroup between the two, holding the
 * inner container. removeView and removeAllViews undo this nesting. pendingAd holds a native ad
 * weakly; about two seconds after the container attaches to a window, the ad is handed to
 * finishAdContainer with this container.
 */
package com.velvovik.internal.impl

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.internal.PlacementResolver
import com.velvovik.sdk.base.CASHandler
import com.velvovik.sdk.nativead.NativeAdContent
import java.lang.ref.WeakReference

abstract class NativeAdContainer(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, null, 0) {

    /**
     * The attrs and style arguments go only to the inner container; the outer layout is built with
     * null attrs and a default style of 0.
     */
    private val innerContainer = FrameLayout(context, attrs, defStyleAttr, defStyleRes)

    internal var pendingAd: WeakReference<NativeAdContent>? = null

    init {
        super.addView(innerContainer)
    }

    // The first child is the inner container, all other views are added into it.
    final override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Only the first child, or the inner container itself, is added to this layout directly;
        // every other view is added into the inner container.
        if (super.getChildCount() == 0 || innerContainer == view) {
            super.addView(view, index, params)
        } else {
            innerContainer.addView(view, index, params)
        }
    }

    internal fun insertContainer(container: ViewGroup) {
        PlacementResolver.detachFromParent(container)
        val innerLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.addView(prepareContainer(), -1, innerLayoutParams)
        val outerLayoutParams = generateDefaultLayoutParams()
        super.addView(container, -1, outerLayoutParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // pendingAd is cleared before the callback, so the same ad is finished at most once even
        // after repeated attaches.
        CASHandler.main(2000) {
            val ad = pendingAd?.get()
            if (ad != null) {
                pendingAd = null
                ad.finishAdContainer(this@NativeAdContainer, true)
            }
        }
    }

    internal fun prepareContainer(): ViewGroup {
        setOnClickListener(null)
        // super.removeAllViews is used here, so the overridden removeAllViews does not add the
        // inner container back.
        super.removeAllViews()
        PlacementResolver.detachFromParent(innerContainer)
        return innerContainer
    }

    final override fun removeAllViews() {
        setOnClickListener(null)
        innerContainer.removeAllViews()
        // When the inner container has been moved into an inserted container, that container is
        // removed and the inner container is added back as the direct child.
        if (indexOfChild(innerContainer) < 0) {
            super.removeAllViews()
            PlacementResolver.detachFromParent(innerContainer)
            val layoutParams = generateDefaultLayoutParams()
            addView(innerContainer, -1, layoutParams)
        }
    }

    final override fun removeView(child: View) {
        if (child != innerContainer) {
            innerContainer.removeView(child)
            return
        }

        // When the inner container sits inside an inserted container, it is removed from that
        // container, and the inserted container is then removed from this view.
        val parent = child.parent as? ViewGroup ?: return
        if (parent == this) {
            super.removeView(child)
        } else {
            parent.removeView(child)
            super.removeView(parent)
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // A WRAP_CONTENT width or height is only logged together with a stack trace; the params
        // are applied anyway.
        if (params != null && (params.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    || params.width == ViewGroup.LayoutParams.WRAP_CONTENT)
        ) {
            val e = Error()
            Log.e("CAS.AI", "Native View does not support " +
                    "LayoutParams.WRAP_CONTENT size.: ${e.javaClass.name}", e)
        }
        super.setLayoutParams(params)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
