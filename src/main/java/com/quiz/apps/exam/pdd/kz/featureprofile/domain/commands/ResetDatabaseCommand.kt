/*
 * Clears the user's progress by emptying the correct and incorrect answer tables and resetting
 * questions, tickets and topics, and reports the outcome as a Completable.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands

import com.quiz.apps.exam.pdd.kz.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import unnamed.ResetResultsZipper

class ResetDatabaseCommand @Inject constructor(
    private val database: AppDatabase
) : CompletableCommand() {

    override fun run(): Completable {
        // Zip waits for all five operations. toCompletable discards the value from
        // ResetResultsZipper, so a failure in any of them becomes the Completable's error.
        return Single.zip(
            database.correctQuestionDao().dropTable(),
            database.incorrectQuestionDao().dropTable(),
            database.questionDao().reset(),
            database.ticketDao().reset(),
            database.topicDao().reset(),
            ResetResultsZipper
        ).toCompletable()
    }

}
