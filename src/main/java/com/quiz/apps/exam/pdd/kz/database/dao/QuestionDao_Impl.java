/*
 * Maps QuestionDto objects to and from rows of the question table through a Room database. Writes
 * take one of two routes: a batch insert through an EntityInsertionAdapter, or one of three shared
 * UPDATE statements that are acquired, bound, run inside a transaction and released. Reads build a
 * RoomSQLiteQuery up front and run it later inside a Single or a Flowable. Each cursor row becomes
 * a QuestionDto through the same column-to-field mapping. One StringListConverter serves both
 * directions, storing the answer list as a JSON string. The Flowable queries again whenever the
 * question table changes, so every write method here makes it emit again.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.kz.database.converter.StringListConverter;
import com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto;
import com.quiz.apps.exam.pdd.kz.database.dto.model.StringList;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and built once in the constructor. The shared statements and the insert
 * adapter therefore belong to this one DAO instance and are reused on every call.
 */
public final class QuestionDao_Impl implements QuestionDao {
    /**
     * Every transaction, cursor query and shared statement in this class runs against this
     * database. The Flowable also uses it to watch the question table for changes.
     */
    public final RoomDatabase database;

    /**
     * Compiles the INSERT once and binds one QuestionDto per execution. insertQuestions drives it,
     * and only inside a transaction.
     */
    public final EntityInsertionAdapter<QuestionDto> insertAdapter;

    /**
     * The insert binding and every read path share this one converter. Answers are therefore
     * written to JSON and parsed back by the same code.
     */
    public final StringListConverter stringListConverter = new StringListConverter();

    /**
     * Pooled UPDATE used by reset. It must be released after each acquire, or the next caller
     * cannot reuse the compiled statement.
     */
    public final ResetFavoritesStatement resetStatement;

    /**
     * Pooled UPDATE used by markAsFavorite. Its single placeholder is re-bound with the question
     * id on each call.
     */
    public final MarkFavoriteStatement markFavoriteStatement;

    /**
     * Pooled UPDATE used by markAsNotFavorite. It is bound and released in the same way as
     * markFavoriteStatement.
     */
    public final MarkNotFavoriteStatement markNotFavoriteStatement;

