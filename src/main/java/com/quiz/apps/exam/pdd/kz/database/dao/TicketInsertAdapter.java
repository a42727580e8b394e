/*
 * Turns a TicketDto into an INSERT OR REPLACE of its id and completed count, so a stored row that
 * clashes on a unique key is replaced rather than kept.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.kz.database.dto.TicketDto;

public final class TicketInsertAdapter extends EntityInsertionAdapter<TicketDto> {
  public TicketInsertAdapter(RoomDatabase database) {
      super(database);
    }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `TICKET_TABLE_NAME`(`TICKET_COLUMN_ID`,`TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, TicketDto value) {
    // Positions 1 and 2 follow the column order in createQuery. If the id is the key, re-inserting
    // ticket 5 with count 0 over a stored 20 leaves 0.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getCompletedQuestionsCount());
  }
}
