/*
 * Gson model of one ticket: its number and the QuestionJson items under "questions".
 */
package com.quiz.apps.exam.pdd.kz.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class TicketJson(

    @SerializedName("number")
    val number: Long,

    @SerializedName("questions")
    val questions: List<QuestionJson>
)
