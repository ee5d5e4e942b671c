/*
 * Persists listen target records and their document keys in SQLite, using the targets,
 * target_documents and target_globals tables. Four counters are kept in memory: highestTargetId,
 * highestListenSequenceNumber, snapshotVersion and targetCount. writeGlobals copies them into
 * target_globals after each change. writeTargetData stores each record as a proto blob plus
 * indexed columns, and getTargetData reads it back through parseTargetData. Each key written or
 * deleted is also reported to the database's transaction runner.
 */
package com.wellevex.mymattel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class SQLiteTargetStore implements TargetStore {
  public final ResponseSerializer serializer;
  public final LocalDatabase database;

  /**
   * These fields mirror the target_globals columns, and every change to them is written back by
   * writeGlobals.
   */
  public long highestListenSequenceNumber;
  public SnapshotPoint snapshotVersion = SnapshotPoint.NONE;
  public int highestTargetId;
  public long targetCount;

  public SQLiteTargetStore(LocalDatabase database, ResponseSerializer serializer) {
    this.database = database;

    this.serializer = serializer;
  }

  @Override
  public SnapshotPoint getSnapshotVersion() {
    return snapshotVersion;
  }

  @Override
  public int getHighestTargetId() {
    return highestTargetId;
  }

  @Override
  public void setSnapshotVersion(SnapshotPoint snapshotVersion) {
    this.snapshotVersion = snapshotVersion;
    // Written at once, so the stored snapshot version matches memory.
    writeGlobals();
  }

  @Override
  public void addTargetData(TargetRecord targetData) {
    writeTargetData(targetData);
    // Globals are always written because targetCount changes here.
    updateHighestIds(targetData);
    // Incremented once per call, including when the insert replaced an existing row.
    targetCount++;
    writeGlobals();
  }

  @Override
  public void updateTargetData(TargetRecord targetData) {
    writeTargetData(targetData);
    // An update never changes targetCount, so globals are rewritten only if the target id or
    // sequence number rose.
    if (updateHighestIds(targetData)) {
      writeGlobals();
    }
  }

  @Override
  public TargetRecord getTargetData(ListenTarget target) {
    String canonicalId = target.canonicalId();
    SQLiteDatabase db = database.db;
    BoundArgsCursorFactory factory = new BoundArgsCursorFactory(new Object[] {canonicalId});
    TargetRecord result = null;
    // Several targets can share a canonical id, so each row is decoded and compared with equals.
    // The last match wins, and the result stays null if nothing matches.
    Cursor query = db.rawQueryWithFactory(factory, "SELECT target_proto FROM targets WHERE canonical_id = ?",
        null, null);
    try {
      while (query.moveToNext()) {
        TargetRecord promisedData = parseTargetData(query.getBlob(0));
        if (target.equals(promisedData.target)) {
          result = promisedData;
        }
      }
    } catch (Throwable e) {
      try {
        query.close();
      } catch (Throwable ignore) {
      }
      throw e;
    }
    query.close();
    return result;
  }

  @Override
  public void addDocumentKeys(OrderedSet<DocKey> keys, int targetId) {
    // One compiled statement serves every key. INSERT OR IGNORE turns an existing (target_id,
    // path) pair into a no-op.
    SQLiteStatement statement =
        database.db.compileStatement("INSERT OR IGNORE INTO target_documents (target_id, path) VALUES (?, ?)");

    TransactionRunner lifecycle = database.transactionRunner;
    for (DocKey key : keys) {
      String path = Preconditions2.encodePath(key.path);
      Object[] args = {targetId, path};
      // Bindings are cleared on every pass, so no argument from the previous key carries over.
      statement.clearBindings();
      LocalDatabase.bindArgs(statement, args);
      statement.executeUpdateDelete();
      // The key is reported even when the insert was ignored.
      lifecycle.recordKey(key);
    }
    statement.close();
  }

  @Override
  public OrderedSet<DocKey> getDocumentKeys(int targetId) {
    DocumentKeyCollector collector = new DocumentKeyCollector();
    SQLiteDatabase db = database.db;
    BoundArgsCursorFactory factory = new BoundArgsCursorFactory(new Object[] {targetId});
    // fills the collector from each row
    RowConsumer consumer = new CursorRowAction(collector, 4);
    Cursor query = db.rawQueryWithFactory(factory, "SELECT path FROM target_documents WHERE target_id = ?", null,
        null);
    try {
      while (query.moveToNext()) {
        consumer.accept(query);
      }
    } catch (Throwable e) {
      try {
        query.close();
      } catch (Throwable ignore) {
      }
      throw e;
    }
    query.close();
    // With no matching rows, this is DocKey.EMPTY_SET from the collector's initializer.
    return collector.documentKeys;
  }

  @Override
  public void removeDocumentKeys(OrderedSet<DocKey> keys, int targetId) {
    SQLiteStatement statement =
        database.db.compileStatement("DELETE FROM target_documents WHERE target_id = ? AND path = ?");

    TransactionRunner dataSnapshotLiveData = database.transactionRunner;
    for (DocKey key : keys) {
      String path = Preconditions2.encodePath(key.path);
      Object[] args = {targetId, path};
      statement.clearBindings();
      LocalDatabase.bindArgs(statement, args);
      statement.executeUpdateDelete();
      dataSnapshotLiveData.recordKey(key);
    }
    statement.close();
  }

  public final void writeTargetData(TargetRecord targetData) {
    int targetId = targetData.targetId;
    String canonicalId = targetData.target.canonicalId();
    RequestContext version = targetData.snapshotVersion.timestamp;
    TargetPurpose listen = TargetPurpose.LISTEN;
    // Records whose purpose is not LISTEN are rejected before anything is written.
    ListUtils.check(listen.equals(targetData.purpose), "Only queries with purpose %s may be stored, got %s",
        listen, targetData.purpose);

    LiteMessage.Builder builder = Target2.newBuilder();
    // Each direct write to builder.message is preceded by prepareWrite; new fields should follow
    // the same pairing.
    builder.prepareWrite();
    Target2.setTargetId((Target2) builder.message, targetData.targetId);
    builder.prepareWrite();
    Target2.setSequenceNumber((Target2) builder.message, targetData.sequenceNumber);
    VersionProto baseVersion = serializer.remoteSerializer.encodeVersion(targetData.baseVersion);
    builder.prepareWrite();
    Target2.setBaseVersion((Target2) builder.message, baseVersion);
    VersionProto snapshot = serializer.remoteSerializer.encodeVersion(targetData.snapshotVersion);
    builder.prepareWrite();
    Target2.setSnapshotVersion((Target2) builder.message, snapshot);
    ByteBlock resumeToken = targetData.resumeToken;
    builder.prepareWrite();
    Target2.setResumeToken((Target2) builder.message, resumeToken);

    // key lookups and queries are encoded differently
    ListenTarget target = targetData.target;
    WireSerializer wire = serializer.remoteSerializer;
    // A key lookup is stored as a KeySpec, and any other target is stored as a QuerySpec.
    if (target.isKeyLookup()) {
      TargetSpec.KeySpec spec = wire.encodeKeyTarget(target);
      builder.prepareWrite();
      Target2.setKeySpec((Target2) builder.message, spec);
    } else {
      TargetSpec.QuerySpec spec = wire.encodeQueryTarget(target);
      builder.prepareWrite();
      Target2.setQuerySpec((Target2) builder.message, spec);
    }
    MessageBase targetProto = (Target2) builder.build();

    // INSERT OR REPLACE replaces a row with the same key. The snapshot version, resume token and
    // sequence number sit in their own columns as well as inside target_proto.
    database.db.execSQL(
        "INSERT OR REPLACE INTO targets (target_id, canonical_id, snapshot_version_seconds, snapshot_version_nanos, resume_token, last_listen_sequence_number, target_proto) VALUES (?, ?, ?, ?, ?, ?, ?)",
        new Object[] {
          targetId,
          canonicalId,
          version.seconds,
          version.nanos,
          targetData.resumeToken.toByteArray(),
          targetData.sequenceNumber,
          targetProto.toBytes()
        });
  }

  public final TargetRecord parseTargetData(byte[] bytes) {
    try {
      Target2 targetProto = Target2.parseFrom(bytes);
      return serializer.decodeTargetData(targetProto);
    } catch (ProtoParseException e) {
      ListUtils.fail("TargetData failed to parse: %s", e);
      // fail() does not return
      throw null;
    }
  }

  // Returns whether the highest target id or sequence number changed.
  public final boolean updateHighestIds(TargetRecord targetData) {
    // Set when either value rises, not only the target id. With stored highs of 7 and 2, a record
    // with id 5 and sequence 3 leaves the id at 7, raises the sequence to 3, and returns true.
    boolean newTargetId = false;

    int targetId = targetData.targetId;
    if (targetId > highestTargetId) {
      highestTargetId = targetId;
      newTargetId = true;
    }

    long sequenceNumber = targetData.sequenceNumber;
    if (sequenceNumber > highestListenSequenceNumber) {
      highestListenSequenceNumber = sequenceNumber;
      newTargetId = true;
    }

    return newTargetId;
  }

  public final void writeGlobals() {
    // The UPDATE has no WHERE clause, so it writes every row of target_globals. The values follow
    // the placeholder order.
    database.db.execSQL(
        "UPDATE target_globals "
            + "SET highest_target_id = ?, highest_listen_sequence_number = ?,"
            + " last_remote_snapshot_version_seconds = ?, last_remote_snapshot_version_nanos = ?, "
            + "target_count = ?",
        new Object[] {
          highestTargetId,
          highestListenSequenceNumber,
          snapshotVersion.timestamp.seconds,
          snapshotVersion.timestamp.nanos,

          targetCount
        });
  }

  /**
   * Starts as DocKey.EMPTY_SET, and its documentKeys is what getDocumentKeys returns after the
   * cursor is read.
   */
  public static class DocumentKeyCollector {

    public OrderedSet<DocKey> documentKeys = DocKey.EMPTY_SET;
  }
}
