package com.quiz.apps.exam.pdd.kz.featuretickets.domain.command

import com.quiz.apps.exam.pdd.kz.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.mapper.TopicDtoMapper
import com.quiz.apps.exam.pdd.kz.featuretickets.domain.model.TopicModel
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * The command fetches topics and count of questions of each topic from the database
 *
 * @property topicDao a [TopicDao] to work with topics table
 * @property questionDao a [QuestionDao] to work with questions table
 * @property mapper Dto to model mapper
 */
class GetTopicsCommand @Inject constructor(
    private val topicDao: TopicDao,
    private val incorrectQuestionDao: IncorrectQuestionDao,
    private val questionDao: QuestionDao,
    private val mapper: TopicDtoMapper
) : ReactiveCommand<List<TopicModel>>() {

    override fun run(): Single<List<TopicModel>> {
        // zip emits once, after all three queries succeed. Any single failure fails the whole
        // result.
        return Single.zip(
            topicDao.getTopics().map(mapper::map),
            incorrectQuestionDao.getQuestions(),
            questionDao.getQuestions(),
            Function3 { topics, incorrectQuestions, allQuestions ->
                topics.map { topic ->
                    val topicQuestions = allQuestions.filter {
                        // A question belongs to the topic whose title it carries. For three
                        // questions titled "Знаки", that topic gets 3, and a topic with none gets 0.
                        it.topicTitle == topic.title
                    }

                    // The errors of a topic are the incorrect-question rows of its questions. Each
                    // topic rescans the lists, so the cost is topics × rows.
                    topic.copy(
                        questionsCount = topicQuestions.size,
                        errorQuestionsCount = incorrectQuestions.count { incorrect ->
                            topicQuestions.any { it.id == incorrect.id }
                        }
                    )
                }
            })
    }
}
