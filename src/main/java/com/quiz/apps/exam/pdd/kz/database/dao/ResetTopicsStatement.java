/*
 * Supplies the reusable SQL that sets every topic's completed question count back to zero, which
 * TopicDao_Impl runs in reset.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetTopicsStatement extends SharedSQLiteStatement {
  public ResetTopicsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE TOPIC_TABLE_NAME SET TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = 0";
    return _query;
  }
}
