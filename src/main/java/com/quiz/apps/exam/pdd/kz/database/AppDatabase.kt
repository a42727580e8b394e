package com.quiz.apps.exam.pdd.kz.database

import androidx.room.RoomDatabase

/**
 * The application's Room database (its DAOs and builder come with the database part).
 */
abstract class AppDatabase : RoomDatabase()
