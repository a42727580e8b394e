/*
 * Callable whose work depends on kind. Kind 0 returns the "firebase" entry from a
 * RemoteConfigComponent. Any other kind checks with Billing whether the full-version product was
 * bought, saves that flag in the StartActivity's settings and returns null.
 */
package unnamed

import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.quiz.apps.exam.pdd.kz.core.Billing
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.kz.featurequiz.AdsManager
import java.util.concurrent.Callable

class StartupCallable(@JvmField val target: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        if (kind == 0) {
            return (target as RemoteConfigComponent).get("firebase")
        }

        val activity = target as StartActivity
        // The purchase flag is saved even when false.
        val purchased = Billing.isPurchased("com.quiz.apps.exam.pdd.kz.full_version_v1")
        activity.settings.saveFullVersionPurchased(purchased)
        // AdsManager is only notified when the product is bought; a false result leaves AdsManager
        // unchanged.
        if (purchased) {
            AdsManager.setFullVersionPurchased()
        }
        return null
    }
}
