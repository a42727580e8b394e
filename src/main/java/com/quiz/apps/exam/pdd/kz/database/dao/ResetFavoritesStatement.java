/*
 * Supplies an UPDATE with no parameters that sets the favorite flag to 0 on every row of the
 * question table.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetFavoritesStatement extends SharedSQLiteStatement {
    public ResetFavoritesStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 0";
    }
}
