/*
 * Hosts a single banner ad child inside a custom ViewGroup and runs its load and display cycle.
 * loadAd and tryLoadAd post a request to the mediation manager on CASHandler. The manager's
 * worker-thread callbacks, onAdContentReady and onAdContentNotReady, pass results to the main
 * thread through BannerUpdateTask. applyNewAdContent swaps in new content, notifies the listener
 * and calls updateAdState, which attaches, hides or reloads depending on visibility. The loading
 * flag, currentContent and adReady are shared between these paths. onMeasure and onLayout size the
 * view to its first child, or to the configured AdSize when there is none, and place the child by
 * gravity.
 */
package com.velvovik.internal.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.WorkerThread
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.lastpagead.LastPageAdAgent
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.services.DebugSettings
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent
import com.velvovik.sdk.android.R
import com.velvovik.sdk.base.CASHandler
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import unnamed.BannerUpdateTask

abstract class BannerAdView : ViewGroup {

    /**
     * Ad listener which receives ad events.
     */
    open var adListener: AdViewListener? = null

    /**
     * Autoload starts disabled only when CAS.settings.loadingMode is manual.
     */
    open var isAutoloadEnabled: Boolean = CAS.settings.loadingMode != MediationController.LOADING_MANUAL

    /**
     * Cached manager, filled lazily by getManager from CAS.manager; the safe casts store null for
     * any MediationManager that is not a MediationManagerImpl.
     */
    private var mediationManager: MediationManagerImpl? = null

    private var adSize: AdSize? = null
    /**
     * Last result of onWindowVisibilityChanged; it starts true so updateAdState can attach content
     * before the first callback arrives.
     */
    private var windowVisible = true
    /**
     * Set by tryLoadAd and cleared when content is applied, when a load fails, or on destroy;
     * loadAd checks it to avoid posting a second request.
     */
    private var loading = false

    internal var currentContent: BannerContent? = null
    /**
     * Set from the worker thread when content is ready but not yet applied, so isAdReady is
     * already true during the main-thread handoff; applyNewAdContent clears it.
     */
    private val adReady = AtomicBoolean(false)

    @Volatile
    private var refreshInterval = -1

    var gravity: Int = Gravity.CENTER
        set(value) {
            field = value
            // The layout request makes onLayout run again and place the child with the new
            // gravity.
            requestLayout()
        }

    constructor(context: Context, manager: MediationManager?) : this(context, null, 0) {
        // A manager of any other type becomes null here, so getManager later falls back to
        // CAS.manager.
        mediationManager = manager as? MediationManagerImpl
    }

