/*
 * Holds the reusable DELETE that removes the correct-question rows whose id equals the single
 * bound placeholder; CorrectQuestionDao_Impl.deleteQuestion uses it.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CorrectQuestionDeleteStatement extends SharedSQLiteStatement {
  public CorrectQuestionDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM CORRECT_QUESTION_TABLE_NAME WHERE CORRECT_QUESTION_COLUMN_ID = ?";
    return query;
  }
}
