/*
 * Row callback shared by three SQLite cursor walks, with the branch chosen by kind. Kind 0 drops a
 * document from the cache and from target 0 when neither the in-memory mutation index nor
 * document_mutations still refers to it, counting each drop. Kind 1 maps an int column and a blob
 * column into an entry appended to a list. Any other kind deletes one mutation batch for a uid,
 * then its document_mutations rows. owner and payload are cast per kind, so they must match the
 * kind given at construction.
 */
package com.wellevex.mymattel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public final class DocumentRowConsumer implements ValueConsumer {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DocumentRowConsumer(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void accept(Object row) {
        switch (this.kind) {
            case 0:
                MutationCleaner mutationCleaner = (MutationCleaner) this.owner;
                // A one-element array lets the caller read the running count after the walk; two
                // unreferenced rows raise it from 0 to 2.
                int[] removedCount = (int[]) this.payload;
                EquivalentAddressGroup documentKey = new EquivalentAddressGroup(Preconditions.pathFromString(((Cursor) row).getString(0)));
                // A document stays if it is still indexed or still has pending mutations
                boolean referenced = true;
                // The in-memory index is checked first, so the database query runs only for keys
                // the index lacks.
                if (!mutationCleaner.mutationIndex.contains(documentKey)) {
                    SQLitePersistence persistence = mutationCleaner.persistence;
                    String encodePath = Preconditions.encodePath(documentKey.path);
                    SQLiteDatabase database = persistence.db;
                    ArgsCursorFactory argsCursorFactory = new ArgsCursorFactory(new Object[]{encodePath});
                    Cursor cursor = null;
                    try {
                        cursor = database.rawQueryWithFactory(argsCursorFactory, "SELECT 1 FROM document_mutations WHERE path = ?", null, null);
                        // Any matching row means pending mutations still exist, so the document is
                        // kept.
                        referenced = cursor.moveToFirst();
                    } catch (Throwable th) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw th;
                    }
                    cursor.close();
                }
                if (!referenced) {
                    removedCount[0] = removedCount[0] + 1;
                    mutationCleaner.persistence.documentCache.remove(documentKey);
                    SQLitePersistence targetPersistence = mutationCleaner.persistence;
                    // Only the row for target id 0 is deleted; rows for other targets stay.
                    targetPersistence.db.execSQL("DELETE FROM target_documents WHERE path = ? AND target_id = 0", new Object[]{Preconditions.encodePath(documentKey.path)});
                    break;
                }
                break;
            case 1:
                MutationRowMapper mutationRowMapper = (MutationRowMapper) this.owner;
                ((List) this.payload).add(mutationRowMapper.toEntry(((Cursor) row).getInt(0), ((Cursor) row).getBlob(1)));
                break;
            default:
                MutationBatchRemover mutationBatchRemover = (MutationBatchRemover) this.owner;
                String uid = (String) this.payload;
                int batchId = ((Cursor) row).getInt(0);
                SQLiteStatement statement = mutationBatchRemover.db.compileStatement("DELETE FROM mutations WHERE uid = ? AND batch_id = ?");
                int deleted;
                // The statement is closed in finally even when binding or the update throws.
                try {
                    statement.bindString(1, uid);
                    statement.bindLong(2, batchId);
                    deleted = statement.executeUpdateDelete();
                } finally {
                    statement.close();
                }
                // Zero affected rows means the batch was absent and fails the check, so the
                // document_mutations delete below runs only once the batch delete has hit a row.
                ListUtils.check(deleted != 0, "Mutatiohn batch (%s, %d) did not exist", uid, Integer.valueOf(batchId));
                mutationBatchRemover.db.execSQL("DELETE FROM document_mutations WHERE uid = ? AND batch_id = ?", new Object[]{uid, Integer.valueOf(batchId)});
                break;
        }
    }
}
