/*
 * Streams the number of favorite questions. It maps each list emitted by the DAO's
 * favorite-question stream to its size, so an empty list emits 0.
 */
package com.quiz.apps.exam.pdd.kz.featuretickets.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.FlowableCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import io.reactivex.Flowable
import javax.inject.Inject

class GetFavoriteQuestionsCountCommand @Inject constructor(
    private val questionDao: QuestionDao
): FlowableCommand<Int>() {

    override fun run(): Flowable<Int> {
        return questionDao.subscribeOnFavoriteQuestions().map {
            it.count()
        }
    }
}
