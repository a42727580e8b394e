/*
 * Gson root model whose "tickets" array becomes a list of TicketJson.
 */
package com.quiz.apps.exam.pdd.kz.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class TicketsJson(
    @SerializedName("tickets")
    val list: List<TicketJson>
)
