/*
 * Maps an IncorrectQuestionDto to an INSERT OR IGNORE of its id, so an insert that would violate a
 * uniqueness constraint on the table is dropped without error.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto;

public final class IncorrectQuestionInsertAdapter extends EntityInsertionAdapter<IncorrectQuestionDto> {
  public IncorrectQuestionInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `INCORRECT_QUESTION_TABLE_NAME`(`INCORRECT_QUESTION_COLUMN_ID`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, IncorrectQuestionDto value) {
    // A null id is bound as SQL NULL instead of being passed to bindString, which rejects null;
    // position 1 is the only placeholder.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }
}
