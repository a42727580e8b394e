/*
 * Gson wrapper that maps the JSON "sanctions" array to a list of SanctionJson.
 */
package com.quiz.apps.exam.pdd.kz.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class SanctionsJson(
    @SerializedName("sanctions")
    val list: List<SanctionJson>
)
