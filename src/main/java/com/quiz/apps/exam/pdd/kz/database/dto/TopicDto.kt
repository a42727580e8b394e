/*
 * Room entity row for one topic, holding its total question count and its completed question
 * count.
 */
package com.quiz.apps.exam.pdd.kz.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TOPIC_TABLE_NAME)
data class TopicDto(
    @PrimaryKey
    @ColumnInfo(name = TOPIC_COLUMN_TITLE)
    val title: String,

    @ColumnInfo(name = TOPIC_COLUMN_QUESTIONS_COUNT)
    val questionsCount: Int,

    @ColumnInfo(name = TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT)
    val completedQuestionsCount: Int
)
