/*
 * Command whose Completable marks one question as a favorite through QuestionDao.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import io.reactivex.Completable
import javax.inject.Inject

class AddFavoriteQuestionCommand @Inject constructor(
    val questionDao: QuestionDao
) : CompletableCommand() {

    /**
     * fromCallable defers its lambda, so this is read only on subscribe; if still unset then, the
     * thrown access error reaches the subscriber as onError.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        return Completable.fromCallable { questionDao.markAsFavorite(questionId) }
    }
}
