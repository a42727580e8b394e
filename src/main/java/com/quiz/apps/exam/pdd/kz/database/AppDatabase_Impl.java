/*
 * Room database implementation with five tables: topics, tickets, questions, and lists of correct
 * and incorrect question ids. The correct and incorrect tables refer back to questions by foreign
 * key. createOpenHelper builds the SQLite helper, and its callback creates, drops, opens and
 * checks the schema against the expected layout. createInvalidationTracker registers the same five
 * tables for change tracking, clearAllTables empties them in one transaction, and each DAO
 * accessor lazily creates one DAO for this database and then keeps returning it.
 */
package com.quiz.apps.exam.pdd.kz.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.CorrectQuestionDao_Impl;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.IncorrectQuestionDao_Impl;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.kz.database.dao.QuestionDao_Impl;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TicketDao_Impl;
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao;
import com.quiz.apps.exam.pdd.kz.database.dao.TopicDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public static final int RESERVED;

  /**
   * The DAO fields are volatile so the unlocked null check in each accessor sees a fully published
   * instance. Each field starts null and is set at most once, under the lock on this object.
   */
  public volatile TicketDao_Impl ticketDao;

  public volatile TopicDao_Impl topicDao;

  public volatile QuestionDao_Impl questionDao;

  public volatile CorrectQuestionDao_Impl correctQuestionDao;

  public volatile IncorrectQuestionDao_Impl incorrectQuestionDao;

  static {
    RESERVED = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2. The two hash strings after it are the identity hash
    // and the legacy hash, which RoomOpenHelper compares with the value stored in
    // room_master_table to spot a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so re-running it against existing tables leaves their
        // rows alone. QUESTION_COLUMN_IMAGE is the only nullable column in the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TOPIC_TABLE_NAME` (`TOPIC_COLUMN_TITLE` TEXT NOT NULL, `TOPIC_COLUMN_QUESTIONS_COUNT` INTEGER NOT NULL, `TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT` INTEGER NOT NULL, PRIMARY KEY(`TOPIC_COLUMN_TITLE`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TICKET_TABLE_NAME` (`TICKET_COLUMN_ID` INTEGER NOT NULL, `TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT` INTEGER NOT NULL, PRIMARY KEY(`TICKET_COLUMN_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QUESTION_TABLE_NAME` (`QUESTION_COLUMN_ID` TEXT NOT NULL, `QUESTION_COLUMN_NUMBER` INTEGER NOT NULL, `QUESTION_COLUMN_TICKET_ID` INTEGER NOT NULL, `QUESTION_COLUMN_TOPIC_TITLE` TEXT NOT NULL, `QUESTION_COLUMN_IS_DIFFICULT` INTEGER NOT NULL, `QUESTION_COLUMN_IS_FAVORITE` INTEGER NOT NULL, `QUESTION_COLUMN_TITLE` TEXT NOT NULL, `QUESTION_COLUMN_TRUE_ANSWER` INTEGER NOT NULL, `QUESTION_COLUMN_IMAGE` TEXT, `QUESTION_COLUMN_ANSWERS` TEXT NOT NULL, PRIMARY KEY(`QUESTION_COLUMN_ID`))");
        // CORRECT and INCORRECT rows use the question id both as their primary key and as a
        // foreign key into QUESTION_TABLE_NAME. A question id therefore appears at most once in
        // each list and must exist as a question.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CORRECT_QUESTION_TABLE_NAME` (`CORRECT_QUESTION_COLUMN_ID` TEXT NOT NULL, PRIMARY KEY(`CORRECT_QUESTION_COLUMN_ID`), FOREIGN KEY(`CORRECT_QUESTION_COLUMN_ID`) REFERENCES `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `INCORRECT_QUESTION_TABLE_NAME` (`INCORRECT_QUESTION_COLUMN_ID` TEXT NOT NULL, PRIMARY KEY(`INCORRECT_QUESTION_COLUMN_ID`), FOREIGN KEY(`INCORRECT_QUESTION_COLUMN_ID`) REFERENCES `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Creates a single-row table holding the schema's identity hash. INSERT OR REPLACE on the
        // fixed id overwrites that one row instead of adding a second.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f576afe461215044c66db1fb2dd03f0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five data tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `TOPIC_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `TICKET_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `QUESTION_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `CORRECT_QUESTION_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `INCORRECT_QUESTION_TABLE_NAME`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int _reserved = AppDatabase_Impl.RESERVED;
        // Runs after the tables are created, passing the new database to each registered callback
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int _reserved = AppDatabase_Impl.RESERVED;
        // Stores the open database before anything else so later base-class calls can use it.
        mDatabase = _db;
        // SQLite ships with foreign key enforcement off for each connection. This turns it on for
        // this connection so the two id tables cannot hold ids missing from QUESTION_TABLE_NAME.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection before user callbacks run, so queries made
        // from onOpen are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, builds the expected columns, foreign keys and indices, reads the actual
        // layout with TableInfo.read, and throws IllegalStateException on any difference. In
        // TableInfo.Column the boolean is NOT NULL and the number is the primary-key position,
        // with 0 meaning not part of the key. TOPIC_COLUMN_TITLE at position 1 is the whole key.
        final HashMap<String, TableInfo.Column> _columnsTopicTableName = new HashMap<String, TableInfo.Column>(3);
        _columnsTopicTableName.put("TOPIC_COLUMN_TITLE", new TableInfo.Column("TOPIC_COLUMN_TITLE", "TEXT", true, 1));
        _columnsTopicTableName.put("TOPIC_COLUMN_QUESTIONS_COUNT", new TableInfo.Column("TOPIC_COLUMN_QUESTIONS_COUNT", "INTEGER", true, 0));
        _columnsTopicTableName.put("TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT", new TableInfo.Column("TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicTableName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicTableName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicTableName = new TableInfo("TOPIC_TABLE_NAME", _columnsTopicTableName, _foreignKeysTopicTableName, _indicesTopicTableName);
        final TableInfo _existingTopicTableName = TableInfo.read(_db, "TOPIC_TABLE_NAME");
        // The message includes both the expected and the found layout, so a failed migration shows
        // exactly which column or key differs.
        if (! _infoTopicTableName.equals(_existingTopicTableName)) {
          throw new IllegalStateException("Migration didn't properly handle TOPIC_TABLE_NAME(com.quiz.apps.exam.pdd.kz.database.dto.TopicDto).\n"
                  + " Expected:\n" + _infoTopicTableName + "\n"
                  + " Found:\n" + _existingTopicTableName);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketTableName = new HashMap<String, TableInfo.Column>(2);
        _columnsTicketTableName.put("TICKET_COLUMN_ID", new TableInfo.Column("TICKET_COLUMN_ID", "INTEGER", true, 1));
        _columnsTicketTableName.put("TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT", new TableInfo.Column("TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTableName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketTableName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketTableName = new TableInfo("TICKET_TABLE_NAME", _columnsTicketTableName, _foreignKeysTicketTableName, _indicesTicketTableName);
        final TableInfo _existingTicketTableName = TableInfo.read(_db, "TICKET_TABLE_NAME");
        if (! _infoTicketTableName.equals(_existingTicketTableName)) {
          throw new IllegalStateException("Migration didn't properly handle TICKET_TABLE_NAME(com.quiz.apps.exam.pdd.kz.database.dto.TicketDto).\n"
                  + " Expected:\n" + _infoTicketTableName + "\n"
                  + " Found:\n" + _existingTicketTableName);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionTableName = new HashMap<String, TableInfo.Column>(10);
        _columnsQuestionTableName.put("QUESTION_COLUMN_ID", new TableInfo.Column("QUESTION_COLUMN_ID", "TEXT", true, 1));
        _columnsQuestionTableName.put("QUESTION_COLUMN_NUMBER", new TableInfo.Column("QUESTION_COLUMN_NUMBER", "INTEGER", true, 0));
        _columnsQuestionTableName.put("QUESTION_COLUMN_TICKET_ID", new TableInfo.Column("QUESTION_COLUMN_TICKET_ID", "INTEGER", true, 0));
        _columnsQuestionTableName.put("QUESTION_COLUMN_TOPIC_TITLE", new TableInfo.Column("QUESTION_COLUMN_TOPIC_TITLE", "TEXT", true, 0));
        _columnsQuestionTableName.put("QUESTION_COLUMN_IS_DIFFICULT", new TableInfo.Column("QUESTION_COLUMN_IS_DIFFICULT", "INTEGER", true, 0));
        _columnsQuestionTableName.put("QUESTION_COLUMN_IS_FAVORITE", new TableInfo.Column("QUESTION_COLUMN_IS_FAVORITE", "INTEGER", true, 0));
        _columnsQuestionTableName.put("QUESTION_COLUMN_TITLE", new TableInfo.Column("QUESTION_COLUMN_TITLE", "TEXT", true, 0));
        _columnsQuestionTableName.put("QUESTION_COLUMN_TRUE_ANSWER", new TableInfo.Column("QUESTION_COLUMN_TRUE_ANSWER", "INTEGER", true, 0));
        // The false here matches the nullable QUESTION_COLUMN_IMAGE in the CREATE statement.
        // Making that column NOT NULL in one place but not the other would fail this check.
        _columnsQuestionTableName.put("QUESTION_COLUMN_IMAGE", new TableInfo.Column("QUESTION_COLUMN_IMAGE", "TEXT", false, 0));
        _columnsQuestionTableName.put("QUESTION_COLUMN_ANSWERS", new TableInfo.Column("QUESTION_COLUMN_ANSWERS", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionTableName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionTableName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionTableName = new TableInfo("QUESTION_TABLE_NAME", _columnsQuestionTableName, _foreignKeysQuestionTableName, _indicesQuestionTableName);
        final TableInfo _existingQuestionTableName = TableInfo.read(_db, "QUESTION_TABLE_NAME");
        if (! _infoQuestionTableName.equals(_existingQuestionTableName)) {
          throw new IllegalStateException("Migration didn't properly handle QUESTION_TABLE_NAME(com.quiz.apps.exam.pdd.kz.database.dto.QuestionDto).\n"
                  + " Expected:\n" + _infoQuestionTableName + "\n"
                  + " Found:\n" + _existingQuestionTableName);
        }
        final HashMap<String, TableInfo.Column> _columnsCorrectQuestionTableName = new HashMap<String, TableInfo.Column>(1);
        _columnsCorrectQuestionTableName.put("CORRECT_QUESTION_COLUMN_ID", new TableInfo.Column("CORRECT_QUESTION_COLUMN_ID", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorrectQuestionTableName = new HashSet<TableInfo.ForeignKey>(1);
        // Expects one foreign key from CORRECT_QUESTION_COLUMN_ID to QUESTION_COLUMN_ID with NO
        // ACTION on update and delete. These values must match the CREATE statement exactly or
        // validation throws.
        _foreignKeysCorrectQuestionTableName.add(new TableInfo.ForeignKey("QUESTION_TABLE_NAME", "NO ACTION", "NO ACTION", Arrays.asList("CORRECT_QUESTION_COLUMN_ID"), Arrays.asList("QUESTION_COLUMN_ID")));
        final HashSet<TableInfo.Index> _indicesCorrectQuestionTableName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCorrectQuestionTableName = new TableInfo("CORRECT_QUESTION_TABLE_NAME", _columnsCorrectQuestionTableName, _foreignKeysCorrectQuestionTableName, _indicesCorrectQuestionTableName);
        final TableInfo _existingCorrectQuestionTableName = TableInfo.read(_db, "CORRECT_QUESTION_TABLE_NAME");
        if (! _infoCorrectQuestionTableName.equals(_existingCorrectQuestionTableName)) {
          throw new IllegalStateException("Migration didn't properly handle CORRECT_QUESTION_TABLE_NAME(com.quiz.apps.exam.pdd.kz.database.dto.CorrectQuestionDto).\n"
                  + " Expected:\n" + _infoCorrectQuestionTableName + "\n"
                  + " Found:\n" + _existingCorrectQuestionTableName);
        }
        final HashMap<String, TableInfo.Column> _columnsIncorrectQuestionTableName = new HashMap<String, TableInfo.Column>(1);
        _columnsIncorrectQuestionTableName.put("INCORRECT_QUESTION_COLUMN_ID", new TableInfo.Column("INCORRECT_QUESTION_COLUMN_ID", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncorrectQuestionTableName = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIncorrectQuestionTableName.add(new TableInfo.ForeignKey("QUESTION_TABLE_NAME", "NO ACTION", "NO ACTION", Arrays.asList("INCORRECT_QUESTION_COLUMN_ID"), Arrays.asList("QUESTION_COLUMN_ID")));
        final HashSet<TableInfo.Index> _indicesIncorrectQuestionTableName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncorrectQuestionTableName = new TableInfo("INCORRECT_QUESTION_TABLE_NAME", _columnsIncorrectQuestionTableName, _foreignKeysIncorrectQuestionTableName, _indicesIncorrectQuestionTableName);
        final TableInfo _existingIncorrectQuestionTableName = TableInfo.read(_db, "INCORRECT_QUESTION_TABLE_NAME");
        if (! _infoIncorrectQuestionTableName.equals(_existingIncorrectQuestionTableName)) {
          throw new IllegalStateException("Migration didn't properly handle INCORRECT_QUESTION_TABLE_NAME(com.quiz.apps.exam.pdd.kz.database.dto.IncorrectQuestionDto).\n"
                  + " Expected:\n" + _infoIncorrectQuestionTableName + "\n"
                  + " Found:\n" + _existingIncorrectQuestionTableName);
        }
      }
    }, "8f576afe461215044c66db1fb2dd03f0", "203773f841dab2d2dbb83506bef7ee12");
    // Passes the configured database name and the callback above to whichever
    // SupportSQLiteOpenHelper factory the configuration holds. That factory creates the helper
    // returned here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty, so only these five tables are observed. A change
    // to any of them notifies observers registered for that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TOPIC_TABLE_NAME","TICKET_TABLE_NAME","QUESTION_TABLE_NAME","CORRECT_QUESTION_TABLE_NAME","INCORRECT_QUESTION_TABLE_NAME");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign key checks until commit. Deletes that briefly leave id rows without a
      // matching question therefore do not fail partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `TOPIC_TABLE_NAME`");
      _db.execSQL("DELETE FROM `TICKET_TABLE_NAME`");
      _db.execSQL("DELETE FROM `CORRECT_QUESTION_TABLE_NAME`");
      _db.execSQL("DELETE FROM `INCORRECT_QUESTION_TABLE_NAME`");
      // Questions are deleted last, after both tables that refer to them are already empty.
      _db.execSQL("DELETE FROM `QUESTION_TABLE_NAME`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded; any failure rolls back all five
      // deletes. The WAL checkpoint and VACUUM then run in both cases.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    // Double-checked locking: the first read avoids the lock once the DAO exists. The second check
    // inside synchronized stops two threads that both saw null from each creating a DAO. The other
    // four accessors follow the same pattern on their own fields.
    if (questionDao != null) {
      return questionDao;
    } else {
      synchronized(this) {
        if(questionDao == null) {
          questionDao = new QuestionDao_Impl(this);
        }
        return questionDao;
      }
    }
  }

  @Override
  public TicketDao ticketDao() {
    if (ticketDao != null) {
      return ticketDao;
    } else {
      synchronized(this) {
        if(ticketDao == null) {
          ticketDao = new TicketDao_Impl(this);
        }
        return ticketDao;
      }
    }
  }

  @Override
  public TopicDao topicDao() {
    if (topicDao != null) {
      return topicDao;
    } else {
      synchronized(this) {
        if(topicDao == null) {
          topicDao = new TopicDao_Impl(this);
        }
        return topicDao;
      }
    }
  }

  @Override
  public CorrectQuestionDao correctQuestionDao() {
    if (correctQuestionDao != null) {
      return correctQuestionDao;
    } else {
      synchronized(this) {
        if(correctQuestionDao == null) {
          correctQuestionDao = new CorrectQuestionDao_Impl(this);
        }
        return correctQuestionDao;
      }
    }
  }

  @Override
  public IncorrectQuestionDao incorrectQuestionDao() {
    if (incorrectQuestionDao != null) {
      return incorrectQuestionDao;
    } else {
      synchronized(this) {
        if(incorrectQuestionDao == null) {
          incorrectQuestionDao = new IncorrectQuestionDao_Impl(this);
        }
        return incorrectQuestionDao;
      }
    }
  }
}
