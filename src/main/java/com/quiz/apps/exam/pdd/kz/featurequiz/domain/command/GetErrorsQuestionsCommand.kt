/*
 * Builds the list of questions answered wrongly by matching the ids stored in IncorrectQuestionDao
 * against the full question list from QuestionDao, then maps the matches to domain models.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetErrorsQuestionsCommand @Inject constructor(
    private val incorrectQuestionDao: IncorrectQuestionDao,
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {
    /**
     * Both DAO Singles are subscribed through zip, which emits only when both succeed; if either
     * fails, the whole result fails.
     */
    override fun run(): Single<List<QuestionModel>> {
        val incorrectQuestions = incorrectQuestionDao.getQuestions()
        val allQuestions = questionDao.getQuestions()

        // Picks the questions that were answered incorrectly
        return Single.zip(incorrectQuestions, allQuestions) { incorrect, all ->
            incorrect.mapNotNull { error -> all.find { it.id == error.id } }
        }.map(mapper::map)
    }
}
