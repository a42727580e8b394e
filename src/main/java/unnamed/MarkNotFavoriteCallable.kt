/*
 * Wraps the favorite-removal command as a Callable so it can run on an executor. Calling it passes
 * the command's question id to the DAO's markAsNotFavorite and returns Unit.
 */
package unnamed

import com.quiz.apps.exam.pdd.kz.featurequiz.domain.command.DeleteFavoriteQuestionCommand
import java.util.concurrent.Callable

private class MarkNotFavoriteCallable(
    private val command: DeleteFavoriteQuestionCommand
) : Callable<Unit> {

    override fun call() {
        command.questionDao.markAsNotFavorite(command.questionId)
    }

}
