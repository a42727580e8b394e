/*
 * Builds the profile statistics by running six DAO queries at once and merging their results into
 * one ProfileModel. Each query is subscribed on the io scheduler. Single.zip waits for all six and
 * then hands them to ProfileStatsZipper, which also receives this command.
 */
package com.quiz.apps.exam.pdd.kz.featureprofile.domain.commands

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao
import com.quiz.apps.exam.pdd.kz.featureprofile.domain.model.ProfileModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.ProfileStatsZipper

class GetProfileCommand @Inject constructor(
    private val ticketDao: TicketDao,
    private val questionDao: QuestionDao,
    private val correctQuestionDao: CorrectQuestionDao,
    private val incorrectQuestionDao: IncorrectQuestionDao
) : ReactiveCommand<ProfileModel>() {

    override fun run(): Single<ProfileModel> {
        // Single.zip emits only after every source succeeds. If any query fails, the whole Single
        // fails and the other subscriptions are disposed, so a profile is never built from partial
        // results.
        return Single.zip(
            ticketDao.getTicketsCount()
                .subscribeOn(Schedulers.io()),
            ticketDao.getCompletedTickets()
                .subscribeOn(Schedulers.io()),
            questionDao.getQuestionsCount()
                .subscribeOn(Schedulers.io()),
            questionDao.getFavoriteQuestions()
                .subscribeOn(Schedulers.io()),
            correctQuestionDao.getQuestions()
                .subscribeOn(Schedulers.io()),
            incorrectQuestionDao.getQuestions()
                .subscribeOn(Schedulers.io()),
            ProfileStatsZipper(this)
        )
    }

}
