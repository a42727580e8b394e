/*
 * Holds one parameterless UPDATE that sets the completed count of every ticket row to zero;
 * TicketDao_Impl.reset reuses it.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TicketResetStatement extends SharedSQLiteStatement {
  public TicketResetStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "UPDATE TICKET_TABLE_NAME SET TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = 0";
    return query;
  }
}
