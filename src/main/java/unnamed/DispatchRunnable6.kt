/*
 * Runnable that makes one call chosen by kind. Kinds 0 to 7 each cast target to a different type
 * and pass it to a method of another class, and any other kind finishes a TestSuiteActivity.
 * Target must match the type that kind expects, or run throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.core.widget.ContentLoadingProgressBar
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

class DispatchRunnable6(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> ContentLoadingProgressBar.b(this.target as ContentLoadingProgressBar)
            1 -> com.applovin.impl.a.a.a_2.d(this.target as com.applovin.impl.a.a.a_2)
            2 -> com.applovin.impl.adview.activity.b.e_2.n(this.target as com.applovin.impl.adview.activity.b.e_2)
            3 -> com.applovin.impl.adview.b_2.v(this.target as WebView)
            4 -> com.applovin.impl.sdk.a.f_2.b(this.target as com.applovin.impl.sdk.a.f_2)
            5 -> com.applovin.impl.sdk.network.f_2.e(this.target as com.applovin.impl.sdk.network.f_2)
            6 -> com.inmobi.media.ed.a(this.target as com.inmobi.media.ed)
            // Here target is cast to Context.
            7 -> com.inmobi.media.jc.e(this.target as Context)
            else -> (this.target as TestSuiteActivity).finish()
        }
    }
}
