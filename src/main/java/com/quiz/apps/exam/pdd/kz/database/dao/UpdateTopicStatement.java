/*
 * Supplies reusable SQL that sets the completed question count of the topic rows whose title
 * matches. Parameter 1 is the count and parameter 2 is the title.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTopicStatement extends SharedSQLiteStatement {
  public UpdateTopicStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE TOPIC_TABLE_NAME SET TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = ? WHERE TOPIC_COLUMN_TITLE = ?";
    return _query;
  }
}
