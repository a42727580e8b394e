/*
 * Gson model of one sanction entry: a code, its text, and a list of sanction strings.
 */
package com.quiz.apps.exam.pdd.kz.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class SanctionJson(

    @SerializedName("code")
    val code: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("sanctions")
    val sanctions: List<String>
)
