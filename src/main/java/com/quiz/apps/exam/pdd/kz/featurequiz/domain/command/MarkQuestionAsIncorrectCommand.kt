/*
 * Moves a question into the incorrect set: run() chains a delete from the correct-question table
 * ahead of an insert into the incorrect-question table.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto
import io.reactivex.Completable
import javax.inject.Inject

class MarkQuestionAsIncorrectCommand @Inject constructor(
    private val correctQuestionDao: CorrectQuestionDao,
    private val incorrectQuestionDao: IncorrectQuestionDao
) : CompletableCommand() {

    /**
     * Must be assigned before run(), or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        val incorrectQuestionDto = IncorrectQuestionDto(questionId)
        // startWith subscribes the delete first, so the insert starts only after it completes and
        // is skipped if it errors.
        return incorrectQuestionDao.insertQuestion(incorrectQuestionDto)
            .startWith(correctQuestionDao.deleteQuestion(questionId))
    }
}
