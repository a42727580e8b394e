/*
 * Records that a question was answered correctly. It inserts the id into the correct-answer table,
 * then removes it from the incorrect-answer table, as one Completable. questionId must be set on
 * the instance before run is called.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dto.CorrectQuestionDto
import io.reactivex.Completable
import javax.inject.Inject

class MarkQuestionAsCorrectCommand @Inject constructor(
        private val correctQuestionDao: CorrectQuestionDao,
        private val incorrectQuestionDao: IncorrectQuestionDao
) : CompletableCommand() {

    /**
     * Used for both the inserted row and the delete; reading it in run before it is assigned
     * throws.
     */
    lateinit var questionId: String

    /**
     * The two operations run in sequence, so if the insert fails, the delete never runs and the
     * error goes to the subscriber.
     */
    override fun run(): Completable {
        val correctQuestionDto = CorrectQuestionDto(
                id = questionId
        )
        // The insert runs first, then the question is removed from the incorrect ones
        return incorrectQuestionDao
                .deleteQuestion(questionId)
                .startWith(correctQuestionDao.insertQuestion(correctQuestionDto))
    }
}
