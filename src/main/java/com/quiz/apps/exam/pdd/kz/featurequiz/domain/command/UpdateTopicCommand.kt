/*
 * Writes a topic's correct-answer count, keyed by its title, through TopicDao once the Completable
 * is subscribed.
 */
package com.quiz.apps.exam.pdd.kz.featurequiz.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao
import io.reactivex.Completable
import javax.inject.Inject

class UpdateTopicCommand @Inject constructor(
    private val topicDao: TopicDao
) : CompletableCommand() {

    override fun run(): Completable {
        return topicDao.updateTopic(topicTitle, correctAnswersCount)
    }

    /**
     * Set before run(); the defaults are an empty title and zero.
     */
    var topicTitle: String = ""
    var correctAnswersCount: Int = 0
}