    @SuppressLint("PrivateResource", "InflateParams")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CASBannerView,
                defStyle,
                0
            )
            // An index of 0, the default used when the attribute is absent, leaves adSize null, so
            // getSize reports BANNER.
            val index = ta.getInt(R.styleable.CASBannerView_bannerSize, 0)
            ta.recycle()
            if (index != 0) {
                adSize = when (index) {
                    1 -> AdSize.getSmartBanner(context)
                    2 -> AdSize.BANNER
                    3 -> {
                        // The layout editor preview uses a fixed BANNER instead of measuring an
                        // adaptive size against the screen.
                        if (isInEditMode) AdSize.BANNER
                        else AdSize.getAdaptiveBannerInScreen(context)
                    }
                    4 -> AdSize.LEADERBOARD
                    5 -> AdSize.MEDIUM_RECTANGLE
                    else -> null
                }
            }
        }

        if (isInEditMode) {
            // Just for preview purpose
            val sample = TextView(context)
            sample.setBackgroundColor(Color.rgb(0, 196, 147))
            sample.setTextColor(Color.BLACK)
            sample.text = "CAS Banner View"
            sample.gravity = Gravity.CENTER
            val size = adSize ?: AdSize.BANNER
            // Adaptive sizes in the preview fill the full display width, while fixed sizes use
            // their own pixel width.
            val pixelWidth = if (size.isAdaptive) context.resources.displayMetrics.widthPixels
            else size.widthPixels(context)
            val pixelHeight = size.heightPixels(context)
            addView(sample, pixelWidth, pixelHeight)
        }
    }

    internal val inLoadedState: Boolean
        get() = loading

    internal inline fun verbose(message: () -> String) {
        if (DebugSettings.isDebugEnabled()) {
            Log.println(Log.VERBOSE, "CAS.AI", "BannerView${getSize()}: ${message()}")
        }
    }

    open fun getSize() = adSize ?: AdSize.BANNER

    /**
     * Return ready state for the Banner Ad View.
     *
     * @return `true` if ad content is ready to be shown.
     */
    open val isAdReady
        get() = currentContent != null || adReady.get()

    /**
     * Get the Manager from where Agents will load ads.
     */
    open fun getManager(): MediationManager? {
        if (mediationManager == null) {
            mediationManager = CAS.manager as? MediationManagerImpl
        }
        return mediationManager
    }

    open fun setManager(manager: MediationManager?) {
        if (mediationManager == manager) return
        // Once content is applied or waiting to be applied, a manager switch is refused and
        // logged, and the previous manager stays in place.
        if (mediationManager != null && isAdReady) {
            val e = Error("Changing the Mediation Manager " +
                    "after the ad has been loaded is not allowed")
            Log.e("CAS.AI", "BannerView: ${e.javaClass.name}", e)
            return
        }
        mediationManager = manager as? MediationManagerImpl
        // A load starts only when the new manager is an impl, nothing is ready yet and autoload is
        // on.
        if (mediationManager != null && !isAdReady && isAutoloadEnabled) {
            verbose { "Try load ad after Mediation manager changed" }
            loadAd()
        }
    }

    // region Context Properties

    /**
     * Get the refresh interval.
     *
     * This can only be 0 or at least 5.
     * 0 means automatic reloading is disbled.
     *
     * @return The user-defined refresh interval in seconds, 0 or value >= 5.
     */
    open fun getRefreshInterval() =
        if (refreshInterval < 0) CAS.settings.bannerRefreshInterval
        else refreshInterval

    /**
     * Set the refresh interval in seconds.
     *
     * The set interval will be ignored and considered 0 (reloading disabled) if it is less than 5.
     * Default value is [CASSettings.bannerRefreshInterval].
     *
     * @param seconds refresh interval in seconds (at least 5) or 0 if want disabling
     */
    open fun setRefreshInterval(seconds: Int) {
        // For example, 3 becomes 0 and 30 stays 30; negative input also becomes 0, so this setter
        // cannot restore the -1 unset state.
        refreshInterval = if (seconds < 5) 0 else seconds
    }
    // endregion

    open fun setSize(newSize: AdSize) {
        // A different size drops the current content through destroyAdViewAndCallError with
        // CODE_NOT_READY and reloads only when autoload is on; the same size only loads when
        // nothing is ready.
        val resizeIfLoaded = getSize() != newSize
        adSize = newSize
        if (resizeIfLoaded) {
            destroyAdViewAndCallError(AdError.CODE_NOT_READY, isAutoloadEnabled)
        } else if (!isAdReady && isAutoloadEnabled) {
            verbose { "Try load ad after Size changed" }
            loadAd()
        }
    }

    internal fun loadAd() {
        if (loading) {
            verbose { "Already loading" }
            return
        }
        tryLoadAd()
    }

    internal fun tryLoadAd(): Int {
        // This returns CODE_MANAGER_DISABLED when no impl manager is available, or -1 once the
        // request is posted; it does not check loading, and loadAd ignores the result.
        val currentManager = getManager() as? MediationManagerImpl ?: return AdError.CODE_MANAGER_DISABLED
        loading = true
        verbose { "Load next ad" }
        // The content is captured before posting, so the posted call gets the content that was
        // current when the request was made.
        val content = currentContent
        CASHandler.post { currentManager.loadBanner(this, content) }
        return -1
    }

    @WorkerThread
    internal fun onAdContentNotReady(error: AdError) {
        loading = false
        // When content is already shown, the failure is ignored beyond resetting loading, and the
        // old ad stays visible.
        if (currentContent == null) {
            CASHandler.main(
                BannerUpdateTask(
                    this,
                    null,
                    error,
                    false,
                    null
                )
            )
        }
        // If current content presented Fail try ignored
    }

    @WorkerThread
    @Throws(Exception::class)
    internal fun onAdContentReady(agent: MediationAgent, controller: MediationController) {
        val bannerAgent = agent as? MediationBannerAgent ?: throw Exception("Loaded Agent is not Banner")
        if (bannerAgent.view == null) throw Exception("Ad View is Null")
        // getAndSet marks the view as ready; if an earlier result is still waiting to be applied
        // and this agent is a LastPageAdAgent, the result is dropped so it cannot replace that
        // earlier one.
        if (adReady.getAndSet(true) && agent is LastPageAdAgent) {
            return
        }
        val content = BannerContent(bannerAgent, controller)
        content.container = this
        CASHandler.main(
            BannerUpdateTask(
                this,
                null,
                null,
                false,
                content
            )
        )
    }

    internal fun applyNewAdContent(content: BannerContent) {
        adReady.set(false)
        val oldContent = currentContent
        // With the same agent the old content is cancelled and unlinked from this view; with a
        // different agent it is detached from the container.
        if (oldContent != null && oldContent != content) {
            if (oldContent.agent == content.agent) {
                oldContent.cancel()
                oldContent.container = null
            } else {
                oldContent.detachFromContainer(this)
            }
        }
        currentContent = content
        loading = false
        content.onContentApplied()
        try {
            // The cast requires the concrete subclass to be CASBannerView; listener exceptions are
            // caught and logged so updateAdState still runs.
            adListener?.onAdViewLoaded(this as CASBannerView)
        } catch (e: Throwable) {
            Log.e("CAS.AI", "BannerView On Banner ready: ${e.javaClass.name}", e)
        }
        updateAdState()
    }

    @WorkerThread
    internal fun destroyAdViewAndCallError(errorCode: Int, reload: Boolean) {
        val oldContent = currentContent
        if (oldContent != null) {
            // currentContent is cleared before the handoff, so a later call here finds no content
            // and goes straight to the reload branch.
            currentContent = null
            CASHandler.main(
                BannerUpdateTask(
                    this,
                    oldContent,
                    AdError(errorCode),
                    reload,
                    null
                )
            )
        } else if (reload) {
            verbose { "Try load ad after current ad destroyed" }
            loadAd()
        }
    }

    internal fun updateAdState() {
        val content = currentContent
        // isShown is true only when this view and all its ancestors are visible and attached to a
        // window.
        if (windowVisible && isShown) {
            val currentManager = getManager()
            // When the manager reports banners as disabled, tryLoadAd is called directly without
            // the loading check in loadAd, and any current content is not attached.
            if (currentManager != null && !currentManager.isEnabled(AdType.Banner)) {
                if (isAutoloadEnabled) {
                    tryLoadAd()
                }
            } else {
                if (content != null) {
                    content.attachToContainer(this)
                } else if (isAutoloadEnabled) {
                    verbose { "Try load ad after container view presented but Ad not ready" }
                    loadAd()
                }
            }
        } else {
            // Content is hidden rather than destroyed, so it can be attached again when the view
            // becomes visible.
            content?.hideContainer(this)
        }
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAdState()
    }

    final override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowVisible = visibility == View.VISIBLE
        updateAdState()
    }

    open fun destroy() {
        verbose { "Destroy View" }
        visibility = GONE
        loading = false
        currentContent?.detachFromContainer(this)
        currentContent = null
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int
        val height: Int
        // Only the first child counts; with no child, or a GONE child, the view measures to the
        // pixel size of the configured AdSize.
        val child = getChildAt(0)
        if (child == null || child.visibility == GONE) {
            val size = getSize()
            height = size.heightPixels(context)
            width = size.widthPixels(context)
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            height = child.measuredHeight
            width = child.measuredWidth
        }

        // resolveSize then applies the parent's spec; for example, a 320 px width under an AT_MOST
        // 300 spec resolves to 300.
        val finalWidth = max(width, suggestedMinimumWidth)
        val finalHeight = max(height, suggestedMinimumHeight)
        setMeasuredDimension(
            resolveSize(finalWidth, widthMeasureSpec),
            resolveSize(finalHeight, heightMeasureSpec)
        )
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0)
        if (child == null || child.visibility == GONE) {
            return
        }
        val childWidth = child.measuredWidth
        val childHeight = child.measuredHeight

        val layoutWidth = r - l
        val layoutHeight = b - t
        val childTop: Int
        val childLeft: Int
        // Example: a height of 100 with a 50 px child and no padding gives a top of 25 when
        // centered.
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> {
                childTop = paddingTop + layoutHeight - childHeight
            }
            Gravity.CENTER_VERTICAL -> {
                // max(0, ...) keeps a child taller than the free space from starting above
                // paddingTop.
                val availableSpace = max(0, layoutHeight - paddingTop - paddingBottom - childHeight)
                childTop = availableSpace / 2 + paddingTop
            }
            else -> childTop = paddingTop
        }
        when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> {
                val availableSpace = max(0, layoutWidth - paddingLeft - paddingRight - childWidth)
                // For example, a width of 360 with a 320 px child and no padding gives a left edge
                // of 20.
                childLeft = paddingLeft + availableSpace / 2
            }
            Gravity.RIGHT -> {
                childLeft = layoutWidth - childWidth
            }
            Gravity.LEFT -> childLeft = paddingLeft
            else -> childLeft = paddingLeft
        }

        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
    }

    override fun setAlpha(alpha: Float) {
        // The override never calls super, so the view's alpha is left unchanged.
        Log.w("CAS.AI", "The Banner Ad View does not support changing alpha")
    }
}
