/*
 * Reads one row from a cursor and pairs its first column, read as a long, with the owner id fixed
 * at construction.
 */
package com.wellevex.mymattel;

import android.database.Cursor;

public final class CursorIdRowMapper implements CursorRowMapping.DatabaseCallback {
    public final long ownerId;

    public CursorIdRowMapper(long j) {
        this.ownerId = j;
    }

    @Override // com.wellevex.mymattel.CursorRowMapping.DatabaseCallback
    public final Object mapRow(Object obj) {
        Cursor cursor = (Cursor) obj;
        long j = this.ownerId;
        // The cursor is advanced first, so each call reads the row after the cursor's current
        // position.
        cursor.moveToNext();
        return new CursorRowValue(cursor.getLong(0), j);
    }
}
