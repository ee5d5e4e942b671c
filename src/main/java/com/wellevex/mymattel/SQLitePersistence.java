/*
 * Stores data in one SQLite file whose name is built from a persistence key and the project and
 * database ids, opened in exclusive locking mode. The constructor only builds the caches and
 * stores, each given this instance, and db stays null until start opens it. So start must run
 * before any transaction or query, and it may run only once. Each transaction is a SQLite
 * transaction whose listener tells the transaction runner when it begins and commits. RawQuery
 * runs SQL, with optional bound arguments, and hands each row to a consumer.
 */
package com.wellevex.mymattel;

import androidx.datastore.core.Serializer;
import static com.wellevex.mymattel.Assert.fail;
import static com.wellevex.mymattel.Assert.hardAssert;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteTransactionListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** A SQLite-backed instance of Persistence. */
public final class SQLitePersistence extends AbstractOutputStream {
  /**
   * Creates the database name from the persistence key and the two identifiers
   * of the database info.
   */
  private static String databaseName(String persistenceKey, DatabaseInfo databaseInfo) {
    // Each part is URL-encoded, so a key "my app" becomes "my+app" and the name reads
    // "firestore.my+app.<project>.<database>".
    try {
      return "firestore."
          + URLEncoder.encode(persistenceKey, "utf-8")
          + "."
          + URLEncoder.encode(databaseInfo.projectId, "utf-8")
          + "."
          + URLEncoder.encode(databaseInfo.databaseId, "utf-8");
    } catch (UnsupportedEncodingException e) {
      // Can't happen since UTF-8 is guaranteed on Android.
      throw new AssertionError(e);
    }
  }

  /**
   * The OpenHelper manages the creation of the storage schema and provides
   * instances of the database connection
   */
  public static class OpenHelper extends SQLiteOpenHelper {
    /** The version of the schema. */
    private static final int VERSION = 12;

    public final Serializer serializer;

    public boolean configured;

    public OpenHelper(Context context, Serializer serializer, String persistenceKey) {
      // The persistenceKey argument receives the full database name built by databaseName; the
      // null cursor factory selects SQLite's default.
      super(context, persistenceKey, null, VERSION);
      this.serializer = serializer;
    }

    /** Puts the connection into exclusive locking mode. */
    @Override
    public void onConfigure(SQLiteDatabase db) {
      configured = true;

      db.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]).close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      if (!configured) {
        onConfigure(db);
      }

