/*
 * Supplies the fixed UPDATE that sets the favorite flag to 0 on the row whose id is bound as
 * parameter 1 before it runs.
 */
package com.quiz.apps.exam.pdd.kz.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkNotFavoriteStatement extends SharedSQLiteStatement {
    public MarkNotFavoriteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 0 WHERE QUESTION_COLUMN_ID = ?";
    }
}
