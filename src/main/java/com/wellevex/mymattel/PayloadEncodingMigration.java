/*
 * Schema migration, shared as INSTANCE, that adds a nullable TEXT column payload_encoding to the
 * events table; existing rows get NULL there.
 */
package com.wellevex.mymattel;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements EventStoreSchema.Migration {
    public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

    @Override
    public void migrate(SQLiteDatabase sQLiteDatabase) {
        String str = EventStoreSchema.SCHEMA;
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
