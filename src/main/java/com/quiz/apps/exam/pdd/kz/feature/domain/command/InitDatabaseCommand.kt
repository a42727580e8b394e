/*
 * Seeds or updates the local question tables from bundled JSON assets. run zips the stored ticket
 * count with the stored questions, both queried on the IO scheduler, and then picks a path. An
 * empty ticket table triggers a full load, while a stored version below 3 rewrites question
 * wording in place. Each path records version 3 once tickets.json parses, so later runs do
 * nothing.
 */
package com.quiz.apps.exam.pdd.kz.feature.domain.command

import android.content.res.Resources
import com.google.gson.Gson
import com.quiz.apps.exam.pdd.kz.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import com.quiz.apps.exam.pdd.kz.database.AppDatabase
import com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto
import com.quiz.apps.exam.pdd.kz.database.jsonmodel.DifficultsJson
import com.quiz.apps.exam.pdd.kz.database.jsonmodel.TicketsJson
import com.quiz.apps.exam.pdd.kz.database.jsonmodel.TopicsJson
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TicketJsonMapper
import com.quiz.apps.exam.pdd.kz.feature.domain.mapper.TopicJsonMapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * Nothing runs at construction; all reads and writes wait until the Completable from run is
 * subscribed.
 */
class InitDatabaseCommand @Inject constructor(
    val database: AppDatabase,
    private val resources: Resources,
    private val ticketMapper: TicketJsonMapper,
    private val topicMapper: TopicJsonMapper,
    private val settings: Settings
) : CompletableCommand() {

    /**
     * Adds a topic title and a difficulty flag to each mapped question, then inserts tickets,
     * topics and questions in one Room transaction, so a failure rolls back all three. A null
     * tickets.json result skips everything, including the version write.
     */
    private fun initDatabase() {
        val ticketsJson = readTicketsJson()
        if (ticketsJson != null) {
            val (tickets, mappedQuestions) = ticketMapper.map(ticketsJson)
            var questions = mappedQuestions

            val topicsJson = readTopicsJson()
            val topics: List<TopicDto>
            if (topicsJson != null) {
                // Attach the title of the topic that contains each question
                questions = questions.map { question ->
                    val topic = topicsJson.list.firstOrNull { it.tickets.contains(question.id) }
                    // A question listed in no topic gets an empty title; if several topics list
                    // it, the first in list order wins.
                    question.copy(topicTitle = topic?.title ?: "")
                }
                // A null mapper result counts as no topics.
                topics = topicMapper.map(topicsJson) ?: emptyList()
            } else {
                topics = emptyList()
            }

            val gson = Gson()
            val bufferedReader = BufferedReader(
                    InputStreamReader(resources.assets.open("difficult.json"), "UTF-8")
            )
            val difficultsJson: DifficultsJson? = bufferedReader.use { gson.fromJson(it, DifficultsJson::class.java) }

            // Example: if numbers contains 12, only the question whose id is 12 becomes difficult,
            // and the others pass through unchanged.
            if (difficultsJson != null) {
                // Mark questions listed in difficult.json
                questions = questions.map { question ->
                    if (difficultsJson.numbers.contains(question.id)) {
                        question.copy(isDifficult = true)
                    } else {
                        question
                    }
                }
            }

            val finalQuestions = questions
            database.runInTransaction {
                database.ticketDao().insertTickets(tickets)
                database.topicDao().insertTopics(topics)
                database.questionDao().insertQuestions(finalQuestions)
            }
            // Reached only after the transaction commits; if an insert throws, the version stays
            // unchanged.
            settings.dbCurrentVersion = 3
        }
    }

    /**
     * Replaces the text, correctAnswer and answers of stored questions with freshly mapped ones,
     * keeping each row's id and other fields. Questions are paired by position, so both lists must
     * share an order and the new list must be at least as long, or newQuestions[index] throws.
     */
    private fun refreshDatabase(questions: List<QuestionDto>) {
        val ticketsJson = readTicketsJson()
        if (ticketsJson != null) {
            var currentQuestions = questions

            // Topic titles are filled in only when they are still missing
            if (currentQuestions.firstOrNull()?.topicTitle?.isEmpty() == true) {
                // Reached only if the first stored question has an empty title; an empty stored
                // list skips this, because firstOrNull yields null.
                val topicsJson = readTopicsJson()
                if (topicsJson != null) {
                    currentQuestions = currentQuestions.map { question ->
                        val topic = topicsJson.list.firstOrNull { it.tickets.contains(question.id) }
                        question.copy(topicTitle = topic?.title ?: "")
                    }
                    topicMapper.map(topicsJson)
                }
            }

            val newQuestions = ticketMapper.map(ticketsJson).second
            // Example: the stored question at index 4 takes its wording and answers from
            // newQuestions[4].
            val refreshedQuestions = currentQuestions.mapIndexed { index, question ->
                val newQuestion = newQuestions[index]
                question.copy(
                        text = newQuestion.text,
                        correctAnswer = newQuestion.correctAnswer,
                        answers = newQuestion.answers
                )
            }

            // Unlike initDatabase, the version is stored before the write below.
            settings.dbCurrentVersion = 3
            database.runInTransaction {
                database.questionDao().insertQuestions(refreshedQuestions)
            }
        }
    }

    /**
     * Returns null when Gson reads an empty asset. A missing asset makes open throw, which fails
     * the Completable. use closes the reader even if parsing throws.
     */
    private fun readTicketsJson(): TicketsJson? {
        val gson = Gson()

        val bufferedReader = BufferedReader(
                InputStreamReader(resources.assets.open("tickets.json"), "UTF-8")
        )
        val ticketsJson = bufferedReader.use { gson.fromJson(it, TicketsJson::class.java) }

        return ticketsJson
    }

    private fun readTopicsJson(): TopicsJson? {
        val gson = Gson()

        val bufferedReader = BufferedReader(
                InputStreamReader(resources.assets.open("topics.json"), "UTF-8")
        )
        val topicsJson = bufferedReader.use { gson.fromJson(it, TopicsJson::class.java) }

        return topicsJson
    }

    override fun run(): Completable {
        return Single.zip(
                database.ticketDao().getTicketsCount().subscribeOn(Schedulers.io()),
                database.questionDao().getQuestions().subscribeOn(Schedulers.io()),
                BiFunction { ticketsCount: Int, questions: List<QuestionDto> -> Pair(ticketsCount, questions) }
        ).flatMapCompletable { pair ->
            Completable.fromCallable {
                // Example: a ticket count of 0 seeds even if the version is already 3; a count of
                // 40 with version 2 refreshes; otherwise nothing happens.
                when {
                    pair.first == 0 -> initDatabase()
                    settings.dbCurrentVersion < 3 -> refreshDatabase(pair.second)
                    else -> Unit
                }
            }
        }
    }
}
