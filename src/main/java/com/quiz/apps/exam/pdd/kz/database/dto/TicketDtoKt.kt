/*
 * Compile-time constants naming the ticket table and its columns, plus ticket, question and error
 * counts; TicketDto takes its Room table and column names from here.
 */
@file:JvmName("TicketDtoKt")

package com.quiz.apps.exam.pdd.kz.database.dto

const val TICKET_TABLE_NAME = "TICKET_TABLE_NAME"
const val TICKET_COLUMN_ID = "TICKET_COLUMN_ID"
const val TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = "TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT"
const val TICKETS_COUNT = 20L
const val MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET = 8
const val TICKET_QUESTIONS_COUNT = 40
/**
 * Evaluates to 32: the 40 ticket questions minus the 8 allowed errors.
 */
const val MIN_BORDER_FOR_COMPLETED_TICKET = TICKET_QUESTIONS_COUNT - MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET
const val ADDITIONAL_QUESTIONS_COUNT = -1
