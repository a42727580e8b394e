/*
 * Constants naming the topic table and its columns for TopicDto's Room annotations; each value
 * equals its own constant name.
 */
@file:JvmName("TopicDtoKt")

package com.quiz.apps.exam.pdd.kz.database.dto

const val TOPIC_TABLE_NAME = "TOPIC_TABLE_NAME"
const val TOPIC_COLUMN_TITLE = "TOPIC_COLUMN_TITLE"
const val TOPIC_COLUMN_QUESTIONS_COUNT = "TOPIC_COLUMN_QUESTIONS_COUNT"
const val TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = "TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT"
