/*
 * Loads the questions the DAO returns for favorites and converts them to domain models with the
 * mapper, emitting the list once through a Single; unlike the exam and random commands, no shuffle
 * or limit follows the mapping.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetFavoriteQuestionsCommand @Inject constructor(
        private val questionDao: QuestionDao,
        private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getFavoriteQuestions()
                .map(mapper::map)
    }
}
