/*
 * Turns parsed ticket JSON into two flat lists for storage: one TicketDto per ticket and one
 * QuestionDto per question. Each ticket is first paired with its mapped questions, and those pairs
 * are then split apart. Both lists keep the input order, and each ticket's questions stay next to
 * each other.
 */
package com.quiz.apps.exam.pdd.kz.feature.domain.mapper

import com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.TicketDto
import com.quiz.apps.exam.pdd.kz.database.dto.model.StringList
import com.quiz.apps.exam.pdd.kz.database.jsonmodel.TicketsJson
import javax.inject.Inject

class TicketJsonMapper @Inject constructor() {
    fun map(tickets: TicketsJson): Pair<List<TicketDto>, List<QuestionDto>> {
        val listOfTickets = mutableListOf<TicketDto>()
        val listOfQuestions = mutableListOf<QuestionDto>()
        val listOfTicketsWithQuestions = tickets.list.map {
            // Every newly mapped ticket gets 0 as its second constructor argument.
            val ticketDto = TicketDto(it.number, 0)

            // Inside this inner lambda, it still refers to the outer ticket, because the question
            // is bound to its own name.
            val ticketQuestions = it.questions.map { question ->
                val ticketNumber = it.number.toLong()
                // The id joins the ticket and question numbers, so ticket 5 question 12
                // gives "5_12". It is unique only while question numbers are unique within a
                // ticket. New questions start neither difficult nor favourite, with no topic.
                val questionDto = QuestionDto(
                    id = "${ticketNumber}_${question.number}",
                    number = question.number,
                    ticketId = ticketNumber,
                    topicTitle = "",
                    isDifficult = false,
                    isFavorite = false,
                    text = question.text,
                    correctAnswer = question.correctAnswer,
                    image = question.image,
                    answers = StringList(question.answers)
                )
                questionDto
            }
            // This label returns the pair from the outer map lambda only, not from map itself.
            return@map ticketDto to ticketQuestions
        }

        // Flattening example: tickets holding 3 and 2 questions give 2 tickets and 5 questions. An
        // empty ticket list gives two empty lists.
        listOfTicketsWithQuestions.forEach {
            listOfTickets.add(it.first)
            listOfQuestions.addAll(it.second)
        }

        return Pair(listOfTickets, listOfQuestions)
    }
}
