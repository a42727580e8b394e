/*
 * Room DAO for the table of question ids recorded as answered correctly. Every call returns an
 * RxJava type, so nothing runs until it is subscribed.
 */
package com.quiz.apps.exam.pdd.kz.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.kz.database.dto.CORRECT_QUESTION_COLUMN_ID
import com.quiz.apps.exam.pdd.kz.database.dto.CorrectQuestionDto
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CorrectQuestionDao {
    @Query("SELECT * FROM CORRECT_QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<CorrectQuestionDto>>

    /**
     * IGNORE keeps the existing row and completes normally when the id is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQuestion(item: CorrectQuestionDto): Completable

    /**
     * Empties the table but keeps it, emitting the number of rows deleted.
     */
    @Query("DELETE FROM CORRECT_QUESTION_TABLE_NAME")
    fun dropTable(): Single<Int>

    @Query("DELETE FROM CORRECT_QUESTION_TABLE_NAME WHERE $CORRECT_QUESTION_COLUMN_ID = :questionId")
    fun deleteQuestion(questionId: String): Completable
}
