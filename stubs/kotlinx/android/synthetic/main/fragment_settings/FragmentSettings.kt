// Stands in for the kotlin-android-extensions synthetic views of layout fragment_settings (Activity and Fragment receivers).
package kotlinx.android.synthetic.main.fragment_settings

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.kz.featureprofile.R

val Activity.settingsToolbar: Toolbar
    get() = findViewById(R.id.settingsToolbar)

/**
 * Fragment getters here call requireView, which throws IllegalStateException when the fragment has
 * no view; the synthetic plugin returns null then and caches found views.
 */
val Fragment.settingsToolbar: Toolbar
    get() = requireView().findViewById(R.id.settingsToolbar)

val Fragment.settingsRateAppButton: View
    get() = requireView().findViewById(R.id.settingsRateAppButton)

val Fragment.settingsShareAppButton: View
    get() = requireView().findViewById(R.id.settingsShareAppButton)

val Fragment.settingsWriteToDevButton: View
    get() = requireView().findViewById(R.id.settingsWriteToDevButton)

val Fragment.settingsGoToPrivacyButton: View
    get() = requireView().findViewById(R.id.settingsGoToPrivacyButton)

val Fragment.settingsDeleteStatisticsButton: View
    get() = requireView().findViewById(R.id.settingsDeleteStatisticsButton)

val Fragment.settingsPurchaseFullVersionButton: View
    get() = requireView().findViewById(R.id.settingsPurchaseFullVersionButton)

val Fragment.settingsShowingErrorsRadioGroup: RadioGroup
    get() = requireView().findViewById(R.id.settingsShowingErrorsRadioGroup)

val Fragment.settingsConfirmExitFromTicketButton: CompoundButton
    get() = requireView().findViewById(R.id.settingsConfirmExitFromTicketButton)
