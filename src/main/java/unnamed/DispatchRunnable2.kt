/*
 * Runs one of several fixed callbacks on a stored target, chosen by an integer type, so a single
 * Runnable class can be posted on behalf of many different owners. The type picks the branch, and
 * each branch casts target to the class it expects. A target of any other class throws
 * ClassCastException when the runnable runs. Values 0 to 10 have their own branches, and every
 * other value falls to the MRAIDPresenter branch.
 */
package unnamed

import android.content.Intent
import android.util.Log

import com.applovin.impl.sdk.af
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.velvovik.mediation.MediationAdapter
import com.google.firebase.installations.FirebaseInstallations
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.LoadingActivity
import com.vungle.ads.internal.presenter.MRAIDPresenter

/**
 * The type must match the class of target as handled in run; nothing checks this at construction.
 */
class DispatchRunnable2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val _this: com.applovin.impl.a.a.a_2 = target as com.applovin.impl.a.a.a_2
                com.applovin.impl.a.a.a_2.g(_this)
            }
            1 -> {
                val _this: com.applovin.impl.adview.activity.b.e_2 = target as com.applovin.impl.adview.activity.b.e_2
                com.applovin.impl.adview.activity.b.e_2.p(_this)
            }
            2 -> {
                val _this: com.applovin.impl.sdk.a.b_2 = target as com.applovin.impl.sdk.a.b_2
                com.applovin.impl.sdk.a.b_2.d(_this)
            }
            3 -> {
                val _this: com.applovin.impl.sdk.n_2 = target as com.applovin.impl.sdk.n_2
                af.b(_this)
            }
            4 -> {
                val _this: com.applovin.impl.sdk.j_2 = target as com.applovin.impl.sdk.j_2
                com.applovin.impl.sdk.j_2.g(_this)
            }
            5 -> {
                val _this: com.velvovik.adapters.pangle.e_2 = target as com.velvovik.adapters.pangle.e_2
                // If a() returns null or anything other than a PAGNativeAd, this branch does
                // nothing.
                val nativeAd = _this.a() as? PAGNativeAd
                if (nativeAd != null) {
                    _this.a(com.velvovik.adapters.pangle.d_2(nativeAd, _this).loadAdToView(_this, _this.size))
                    _this.view
                }
            }
            6 -> {
                val _this: MediationAdapter = target as MediationAdapter
                try {
                    // Returns early unless the adapter is not initialized and its state is 2.
                    if (_this.isInitialized() || _this.state != 2) {
                        return
                    }
                    _this.onInitializeTimeout()
                } catch (e: Throwable) {
                    // Any Throwable from the checks or the timeout call is logged under the CAS.AI
                    // tag with the network name and exception class. It is not rethrown, so the
                    // thread that runs this keeps going.
                    Log.e("CAS.AI", "Initialization [" + _this.network + "] timeout error: " + e::class.java.name, e)
                }
            }
            7 -> {
                (target as FirebaseInstallations).a(false)
            }
            8 -> {
                val _this: com.inmobi.ads.controllers.e_2 = target as com.inmobi.ads.controllers.e_2
                com.inmobi.ads.controllers.e_2.p(_this)
            }
            9 -> {
                val _this: com.inmobi.media.ja = target as com.inmobi.media.ja
                com.inmobi.media.ja.a(_this)
            }
            10 -> {
                val _this: LoadingActivity = target as LoadingActivity
                // Starting AppActivity before calling finish() removes LoadingActivity from the
                // back stack, so pressing Back in AppActivity does not return to it.
                _this.startActivity(Intent(_this, AppActivity::class.java))
                _this.finish()
            }
            else -> {
                // Also reached by any negative type or any value above 10.
                val _this: MRAIDPresenter = target as MRAIDPresenter
                MRAIDPresenter.f(_this)
            }
        }
    }
}
