/*
 * Holds the reusable DELETE that empties the correct-question table without dropping it;
 * CorrectQuestionDao_Impl.dropTable runs and releases it.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CorrectQuestionDeleteAllStatement extends SharedSQLiteStatement {
  public CorrectQuestionDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM CORRECT_QUESTION_TABLE_NAME";
    return query;
  }
}
