/*
 * Reads, inserts and deletes rows of the incorrect-question table, turning each row into an
 * IncorrectQuestionDto that carries one string id. Every public method hands back a lazy RxJava
 * Single or Completable. Its SQL runs only on subscription, and runs again for each further
 * subscriber. The constructor builds three write helpers once, all tied to the same RoomDatabase.
 * Each write runs its statement inside a transaction that is committed only when no exception
 * occurs first.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IncorrectQuestionDao_Impl implements IncorrectQuestionDao {
    public final RoomDatabase database;

    public final IncorrectQuestionInsertAdapter insertAdapter;

    public final IncorrectQuestionDeleteStatement deleteStatement;

    public final IncorrectQuestionDeleteAllStatement deleteAllStatement;

    /**
     * The insert adapter and both delete statements share the database given here, so the reads
     * and writes of this class all target it.
     */
    public IncorrectQuestionDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new IncorrectQuestionInsertAdapter(database);
        this.deleteStatement = new IncorrectQuestionDeleteStatement(database);
        this.deleteAllStatement = new IncorrectQuestionDeleteAllStatement(database);
    }

    @Override
    public Single<List<IncorrectQuestionDto>> getQuestions() {
        final String sql = "SELECT * FROM INCORRECT_QUESTION_TABLE_NAME";
        // The pooled query object is taken when getQuestions is invoked, before any subscription,
        // and it has no bind arguments. It is returned to Room's pool in finalize below, when the
        // callable is garbage-collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        return Single.fromCallable(new Callable() {
            @Override
            public List<IncorrectQuestionDto> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // The column is looked up by name once, before reading any rows. A missing
                    // column throws here, and the finally block still closes the cursor.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "INCORRECT_QUESTION_COLUMN_ID");
                    // The list is presized from the cursor count. An empty table gives an empty
                    // list (0 rows, size 0), never null.
                    final List<IncorrectQuestionDto> list = new ArrayList<IncorrectQuestionDto>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final IncorrectQuestionDto entity;
                        final String _tmpId;
                        // A NULL stored id is read as a null string and goes into the DTO as is.
                        _tmpId = cursor.getString(columnIndexOrThrow);
                        entity = new IncorrectQuestionDto(_tmpId);
                        list.add(entity);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Completable deleteQuestion(final String id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement stmt = deleteStatement.acquire();
                int _argIndex = 1;
                // With a null id the WHERE clause compares against NULL, which matches no row in
                // SQL, so nothing is removed and the Completable still completes normally.
                if (id == null) {
                    stmt.bindNull(_argIndex);
                } else {
                    stmt.bindString(_argIndex, id);
                }
                // Binding happens before the transaction begins. If the delete throws, the success
                // flag is never set and endTransaction rolls the change back.
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    // The shared statement is released in finally on both the success and the
                    // failure path, so later calls can reuse the compiled form.
                    deleteStatement.release(stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> dropTable() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // Emits how many rows were deleted; for example, 12 if twelve ids were stored.
                    // The table structure remains and is only emptied.
                    final Integer _result = stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(stmt);
                }
            }
        });
    }

    @Override
    public Completable insertQuestion(final IncorrectQuestionDto question) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // The adapter's INSERT OR IGNORE skips a row that would break a uniqueness
                    // constraint without raising an error, so the Completable completes either
                    // way.
                    insertAdapter.insert(question);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
