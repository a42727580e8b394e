/*
 * Holds the reusable UPDATE for a single ticket's completed count. The first placeholder takes the
 * new count and the second takes the ticket id.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TicketUpdateCompletedStatement extends SharedSQLiteStatement {
  public TicketUpdateCompletedStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "UPDATE TICKET_TABLE_NAME SET TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = ? WHERE TICKET_COLUMN_ID = ?";
    return query;
  }
}
