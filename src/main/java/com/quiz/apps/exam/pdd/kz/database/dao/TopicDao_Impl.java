/*
 * Stores and reads topic progress through Room. insertTopics writes a batch at once on the
 * caller's thread, while updateTopic, getTopics, getTopicsCount and reset return RxJava
 * Completable or Single values whose SQL runs only on subscription. Each write runs inside a
 * transaction, using the adapter or a shared statement built in the constructor, and releases the
 * statement afterwards. Each read acquires its query when the method is called and releases it
 * when the callable is finalized.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.kz.database.dto.TopicDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TopicDao_Impl implements TopicDao {
  public final RoomDatabase __db;

  public final TopicInsertionAdapter __insertionAdapterOfTopicDto;

  public final UpdateTopicStatement __updateTopicStatement;

  public final ResetTopicsStatement __resetTopicsStatement;

  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One adapter and two shared statements are made per DAO, and every call below reuses them.
    this.__insertionAdapterOfTopicDto = new TopicInsertionAdapter(__db);
    this.__updateTopicStatement = new UpdateTopicStatement(__db);
    this.__resetTopicsStatement = new ResetTopicsStatement(__db);
  }

  @Override
  public void insertTopics(List<TopicDto> topics) {
    // Room's check rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any row fails, endTransaction runs without
      // setTransactionSuccessful and none of the batch is kept.
      __insertionAdapterOfTopicDto.insert(topics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable updateTopic(final String title, final int completedQuestionCount) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateTopicStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, completedQuestionCount);
        _argIndex = 2;
        // A null title binds NULL, and since NULL = NULL is not true in SQL, such an update
        // matches no rows.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is ignored, so an unknown title completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, even when the update throws, so the
          // next call can reuse it.
          __updateTopicStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TopicDto>> getTopics() {
    final String _sql = "SELECT * FROM TOPIC_TABLE_NAME";
    // The query is acquired once per getTopics call and released only by finalize, so every
    // subscription to this Single reuses the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TopicDto>>() {
      @Override
      public List<TopicDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_TITLE");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_QUESTIONS_COUNT");
          final int _cursorIndexOfCompletedQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT");
          // An empty table gives an empty list, not an error.
          final List<TopicDto> _result = new ArrayList<TopicDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicDto _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final int _tmpCompletedQuestionsCount;
            _tmpCompletedQuestionsCount = _cursor.getInt(_cursorIndexOfCompletedQuestionsCount);
            _item = new TopicDto(_tmpTitle,_tmpQuestionsCount,_tmpCompletedQuestionsCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getTopicsCount() {
    final String _sql = "SELECT COUNT(*) FROM TOPIC_TABLE_NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) returns one non-null row, so an empty table emits 0. The exception path fires
          // only if no row or a null comes back, and then the Single fails.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> reset() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __resetTopicsStatement.acquire();
        __db.beginTransaction();
        try {
          // Emits the number of rows changed, for example 5 for a table of five topics, whatever
          // their prior counts.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __resetTopicsStatement.release(_stmt);
        }
      }
    });
  }
}
