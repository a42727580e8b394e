/*
 * Holds the reusable DELETE that removes every row from the incorrect-question table while keeping
 * the table; IncorrectQuestionDao_Impl.dropTable executes and releases it.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IncorrectQuestionDeleteAllStatement extends SharedSQLiteStatement {
  public IncorrectQuestionDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM INCORRECT_QUESTION_TABLE_NAME";
    return query;
  }
}
