/*
 * Room DAO for the table of question ids recorded as answered incorrectly. Every call returns an
 * RxJava type, so nothing runs until it is subscribed.
 */
package com.quiz.apps.exam.pdd.kz.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.kz.database.dto.INCORRECT_QUESTION_COLUMN_ID
import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface IncorrectQuestionDao {
    @Query("SELECT * FROM INCORRECT_QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<IncorrectQuestionDto>>

    /**
     * IGNORE means a duplicate id leaves the stored row untouched and still completes.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQuestion(item: IncorrectQuestionDto): Completable

    @Query("DELETE FROM INCORRECT_QUESTION_TABLE_NAME")
    fun dropTable(): Single<Int>

    /**
     * An id with no matching row deletes nothing and still completes.
     */
    @Query("DELETE FROM INCORRECT_QUESTION_TABLE_NAME WHERE $INCORRECT_QUESTION_COLUMN_ID = :questionId")
    fun deleteQuestion(questionId: String): Completable
}
