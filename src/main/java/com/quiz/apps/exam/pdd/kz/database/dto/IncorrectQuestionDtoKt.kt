/*
 * Table and column names shared by the incorrect-question entity and its DAO.
 */
@file:JvmName("IncorrectQuestionDtoKt")

package com.quiz.apps.exam.pdd.kz.database.dto

const val INCORRECT_QUESTION_TABLE_NAME = "INCORRECT_QUESTION_TABLE_NAME"
const val INCORRECT_QUESTION_COLUMN_ID = "INCORRECT_QUESTION_COLUMN_ID"
