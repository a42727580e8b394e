/*
 * Stores tickets as rows holding an id and a completed-question count, and exposes them through
 * RxJava types. Reads map rows to TicketDto: all tickets, only those with a count above 32, or
 * just the number of rows. Writes insert a batch, set one ticket's count, or set every count to
 * zero. The Single and Completable results run their SQL lazily on each subscription, while
 * insertTickets runs at once on the calling thread. Every write runs inside a transaction that
 * commits only when the statement finishes without throwing.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.kz.database.dto.TicketDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TicketDao_Impl implements TicketDao {
    public final RoomDatabase database;

    public final TicketInsertAdapter insertAdapter;

    public final TicketUpdateCompletedStatement updateCompletedStatement;

    public final TicketResetStatement resetStatement;

    public TicketDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new TicketInsertAdapter(database);
        this.updateCompletedStatement = new TicketUpdateCompletedStatement(database);
        this.resetStatement = new TicketResetStatement(database);
    }

    @Override
    public Single<List<TicketDto>> getCompletedTickets() {
        // The comparison is strict: a ticket with count 33 is returned, but one with exactly 32 is
        // not.
        final String sql = "SELECT * FROM TICKET_TABLE_NAME WHERE TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT > 32";
        // The query is taken from Room's pool when this method is called, and it is returned in
        // finalize once the callable is garbage-collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        return Single.fromCallable(new Callable() {
            @Override
            public List<TicketDto> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Both column indexes are looked up by name once, before the loop. A missing
                    // column throws before any row is read, and the cursor is still closed in
                    // finally.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "TICKET_COLUMN_ID");
                    final int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT");
                    final List<TicketDto> list = new ArrayList<TicketDto>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final TicketDto entity;
                        final long _tmpId;
                        _tmpId = cursor.getLong(columnIndexOrThrow);
                        final int _tmpCompletedQuestionsCount;
                        _tmpCompletedQuestionsCount = cursor.getInt(columnIndexOrThrow1);
                        // The constructor takes the id first and the count second, in the same
                        // order they are read here.
                        entity = new TicketDto(_tmpId,_tmpCompletedQuestionsCount);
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
    public Single<List<TicketDto>> getTickets() {
        final String sql = "SELECT * FROM TICKET_TABLE_NAME";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        return Single.fromCallable(new Callable() {
            @Override
            public List<TicketDto> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "TICKET_COLUMN_ID");
                    final int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT");
                    // The list is presized from the row count, so an empty table yields an empty
                    // list rather than null.
                    final List<TicketDto> list = new ArrayList<TicketDto>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final TicketDto entity;
                        final long _tmpId;
                        _tmpId = cursor.getLong(columnIndexOrThrow);
                        final int _tmpCompletedQuestionsCount;
                        _tmpCompletedQuestionsCount = cursor.getInt(columnIndexOrThrow1);
                        entity = new TicketDto(_tmpId,_tmpCompletedQuestionsCount);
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
    public Single<Integer> getTicketsCount() {
        final String sql = "SELECT COUNT(*) FROM TICKET_TABLE_NAME";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        return Single.fromCallable(new Callable() {
            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false);
                try {
                    final Integer _result;
                    // The count is read from column 0 of the first row and boxed, with SQL NULL
                    // kept as a Java null.
                    if (cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // A missing row or a null count reaches the subscriber's onError as
                    // EmptyResultSetException instead of a null emission; the finally block still
                    // closes the cursor.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                    return _result;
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
    public void insertTickets(final List<TicketDto> tickets) {
        // This method is not wrapped in Rx, so the whole batch is written synchronously on the
        // caller's thread. Room's check runs before the transaction opens.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All tickets go in under one transaction, so a failure on any row rolls back the
            // whole list. An empty list writes nothing, and the transaction commits with no
            // changes.
            insertAdapter.insert(tickets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<Integer> reset() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement stmt = resetStatement.acquire();
                database.beginTransaction();
                try {
                    // Emits how many rows were updated, which is every row in the table; for
                    // example, 40 tickets give 40, even when their counts were already zero.
                    final Integer _result = stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    resetStatement.release(stmt);
                }
            }
        });
    }

    @Override
    public Completable updateTicket(final long ticketId, final int completedQuestionsCount) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement stmt = updateCompletedStatement.acquire();
                int _argIndex = 1;
                // Index 1 fills the SET value and index 2 fills the WHERE id, following the
                // placeholder order in TicketUpdateCompletedStatement. For example,
                // updateTicket(5, 12) sets count 12 on ticket 5, whereas swapping the indexes
                // would write 5 into the count of ticket 12.
                stmt.bindLong(_argIndex, completedQuestionsCount);
                _argIndex = 2;
                stmt.bindLong(_argIndex, ticketId);
                database.beginTransaction();
                try {
                    // The affected-row count is discarded, so an unknown ticketId updates zero
                    // rows and the Completable still completes.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    updateCompletedStatement.release(stmt);
                }
            }
        });
    }
}
