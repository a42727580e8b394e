/*
 * Loads questions for a topic title combined with a ticket id and maps them to domain models. Both
 * fields must be set on the instance before run, which passes them straight to the DAO call.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetQuestionsByTopicTitleAndTicketIdCommand @Inject constructor(
        private val questionDao: QuestionDao,
        private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Reading it in run before it is assigned throws UninitializedPropertyAccessException right
     * away, rather than producing an error inside the Single.
     */
    lateinit var topicTitle: String
    /**
     * Passed as the DAO's second argument, and stays 0 unless the caller assigns it.
     */
    var excludeTicketId: Long = 0

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestionsByTopicTitleAndTicketId(topicTitle, excludeTicketId)
                .map(mapper::map)
    }
}
