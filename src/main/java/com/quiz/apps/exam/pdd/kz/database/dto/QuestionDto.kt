/*
 * Room entity for one quiz question, keyed by a string id. Its ticket id, topic title and two
 * flags are the columns that the question DAO filters and updates on.
 */
package com.quiz.apps.exam.pdd.kz.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quiz.apps.exam.pdd.kz.database.dto.model.StringList

/**
 * image is nullable, so a question may have none. isDifficult and isFavorite are stored as 1 or 0.
 */
@Entity(tableName = QUESTION_TABLE_NAME)
data class QuestionDto(
    @PrimaryKey
    @ColumnInfo(name = QUESTION_COLUMN_ID) val id: String,
    @ColumnInfo(name = QUESTION_COLUMN_NUMBER) val number: Long,
    @ColumnInfo(name = QUESTION_COLUMN_TICKET_ID) val ticketId: Long,
    @ColumnInfo(name = QUESTION_COLUMN_TOPIC_TITLE) val topicTitle: String,
    @ColumnInfo(name = QUESTION_COLUMN_IS_DIFFICULT) val isDifficult: Boolean,
    @ColumnInfo(name = QUESTION_COLUMN_IS_FAVORITE) val isFavorite: Boolean,
    @ColumnInfo(name = QUESTION_COLUMN_TITLE) val text: String,
    @ColumnInfo(name = QUESTION_COLUMN_TRUE_ANSWER) val correctAnswer: Int,
    @ColumnInfo(name = QUESTION_COLUMN_IMAGE) val image: String?,
    @ColumnInfo(name = QUESTION_COLUMN_ANSWERS) val answers: StringList
)
