/*
 * Turns TopicDto values into rows of the topic table, replacing any existing row that conflicts,
 * for the batch insert in TopicDao_Impl.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto;

public final class TopicInsertionAdapter extends EntityInsertionAdapter<TopicDto> {
  public TopicInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `TOPIC_TABLE_NAME`(`TOPIC_COLUMN_TITLE`,`TOPIC_COLUMN_QUESTIONS_COUNT`,`TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, TopicDto value) {
    // A null title is bound as SQL NULL instead of calling bindString. The two counts are bound as
    // longs in the column order of the INSERT.
    if (value.getTitle() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getTitle());
    }
    stmt.bindLong(2, value.getQuestionsCount());
    stmt.bindLong(3, value.getCompletedQuestionsCount());
  }

}
