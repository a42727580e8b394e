/*
 * Loads every question stored under one topic title and converts the records to domain models. The
 * caller assigns topicTitle on the instance first; run then builds the DAO query from it and
 * returns the mapped list through a Single.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.kz.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetQuestionsByTopicTitleCommand @Inject constructor(
        private val questionDao: QuestionDao,
        private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * If this is not set before run, run throws UninitializedPropertyAccessException itself
     * instead of returning a failing Single.
     */
    lateinit var topicTitle: String

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestionsByTopicTitle(
                topicTitle = topicTitle
        )
                .map(mapper::map)
    }
}