    /**
     * Builds every statement against the given database up front. No SQL runs here; each statement
     * is compiled the first time it is acquired.
     */
    public QuestionDao_Impl(RoomDatabase database) {
        this.database = database;

        this.insertAdapter = new EntityInsertionAdapter<QuestionDto>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that hits a key or unique constraint is deleted and
                // written again from the DTO. Inserting a question that is already stored
                // therefore overwrites its favorite flag with the DTO's value.
                return "INSERT OR REPLACE INTO `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`,`QUESTION_COLUMN_NUMBER`,`QUESTION_COLUMN_TICKET_ID`,`QUESTION_COLUMN_TOPIC_TITLE`,`QUESTION_COLUMN_IS_DIFFICULT`,`QUESTION_COLUMN_IS_FAVORITE`,`QUESTION_COLUMN_TITLE`,`QUESTION_COLUMN_TRUE_ANSWER`,`QUESTION_COLUMN_IMAGE`,`QUESTION_COLUMN_ANSWERS`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions must follow the column order in createQuery: 1 id, 2 number, 3
            // ticket, 4 topic, 5 difficult, 6 favorite, 7 title, 8 true answer, 9 image, 10
            // answers. Reordering either side silently puts values in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, QuestionDto value) {
                // Nullable string fields are bound as SQL NULL rather than passed through. The
                // same null check recurs for the topic, text, image and answer JSON.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // Number and ticket id are written as longs. The readers fetch them with getLong,
                // so the full range round-trips.
                stmt.bindLong(2, value.getNumber());
                stmt.bindLong(3, value.getTicketId());
                if (value.getTopicTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTopicTitle());
                }
                // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers turn
                // any non-zero value back into true. The favorite UPDATEs write these same 1 and 0
                // values.
                final int tmp = value.isDifficult() ? 1 : 0;
                stmt.bindLong(5, tmp);
                final int tmp_1 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(6, tmp_1);
                if (value.getText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getText());
                }
                // The correct-answer index is written as a long but read back with getInt. A value
                // outside the int range would therefore come back changed.
                stmt.bindLong(8, value.getCorrectAnswer());
                if (value.getImage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getImage());
                }
                String _tmp;
                // The answer list is serialized to one JSON text column. If the converter returns
                // null, the column is stored as NULL.
                _tmp = stringListConverter.fromListToJson(value.getAnswers());
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp);
                }
            }
        };

        this.resetStatement = new ResetFavoritesStatement(database);

        this.markFavoriteStatement = new MarkFavoriteStatement(database);

        this.markNotFavoriteStatement = new MarkNotFavoriteStatement(database);
    }

    /**
     * Inserts the whole list synchronously on the caller's thread as one transaction. If any row
     * fails, the rows already written in this call are rolled back with it. An empty list commits
     * a transaction that changes nothing.
     */
    @Override
    public void insertQuestions(List<QuestionDto> questions) {
        // Guards against calling this blocking write from inside a suspending Room transaction,
        // where it could deadlock.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(questions);
            // Without this mark, the endTransaction in the finally block rolls back every row
            // inserted above.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Clears the favorite flag on all rows. The work is deferred until the Single is subscribed,
     * and it runs again on each subscription.
     */
    @Override
    public Single<Integer> reset() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquiring the statement inside call(), not at method entry, means a Single that
                // is never subscribed holds nothing from the pool.
                final SupportSQLiteStatement _stmt = resetStatement.acquire();
                database.beginTransaction();
                try {
                    // The count is the number of rows the UPDATE matched, and with no WHERE clause
                    // that is every row. A table of 40 questions with 3 favorites yields 40, not
                    // 3.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // The statement is released only after the transaction ends, so another caller
                    // cannot re-bind it while it is still part of this transaction.
                    resetStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * Runs immediately and blocks, unlike reset. An id that matches no row updates nothing and
     * raises no error.
     */
    @Override
    public void markAsFavorite(String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = markFavoriteStatement.acquire();
        // A null id is bound as NULL. Because "= NULL" is never true in SQL, no row is changed.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        // Binding happens before the transaction opens. Only the execute step is inside it, so the
        // change commits on its own.
        database.beginTransaction();
        try {
            // The affected-row count is discarded. Callers cannot tell an updated question from an
            // unknown id.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally puts the compiled statement back for reuse even if the update
            // throws.
            markFavoriteStatement.release(_stmt);
        }
    }

    /**
     * Mirrors markAsFavorite but writes 0. Each call changes at most the rows whose id equals the
     * argument.
     */
    @Override
    public void markAsNotFavorite(String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = markNotFavoriteStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            markNotFavoriteStatement.release(_stmt);
        }
    }

    /**
     * Returns every question whose difficult flag is exactly 1, as a one-shot snapshot. Flags
     * stored as another non-zero value would not match, even though the reader maps them to true.
     */
    @Override
    public Single<List<QuestionDto>> getDifficultQuestions() {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_DIFFICULT = 1";
        // The query object is taken from Room's pool when this method is called, not when the
        // Single is subscribed. It stays held until the callable is garbage collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // fromCallable runs the query on whatever scheduler the subscriber chooses. Each
        // subscription reads the table again.
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Column positions are looked up once per query, not per row. If any expected
                    // column is missing from the result, this throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    // Presizing to the row count avoids regrowing the list. A query with no
                    // matches gives an empty list, not null or an error.
                    final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        // getString returns null for a NULL id column, so the DTO can carry a null
                        // id.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final long _tmpTicketId;
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final boolean _tmpIsDifficult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
                        // Any non-zero stored value counts as true. For example, 1 becomes true
                        // and 0 becomes false.
                        _tmpIsDifficult = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final String _tmpText;
                        // The title column supplies the DTO's text argument. It is the counterpart
                        // of placeholder 7 in the insert.
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final StringList _tmpAnswers;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
                        // The stored JSON is parsed back into a StringList by the same converter
                        // that produced it on insert.
                        _tmpAnswers = stringListConverter.fromJsonToList(_tmp_2);
                        // Constructor argument order has to match the QuestionDto signature. The
                        // names here are the only check against swapping the two long fields.
                        _item = new QuestionDto(_tmpId, _tmpNumber, _tmpTicketId, _tmpTopicTitle, _tmpIsDifficult, _tmpIsFavorite, _tmpText, _tmpCorrectAnswer, _tmpImage, _tmpAnswers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws, so a bad row does not
                    // leak the cursor.
                    _cursor.close();
                }
            }

            // Returns the pooled query only when the callable is garbage collected. Until then,
            // the Single can be subscribed again with the same SQL.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot read of the current favorites. For updates that follow later writes,
     * subscribeOnFavoriteQuestions gives the same rows as a stream.
     */
    @Override
    public Single<List<QuestionDto>> getFavoriteQuestions() {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_FAVORITE = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // This mapping duplicates the one in getDifficultQuestions column for column.
                    // A schema change has to be made in every read method here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    // The list is built fresh on each subscription. Callers receive their own list
                    // rather than a shared one.
                    final List<QuestionDto> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final long _tmpTicketId;
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final boolean _tmpIsDifficult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
                        _tmpIsDifficult = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final StringList _tmpAnswers;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
                        // A row whose answers column does not parse fails the whole Single, since
                        // the exception escapes call().
                        _tmpAnswers = stringListConverter.fromJsonToList(_tmp_2);
                        _item = new QuestionDto(_tmpId, _tmpNumber, _tmpTicketId, _tmpTopicTitle, _tmpIsDifficult, _tmpIsFavorite, _tmpText, _tmpCorrectAnswer, _tmpImage, _tmpAnswers);
                        _result.add(_item);
                    }
                    // Rows come back in whatever order SQLite returns them, as the SQL has no
                    // ORDER BY.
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

    /**
     * Reads the entire question table with no filter. An empty table gives an empty list.
     */
    @Override
    public Single<List<QuestionDto>> getQuestions() {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                // This is the same full-table pass as the filtered readers, so the cost grows with
                // the total number of questions.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    // The list capacity equals the full table size, since every row matches.
                    final List<QuestionDto> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final long _tmpTicketId;
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final boolean _tmpIsDifficult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
                        _tmpIsDifficult = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final StringList _tmpAnswers;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
                        // The answers column is parsed for every row, even when the caller only
                        // needs the other fields.
                        _tmpAnswers = stringListConverter.fromJsonToList(_tmp_2);
                        _item = new QuestionDto(_tmpId, _tmpNumber, _tmpTicketId, _tmpTopicTitle, _tmpIsDifficult, _tmpIsFavorite, _tmpText, _tmpCorrectAnswer, _tmpImage, _tmpAnswers);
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

    /**
     * The ticket id is bound into the query when this method is called. A Single created for
     * ticket 7 keeps reading ticket 7 on every subscription.
     */
    @Override
    public Single<List<QuestionDto>> getQuestionsByTicketId(long ticketId) {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TICKET_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholder indices start at 1, not 0, as in all SQLite binding.
        _statement.bindLong(_argIndex, ticketId);
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                // Only rows whose ticket column equals the bound value are returned. An unknown
                // ticket gives an empty list.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    final List<QuestionDto> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final long _tmpTicketId;
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final boolean _tmpIsDifficult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
                        _tmpIsDifficult = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final StringList _tmpAnswers;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
                        _tmpAnswers = stringListConverter.fromJsonToList(_tmp_2);
                        _item = new QuestionDto(_tmpId, _tmpNumber, _tmpTicketId, _tmpTopicTitle, _tmpIsDifficult, _tmpIsFavorite, _tmpText, _tmpCorrectAnswer, _tmpImage, _tmpAnswers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor here does not release the query. The query stays bound to
                    // the ticket id until finalize.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Exact, case-sensitive text match on the topic column.
     */
    @Override
    public Single<List<QuestionDto>> getQuestionsByTopicTitle(String topicTitle) {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TOPIC_TITLE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null topic is bound as NULL. Because "= NULL" matches nothing in SQL, the result is an
        // empty list rather than the questions with no topic.
        if (topicTitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicTitle);
        }
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                // The topic argument was bound before this Single existed. Changing the caller's
                // variable afterwards has no effect.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    // Each subscription maps the matching rows into a new list.
                    final List<QuestionDto> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final long _tmpTicketId;
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final boolean _tmpIsDifficult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
                        _tmpIsDifficult = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final StringList _tmpAnswers;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
                        // Answer parsing here matches the other readers, so all queries return the
                        // same DTO shape.
                        _tmpAnswers = stringListConverter.fromJsonToList(_tmp_2);
                        _item = new QuestionDto(_tmpId, _tmpNumber, _tmpTicketId, _tmpTopicTitle, _tmpIsDifficult, _tmpIsFavorite, _tmpText, _tmpCorrectAnswer, _tmpImage, _tmpAnswers);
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

    /**
     * Despite the name, the SQL keeps rows of the given topic whose ticket differs from ticketId.
     * For example, topic T with ticket 3 returns T's questions from every ticket except 3.
     */
    @Override
    public Single<List<QuestionDto>> getQuestionsByTopicTitleAndTicketId(String topicTitle, long ticketId) {
        // The two placeholders are bound in the order they appear: topic first, then the excluded
        // ticket.
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TOPIC_TITLE = ? AND QUESTION_COLUMN_TICKET_ID != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // With a null topic, the first condition is never true, so the result is empty whatever
        // the ticket is.
        if (topicTitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicTitle);
        }
        // Re-assigning the index makes the second binding explicit. Binding the ticket at position
        // 1 would overwrite the topic.
        _argIndex = 2;
        _statement.bindLong(_argIndex, ticketId);
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                // Both bound values are baked into the pooled query and reused on each
                // subscription of this Single.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    // The result can hold questions from several tickets, listed in whatever order
                    // SQLite yields them.
                    final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final long _tmpTicketId;
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final boolean _tmpIsDifficult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
                        _tmpIsDifficult = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final StringList _tmpAnswers;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
                        _tmpAnswers = stringListConverter.fromJsonToList(_tmp_2);
                        _item = new QuestionDto(_tmpId, _tmpNumber, _tmpTicketId, _tmpTopicTitle, _tmpIsDifficult, _tmpIsFavorite, _tmpText, _tmpCorrectAnswer, _tmpImage, _tmpAnswers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing the query here returns it to Room's pool for queries that take two
                // arguments.
                _statement.release();
            }
        });
    }

    /**
     * Returns the total row count. COUNT(*) always yields one non-NULL row, so an empty table
     * gives 0 rather than an error.
     */
    @Override
    public Single<Integer> getQuestionsCount() {
        final String _sql = "SELECT COUNT(*) FROM QUESTION_TABLE_NAME";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final Integer _result;
                    // The cursor holds at most one row. moveToFirst is false only if the query
                    // produced no row at all.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // The NULL check covers the generic single-value path. A NULL would turn
                        // into the exception below instead of 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // A missing value fails the Single with EmptyResultSetException rather than
                    // emitting null, because RxJava Singles cannot emit null.
                    if (_result == null) {
                        // The message includes the SQL text, so the failing query can be
                        // identified from the error alone.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The parameterless query is still pooled and held until the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the current favorite list on subscription and again after each change to the question
     * table, for as long as the Flowable is subscribed.
     */
    @Override
    public Flowable<List<QuestionDto>> subscribeOnFavoriteQuestions() {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_FAVORITE = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument runs each re-query outside a transaction. The table-name array is
        // what Room's invalidation tracker watches. Every insert, reset or favorite toggle in this
        // class touches that table, so each one triggers a fresh emission.
        return RxRoom.createFlowable(database, false, new String[] {"QUESTION_TABLE_NAME"}, new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                // On each table change the whole favorite query runs again and a complete new list
                // is built. There are no incremental diffs.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    // Each emission is a separate list. Holding an earlier one does not see later
                    // changes.
                    final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final long _tmpTicketId;
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final boolean _tmpIsDifficult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
                        _tmpIsDifficult = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final StringList _tmpAnswers;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
                        // Rows with answers that do not parse raise an error, which terminates the
                        // Flowable rather than skipping the row.
                        _tmpAnswers = stringListConverter.fromJsonToList(_tmp_2);
                        _item = new QuestionDto(_tmpId, _tmpNumber, _tmpTicketId, _tmpTopicTitle, _tmpIsDifficult, _tmpIsFavorite, _tmpText, _tmpCorrectAnswer, _tmpImage, _tmpAnswers);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is kept for the lifetime of the callable because the Flowable may re-run
            // it after any number of table changes.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
