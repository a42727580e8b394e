/*
 * Room DAO over the topic table, which keeps a completed-question count per topic title. It
 * mirrors the ticket DAO but is keyed by title.
 */
package com.quiz.apps.exam.pdd.kz.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.kz.database.dto.TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT
import com.quiz.apps.exam.pdd.kz.database.dto.TOPIC_COLUMN_TITLE
import com.quiz.apps.exam.pdd.kz.database.dto.TOPIC_TABLE_NAME
import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TopicDao {

    @Query("SELECT COUNT(*) FROM $TOPIC_TABLE_NAME")
    fun getTopicsCount(): Single<Int>

    @Query("SELECT * FROM $TOPIC_TABLE_NAME")
    fun getTopics(): Single<List<TopicDto>>

    /**
     * The title is the match key, so only the row with exactly that title has its count replaced;
     * if no row matches, nothing changes.
     */
    @Query("UPDATE $TOPIC_TABLE_NAME SET $TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = :correctAnswersCount WHERE $TOPIC_COLUMN_TITLE = :topicTitle")
    fun updateTopic(topicTitle: String, correctAnswersCount: Int): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTopics(items: List<TopicDto>)

    /**
     * Sets every topic's count to zero and emits the number of rows updated.
     */
    @Query("UPDATE $TOPIC_TABLE_NAME SET $TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = 0")
    fun reset(): Single<Int>
}
