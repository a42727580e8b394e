package com.quiz.apps.exam.pdd.kz.database.jsonmodel

import com.google.gson.annotations.SerializedName

/**
 * One topic: its title and the ids of its questions ("<ticket>_<question>", as QuestionDto.id).
 */
data class TopicJson(

    @SerializedName("title")
    val title: String,

    @SerializedName("tickets")
    val tickets: List<String>
)
