/*
 * Consumer whose kind field picks one of two behaviours. For kind 0 it reads an int and a blob
 * from a Cursor, decodes them through a DocumentCache and appends the result to a list. For any
 * other kind it enqueues a StoreTask, built from a SyncService with argument 6, onto a TaskQueue.
 */
package com.wellevex.mymattel;

import android.database.Cursor;

import java.util.List;

public final class ResultConsumer implements ValueConsumer {
    // selects which of the two bodies accept runs
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultConsumer(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DocumentCache documentCache = (DocumentCache) this.first;
                List list = (List) this.second;
                Cursor cursor = (Cursor) obj;
                // Column 0 must be readable as an int and column 1 as a blob.
                list.add(documentCache.decodeDocument(cursor.getInt(0), cursor.getBlob(1)));
                return;
            default:
                SyncService syncService = (SyncService) this.first;
                TaskQueue taskQueue = (TaskQueue) this.second;
                NetworkMonitor.Status status = (NetworkMonitor.Status) obj;
                taskQueue.enqueue(new StoreTask(syncService, 6));
                return;
        }
    }
}
