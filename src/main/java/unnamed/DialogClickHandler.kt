/*
 * Dialog click listener where kind picks the action: any nonzero kind dismisses the QuizFragment's
 * message dialog if one exists, and kind 0 forwards target, dialog and button elsewhere.
 */
package unnamed

import android.content.DialogInterface
import com.quiz.apps.exam.pdd.kz.featurequiz.presentation.fragment.QuizFragment

class DialogClickHandler(val target: Any?, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        if (this.kind != 0) {
            val messageDialog = (this.target as QuizFragment).messageDialog
            messageDialog?.dismiss()
        } else {
            com.applovin.impl.sdk.b.b_2.c(this.target as com.applovin.impl.sdk.b.b_2, dialogInterface, i)
        }
    }
}