      // A new database has no schema, so all migrations run from version 0.
      new SchemaMigrations(db, serializer).runMigrations(0);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Overriding this stops SQLiteOpenHelper's default downgrade, which throws; an older schema
      // version is opened as is, with no migrations run.
      if (!configured) {
        onConfigure(db);
      }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int version) {
      if (!configured) {
        onConfigure(db);
      }

      // Only migrations newer than oldVersion run, bringing the schema up to VERSION.
      new SchemaMigrations(db, serializer).runMigrations(oldVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
      if (!configured) {
        onConfigure(db);
      }
    }
  }

  public SQLiteDatabase db;
  public boolean started;
  public final SQLiteOpenHelper openHelper;
  public final TransactionRunner transactionRunner;
  public final ReferenceDelegate referenceDelegate;
  public final SQLiteTargetStore targetCache;
  public final ViewModelFactory indexManager;
  public final DocumentCache documentCache;
  public final Serializer serializer;

  /**
   * Declares UnsupportedEncodingException, although databaseName turns that case into an
   * AssertionError.
   */
  public SQLitePersistence(
      Context context,
      String persistenceKey,
      DatabaseInfo databaseInfo,
      Serializer serializer,
      Engine.EngineConfig config)
      throws UnsupportedEncodingException {
    String databaseName = databaseName(persistenceKey, databaseInfo);
    OpenHelper openHelper = new OpenHelper(context, serializer, databaseName);
    this.openHelper = openHelper;
    this.serializer = serializer;
    this.targetCache = new SQLiteTargetStore(this, serializer);
    this.referenceDelegate = new ReferenceDelegate(this);
    this.indexManager = new ViewModelFactory(this, serializer);
    this.documentCache = new DocumentCache(this, serializer);
    this.transactionRunner = new TransactionRunner(this, config);
  }

  @Override
  public Playback getTransactionRunner() {
    return transactionRunner;
  }

  @Override
  public TargetCache getTargetCache() {
    return targetCache;
  }

  @Override
  public <T> T runTransaction(String action, TransactionWork<T> operation) {
    DebugLogger.logWithLevel(1, "je1", "Starting transaction: %s", action);

    // The listener calls transactionRunner.begin here. If operation throws,
    // setTransactionSuccessful is skipped, so endTransaction rolls back and the exception
    // propagates.
    db.beginTransactionWithListener(transactionListener);
    try {
      T result = operation.get();
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void runVoidTransaction(String action, Runnable operation) {
    DebugLogger.logWithLevel(1, "je1", "Starting transaction: %s", action);

    db.beginTransactionWithListener(transactionListener);
    try {
      operation.run();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void start() {
    // started becomes true before the open is tried, so a second call fails here even when the
    // first open threw.
    hardAssert(!started, "SQLitePersistence double-started!");
    started = true;

    try {
      // This call runs the OpenHelper callbacks, which set locking mode and create or migrate the
      // schema before start goes on.
      db = openHelper.getWritableDatabase();
    } catch (SQLiteDatabaseLockedException e) {
      throw new RuntimeException(
          "Failed to gain exclusive lock to the Cloud Firestore client's offline persistence. "
              + "This generally means you are using Cloud Firestore from multiple processes in "
              + "your app. Keep in mind that multi-process Android apps execute the code in your "
              + "Application class in all processes, so you may need to avoid initializing Cloud "
              + "Firestore in your Application class. If you are intentionally using Cloud "
              + "Firestore from multiple processes, you can only enable offline persistence (that is,"
              + " call setPersistenceEnabled(true)) in one of them.",
          e);
    }

    SQLiteTargetStore targets = targetCache;
    SQLiteDatabase database = targets.database.db;
    // The reader is bound to the target store; the sequence number taken below is read from that
    // store's field.
    RowReader targetReader = new RowReader(targets, 4);
    Cursor cursor = null;
    boolean hasTarget;
    try {
      cursor =
          database.rawQuery(
              "SELECT highest_target_id, highest_listen_sequence_number, last_remote_snapshot_version_seconds, "
                  + "last_remote_snapshot_version_nanos, target_count "
                  + "FROM target_globals LIMIT 1",
              null);
      // An empty target_globals table makes moveToFirst false, so no row is read. The cursor is
      // closed in finally before the assertion can throw.
      hasTarget = cursor.moveToFirst();
      if (hasTarget) targetReader.read(cursor);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    hardAssert(hasTarget, "Missing target_globals entry");

    TransactionRunner transactionRunner = this.transactionRunner;
    // Seeds the runner's sequence numbers from the highest stored listen sequence number.
    transactionRunner.sequenceNumber =
        new SequenceNumber(targets.highestListenSequenceNumber);
  }


  /**
   * factory stays null until withArgs, so a query without arguments goes through plain rawQuery.
   */
  public static class RawQuery {
    public final SQLiteDatabase database;
    public final String sql;
    public SQLiteDatabase.CursorFactory factory;

    public RawQuery(SQLiteDatabase database, String sql) {
      this.database = database;
      this.sql = sql;
    }

    public RawQuery withArgs(Object... args) {
      // Arguments are bound when the cursor is created; a second call replaces the earlier
      // arguments.
      this.factory = new BindArgs(args);
      return this;
    }

    /**
     * Returns the number of rows visited: three rows mean three consumer calls and a result of 3.
     * If the consumer throws, the cursor is closed, any close error is dropped, and the original
     * exception is rethrown.
     */
    public int forEach(ValueConsumer<Cursor> consumer) {
      int rows = 0;
      Cursor cursor = openCursor();
      try {
        while (cursor.moveToNext()) {
          rows += 1;
          consumer.accept(cursor);
        }
      } catch (Throwable e) {
        if (cursor != null) {
          try {
            cursor.close();
          } catch (Throwable e2) {
            // Do nothing.
          }
        }
        throw e;
      }
      cursor.close();
      return rows;
    }

    public final Cursor openCursor() {
      if (factory != null) {
        // Selection arguments and edit table are null because the factory binds the values.
        return database.rawQueryWithFactory(factory, sql, null, null);
      } else {
        return database.rawQuery(sql, null);
      }
    }
  }

  public RawQuery query(String sql) 
  {
    return new RawQuery(db, sql);
  }

  /**
   * SQLite parameters are 1-based, so {"x", 5, null} binds "x" at 1, 5 as a long at 2 and NULL at
   * 3. Integer and Long both go through bindLong.
   */
  public static void bindArgs(SQLiteProgram sqliteProgram, Object[] queryArgs) {
    for (int i = 0; i < queryArgs.length; i++) {
      Object arg = queryArgs[i];
      if (arg == null) {
        sqliteProgram.bindNull(i+1);
      } else if (arg instanceof String) {
        sqliteProgram.bindString(i+1, (String) arg);
      } else if (arg instanceof Integer) {
        sqliteProgram.bindLong(i+1, (Integer) arg);
      } else if (arg instanceof Long) {
        sqliteProgram.bindLong(i+1, (Long) arg);
      } else if (arg instanceof Double) {
        sqliteProgram.bindDouble(i+1, (Double) arg);
      } else if (arg instanceof byte[]) {
        sqliteProgram.bindBlob(i+1, (byte[])arg);
      } else {
        fail("Unknown argument %s of type %s", arg, arg.getClass());
        // If fail returns, throw null raises a NullPointerException, so an unsupported argument
        // never falls through to the next one.
        throw null;
      }
    }
  }

  /**
   * Only begin and commit reach the transaction runner; a rollback sends it no notice.
   */
  public final SQLiteTransactionListener transactionListener =
      new SQLiteTransactionListener() {
        @Override
        public void onBegin() {
          transactionRunner.begin();
        }

        @Override
        public void onCommit() {
          transactionRunner.commit();
        }

        @Override
        public void onRollback() {
          // Unused.
        }
      };


  @Override
  public IndexManager getIndexManager() {
    return indexManager;
  }

  @Override
  public  ConnectionController newMutationQueue(User2 user) {
    // Each call builds a new queue for the given user; none is cached.
    return new MutationQueue(this, serializer, user);
  }

  @Override
  public IndexSource getReferenceDelegate() {
    return referenceDelegate;
  }

  @Override
  public KeyedStore getDocumentCache() {
    return documentCache;
  }

  @Override
  public boolean isStarted() {
    return started;
  }
}
