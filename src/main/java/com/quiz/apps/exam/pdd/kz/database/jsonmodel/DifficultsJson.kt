/*
 * Gson model of a JSON object whose "numbers" field is a string array.
 */
package com.quiz.apps.exam.pdd.kz.database.jsonmodel

import com.google.gson.annotations.SerializedName

internal data class DifficultsJson(

    @SerializedName("numbers")
    val numbers: List<String>
)
