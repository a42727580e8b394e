/*
 * Forwards each switch toggle to the settings fragment's confirm-exit callback. Only the new
 * checked state is passed on, and the button itself is not used.
 */
package unnamed

import android.widget.CompoundButton
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment

private class SettingsSwitchListener(
    private val fragment: SettingsFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.needConfirmExitSwitchListener.invoke(isChecked)
    }

}
