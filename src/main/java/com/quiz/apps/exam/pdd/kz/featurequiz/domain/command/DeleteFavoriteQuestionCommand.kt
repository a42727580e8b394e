/*
 * Command whose Completable clears the favorite mark of one question through QuestionDao.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import io.reactivex.Completable
import javax.inject.Inject

class DeleteFavoriteQuestionCommand @Inject constructor(
    val questionDao: QuestionDao
) : CompletableCommand() {

    /**
     * Read only on subscribe inside fromCallable; if unset then, the access error is delivered as
     * onError.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        return Completable.fromCallable { questionDao.markAsNotFavorite(questionId) }
    }
}
