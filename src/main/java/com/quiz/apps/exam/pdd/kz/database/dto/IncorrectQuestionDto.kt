/*
 * Room entity whose only column is a question id. That id is the primary key, so each question
 * appears at most once, and it is also a foreign key to the question table.
 */
package com.quiz.apps.exam.pdd.kz.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = INCORRECT_QUESTION_TABLE_NAME,
    foreignKeys = [ForeignKey(
        entity = QuestionDto::class,
        parentColumns = [QUESTION_COLUMN_ID],
        childColumns = [INCORRECT_QUESTION_COLUMN_ID]
    )]
)
data class IncorrectQuestionDto(
    @PrimaryKey
    @ColumnInfo(name = INCORRECT_QUESTION_COLUMN_ID)
    val id: String,
)
