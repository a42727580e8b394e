/*
 * saveAppRated runs before either intent, so the app counts as rated even if no store page opens.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.quiz.apps.exam.pdd.kz.feature.presentation.activity.AppActivity

/**
 * The review dialog's positive button: marks the app as rated, so the dialog is not shown again,
 * and opens the app's page in the store app, or on the store's web site when no store app is
 * there.
 */
class ReviewPositiveListener(
    private val activity: AppActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.settings.saveAppRated()
        val packageName = activity.packageName
        try {
            // A market link opens only where an app handles it; with none, startActivity throws
            // ActivityNotFoundException and the web page is opened instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
