/*
 * Component contract that exposes the AppDatabase to whatever depends on it.
 */
package com.quiz.apps.exam.pdd.kz.database.di

import com.quiz.apps.exam.pdd.kz.database.AppDatabase

interface DataBaseProvider {

    fun provideAppDatabase(): AppDatabase
}
