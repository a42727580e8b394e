/*
 * Room DAO over the question table: whole-table reads, filters by ticket, topic, difficulty and
 * favorite flag, and favorite toggling. Boolean columns hold 1 or 0, which is why the filters
 * compare with 1. Reads run on subscription, while the mark and insert calls return nothing and
 * execute at once on the calling thread.
 */
package com.quiz.apps.exam.pdd.kz.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.kz.database.dto.QUESTION_COLUMN_ID
import com.quiz.apps.exam.pdd.kz.database.dto.QUESTION_COLUMN_IS_DIFFICULT
import com.quiz.apps.exam.pdd.kz.database.dto.QUESTION_COLUMN_IS_FAVORITE
import com.quiz.apps.exam.pdd.kz.database.dto.QUESTION_COLUMN_TICKET_ID
import com.quiz.apps.exam.pdd.kz.database.dto.QUESTION_COLUMN_TOPIC_TITLE
import com.quiz.apps.exam.pdd.kz.database.dto.QUESTION_TABLE_NAME
import com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface QuestionDao {

    @Query("SELECT COUNT(*) FROM $QUESTION_TABLE_NAME")
    fun getQuestionsCount(): Single<Int>

    @Query("SELECT * FROM $QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<QuestionDto>>

    @Query("SELECT * FROM $QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_IS_FAVORITE = 1")
    fun getFavoriteQuestions(): Single<List<QuestionDto>>

    /**
     * Unlike getFavoriteQuestions, this Flowable emits a fresh list each time Room sees the
     * question table change, for example after markAsFavorite.
     */
    @Query("SELECT * FROM $QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_IS_FAVORITE = 1")
    fun subscribeOnFavoriteQuestions(): Flowable<List<QuestionDto>>

    @Query("SELECT * FROM $QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_TICKET_ID = :ticketId")
    fun getQuestionsByTicketId(ticketId: Long): Single<List<QuestionDto>>

    @Query("SELECT * FROM $QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_TOPIC_TITLE = :topicTitle")
    fun getQuestionsByTopicTitle(topicTitle: String): Single<List<QuestionDto>>

    /**
     * Despite the name, this returns the topic's questions whose ticket id differs from
     * excludeTicketId, so the given ticket is left out.
     */
    @Query("SELECT * FROM $QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_TOPIC_TITLE = :topicTitle AND $QUESTION_COLUMN_TICKET_ID != :excludeTicketId")
    fun getQuestionsByTopicTitleAndTicketId(topicTitle: String, excludeTicketId: Long): Single<List<QuestionDto>>

    @Query("SELECT * FROM $QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_IS_DIFFICULT = 1")
    fun getDifficultQuestions(): Single<List<QuestionDto>>

    @Query("UPDATE $QUESTION_TABLE_NAME SET $QUESTION_COLUMN_IS_FAVORITE = 1 WHERE $QUESTION_COLUMN_ID = :questionsId")
    fun markAsFavorite(questionsId: String)

    @Query("UPDATE $QUESTION_TABLE_NAME SET $QUESTION_COLUMN_IS_FAVORITE = 0 WHERE $QUESTION_COLUMN_ID = :questionsId")
    fun markAsNotFavorite(questionsId: String)

    /**
     * REPLACE overwrites a row with the same id entirely, so re-inserting also resets its favorite
     * flag to the new object's value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestions(items: List<QuestionDto>)

    /**
     * Clears the favorite flag on every row and emits the number of rows updated, which counts all
     * questions, not only former favorites.
     */
    @Query("UPDATE $QUESTION_TABLE_NAME SET $QUESTION_COLUMN_IS_FAVORITE = 0")
    fun reset(): Single<Int>
}
