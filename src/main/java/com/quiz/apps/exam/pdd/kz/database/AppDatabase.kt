/*
 * Declares the tables for TopicDto, TicketDto, QuestionDto, CorrectQuestionDto and
 * IncorrectQuestionDto, and exposes one DAO getter for each kind of data. It also opens the
 * database file by name. StringList columns are stored as text through StringListConverter, which
 * applies to every entity and DAO declared here.
 */
package com.quiz.apps.exam.pdd.kz.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quiz.apps.exam.pdd.kz.database.converter.StringListConverter
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao
import com.quiz.apps.exam.pdd.kz.database.dto.CorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.kz.database.dto.TicketDto
import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto

/**
 * The app's Room database (schema version 2); Room builds it through the generated
 * AppDatabase_Impl.
 */
@Database(
    entities = [
        TopicDto::class,
        TicketDto::class,
        QuestionDto::class,
        CorrectQuestionDto::class,
        IncorrectQuestionDto::class
    ],
    version = 2
)
/**
 * Lets every entity and DAO here use StringList as a column type. Room calls the converter in both
 * directions.
 */
@TypeConverters(StringListConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room supplies the implementations of these getters, and all DAOs work on this one database.
     */
    abstract fun questionDao(): QuestionDao

    abstract fun ticketDao(): TicketDao

    abstract fun topicDao(): TopicDao

    abstract fun correctQuestionDao(): CorrectQuestionDao

    abstract fun incorrectQuestionDao(): IncorrectQuestionDao

    companion object {
        /**
         * The file name on disk. Changing it opens a new, empty database and leaves the old file
         * where it is.
         */
        private const val DATABASE_NAME = "pdd_database"

        /**
         * Opens the database file [DATABASE_NAME] of the given context; each call builds a new
         * instance, so callers keep the one they get.
         */
        fun init(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
    }
}
