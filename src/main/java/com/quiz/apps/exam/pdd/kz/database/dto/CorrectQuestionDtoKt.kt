/*
 * Table and column names shared by the correct-question entity and its DAO.
 */
@file:JvmName("CorrectQuestionDtoKt")

package com.quiz.apps.exam.pdd.kz.database.dto

const val CORRECT_QUESTION_TABLE_NAME = "CORRECT_QUESTION_TABLE_NAME"
const val CORRECT_QUESTION_COLUMN_ID = "CORRECT_QUESTION_COLUMN_ID"
