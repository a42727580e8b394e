/*
 * Fetches the questions that QuestionDao's difficult query returns and converts them with
 * QuestionDtoMapper into domain models.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetDifficultQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {
    /**
     * Which questions count as difficult is decided entirely by the DAO query; this command only
     * maps the result.
     */
    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getDifficultQuestions().map(mapper::map)
    }
}
