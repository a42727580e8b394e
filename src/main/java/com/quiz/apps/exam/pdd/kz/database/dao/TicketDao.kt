/*
 * Room DAO over the ticket table, which keeps a completed-question count per ticket id. The
 * queries read that count, overwrite it or set it to zero.
 */
package com.quiz.apps.exam.pdd.kz.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.kz.database.dto.TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT
import com.quiz.apps.exam.pdd.kz.database.dto.TICKET_COLUMN_ID
import com.quiz.apps.exam.pdd.kz.database.dto.TICKET_TABLE_NAME
import com.quiz.apps.exam.pdd.kz.database.dto.TicketDto
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TicketDao {

    @Query("SELECT COUNT(*) FROM $TICKET_TABLE_NAME")
    fun getTicketsCount(): Single<Int>

    @Query("SELECT * FROM $TICKET_TABLE_NAME")
    fun getTickets(): Single<List<TicketDto>>

    /**
     * The comparison is strict: a count of 33 qualifies, but 32 does not.
     */
    @Query("SELECT * FROM $TICKET_TABLE_NAME WHERE $TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT > 32")
    fun getCompletedTickets(): Single<List<TicketDto>>

    /**
     * Overwrites the stored count rather than adding to it. An unknown ticket id updates no row
     * and still completes.
     */
    @Query("UPDATE $TICKET_TABLE_NAME SET $TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = :correctAnswersCount WHERE $TICKET_COLUMN_ID = :ticketId")
    fun updateTicket(ticketId: Long, correctAnswersCount: Int): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTickets(items: List<TicketDto>)

    /**
     * Sets the count on every ticket to zero and emits how many rows changed.
     */
    @Query("UPDATE $TICKET_TABLE_NAME SET $TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = 0")
    fun reset(): Single<Int>
}
