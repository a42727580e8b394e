/*
 * Room entity row holding one ticket's id as its primary key and that ticket's count of completed
 * questions.
 */
package com.quiz.apps.exam.pdd.kz.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TICKET_TABLE_NAME)
data class TicketDto(
    @PrimaryKey
    @ColumnInfo(name = TICKET_COLUMN_ID)
    val id: Long,

    @ColumnInfo(name = TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT)
    val completedQuestionsCount: Int
)
