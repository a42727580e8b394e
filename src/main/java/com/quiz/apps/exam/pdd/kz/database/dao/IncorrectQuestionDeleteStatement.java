/*
 * Holds the reusable DELETE that removes the incorrect-question rows matching the single bound id
 * placeholder; IncorrectQuestionDao_Impl.deleteQuestion uses it.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IncorrectQuestionDeleteStatement extends SharedSQLiteStatement {
  public IncorrectQuestionDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM INCORRECT_QUESTION_TABLE_NAME WHERE INCORRECT_QUESTION_COLUMN_ID = ?";
    return query;
  }
}
