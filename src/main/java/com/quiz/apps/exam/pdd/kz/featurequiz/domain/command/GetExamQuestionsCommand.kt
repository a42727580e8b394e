/*
 * Picks an exam set: loads every stored question, converts the records to domain models with the
 * mapper, then returns a random 40 of them through a Single.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetExamQuestionsCommand @Inject constructor(
        private val questionDao: QuestionDao,
        private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    override fun run(): Single<List<QuestionModel>> {
        // The shuffle runs again on each subscription, so each one can give a different set; with
        // fewer than 40 stored, take returns all of them shuffled, and none stored gives an empty
        // list.
        return questionDao.getQuestions()
                .map(mapper::map)
                .map { allQuestions ->
                    allQuestions.shuffled().take(40)
                }
    }
}
