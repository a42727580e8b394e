/*
 * Gson model of one question, read from JSON where "title" fills text and "true_answer" fills
 * correctAnswer.
 */
package com.quiz.apps.exam.pdd.kz.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class QuestionJson(

    @SerializedName("number")
    val number: Long,

    @SerializedName("title")
    val text: String,

    @SerializedName("answers")
    val answers: List<String>,

    @SerializedName("true_answer")
    val correctAnswer: Int,

    val hint: String,

    @SerializedName("image")
    val image: String?
)
