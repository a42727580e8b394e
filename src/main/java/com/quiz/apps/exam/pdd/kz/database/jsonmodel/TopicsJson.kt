package com.quiz.apps.exam.pdd.kz.database.jsonmodel

import com.google.gson.annotations.SerializedName

/**
 * Top-level object of topics.json; Gson fills list from its "topics" array.
 */
data class TopicsJson(
    @SerializedName("topics")
    val list: List<TopicJson>
)
