/*
 * Dialog button handler that forwards any click, whichever button was pressed, to the settings
 * view model's delete-statistics confirmation.
 */
package unnamed

import android.content.DialogInterface
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.SettingsFragment

class DeleteStatisticsClickListener(val fragment: SettingsFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.onConfirmDeleteStatisticsClicked()
    }
}
