/*
 * Turns a CorrectQuestionDto into an INSERT OR IGNORE of its id, so a row that would break a
 * uniqueness constraint on the table is skipped silently.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.kz.database.dto.CorrectQuestionDto;

public final class CorrectQuestionInsertAdapter extends EntityInsertionAdapter<CorrectQuestionDto> {
  public CorrectQuestionInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `CORRECT_QUESTION_TABLE_NAME`(`CORRECT_QUESTION_COLUMN_ID`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, CorrectQuestionDto value) {
    // A null id is bound as SQL NULL, because bindString does not accept null; the only
    // placeholder is position 1.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }
}
