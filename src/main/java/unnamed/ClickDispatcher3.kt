/*
 * Click listener that picks its action by kind: kind 0 treats the payload as a FullVersionFragment
 * and asks its router to move back, and any other kind runs the payload as a no-argument function.
 */
package unnamed

import android.view.View
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.fragment.FullVersionFragment
import com.quiz.apps.exam.pdd.kz.featureprofile.presentation.router.ProfileRouter

class ClickDispatcher3(@JvmField val payload: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            // The activity!! call throws if the fragment has no activity at click time, and the
            // casts throw if the payload does not match the kind.
            val fragment = payload as FullVersionFragment
            (fragment.router as ProfileRouter).moveToBack(fragment.activity!!)
            return
        }

        val listener = payload as () -> Unit
        listener.invoke()
    }
}
