/*
 * Sends a click to one of three fragment actions, chosen by the integer kind given at
 * construction. Before each action it casts the stored fragment to the type that action needs.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.DiscountFullVersionFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment
import com.quiz.apps.exam.pdd.kz.featuretickets.presentation.fragment.GamesFragment

/**
 * kind 0 expects a DiscountFullVersionFragment, 1 a SettingsFragment, and any other value a
 * GamesFragment. A fragment of another type throws ClassCastException on click.
 */
class FragmentClickListener(
    private val fragment: MvvmFragment<*>,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (fragment as DiscountFullVersionFragment).onBackPressed()
            1 -> {
                val settingsFragment = fragment as SettingsFragment
                // The !! throws if the fragment has no context when clicked, for example once it
                // is detached.
                val context = settingsFragment.context!!
                // The shared text is the fixed message with the package name appended, so the
                // store link follows the installed application id.
                settingsFragment.openShareDialog(
                    "\u041b\u0443\u0447\u0448\u0435\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0434\u043b\u044f \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0438 \u043a \u044d\u043a\u0437\u0430\u043c\u0435\u043d\u0443 \u043f\u043e \u041f\u0414\u0414, \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0438 \u0442\u044b!\nhttps://play.google.com/store/apps/details?id=" +
                        context.packageName
                )
            }
            else -> (fragment as GamesFragment).viewModel.onDifficultClicked()
        }
    }
}
