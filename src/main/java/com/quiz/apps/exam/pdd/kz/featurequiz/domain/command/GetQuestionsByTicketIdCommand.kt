/*
 * Fetches the questions of one ticket and maps them to domain models. The caller must set ticketId
 * on the injected instance before calling run, because run reads it when it builds the DAO query.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetQuestionsByTicketIdCommand @Inject constructor(
        private val questionDao: QuestionDao,
        private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Starts at 0, and if never set that 0 goes to the DAO unchanged.
     */
    var ticketId: Long = 0

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestionsByTicketId(
                ticketId = ticketId
        )
                .map(mapper::map)
    }
}
