/*
 * Runs one of three background tasks on the target, chosen by kind. Kind 0 makes a heartbeat call,
 * kind 1 returns the config storage read, and any other kind marks a question as favourite. A kind
 * paired with the wrong target type fails with a ClassCastException.
 */
package unnamed

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.AddFavoriteQuestionCommand
import java.io.IOException
import java.util.concurrent.Callable

public class TaskCallable(
    private val target: Any, 
    private val kind: Int
) : Callable<Any?> {
    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val controller = target as DefaultHeartBeatController
                // Holds the controller's lock while passing the current time in milliseconds and
                // the user agent to h on the object obtained from a, then yields null.
                synchronized(controller) {
                    controller.a.get().h(System.currentTimeMillis(), controller.c.get().getUserAgent())
                    null
                }
            }

            1 -> (target as ConfigStorageClient).read()

            else -> {
                val command = target as AddFavoriteQuestionCommand
                // This branch returns Unit, while kind 0 returns null and kind 1 returns whatever
                // read produces.
                command.questionDao.markAsFavorite(command.questionId)
                Unit
            }
        }
    }
}
