/*
 * Returns a random subset of all questions: loads every question, maps the records to domain
 * models, shuffles them and keeps the first countQuestions. Callers may change the count on the
 * instance before subscribing.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetRandomQuestionsCommand @Inject constructor(
        private val questionDao: QuestionDao,
        private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Read inside the map lambda when the DAO result arrives, not when run is called. With 20 and
     * 15 stored, all 15 return; a negative value makes take throw, which reaches the subscriber as
     * an error.
     */
    var countQuestions: Int = 20

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestions()
                .map(mapper::map)
                .map { allQuestions ->
                    allQuestions.shuffled().take(countQuestions)
                }
    }
}
