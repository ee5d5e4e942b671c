/*
 * Two SQLite schema migration steps, chosen by version. Version 0 adds an extras column to
 * transport_contexts and replaces its index with one that includes extras. Any other version drops
 * and recreates log_event_dropped and global_log_event_state, then runs
 * DatabaseMigrations.MIGRATION_SQL.
 */
package com.wellevex.mymattel;

import android.database.sqlite.SQLiteDatabase;

public final class TransportMigration implements DatabaseMigrations.Migration {
    /**
     * The two steps as shared instances; only the version field tells them apart.
     */
    public static final TransportMigration FIRST_MIGRATION = new TransportMigration(0);
    public static final TransportMigration SECOND_MIGRATION = new TransportMigration(1);
    public final int version;

    public TransportMigration(int version) {
        this.version = version;
    }


    @Override
    public final void migrate(SQLiteDatabase database) {
        switch (version) {
            case 0 -> {
                String sql = DatabaseMigrations.MIGRATION_SQL;
                // The column has to exist before the new index can reference it.
                database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
                database.execSQL(
                        "CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
                database.execSQL("DROP INDEX contexts_backend_priority");
            }
            // Covers version 1 and any other value that is not 0.
            default -> {
                String sql = DatabaseMigrations.MIGRATION_SQL;
                // Dropping with IF EXISTS lets the CREATE statements below succeed whether or not
                // the tables were already there; any existing rows are discarded.
                database.execSQL("DROP TABLE IF EXISTS log_event_dropped");
                database.execSQL("DROP TABLE IF EXISTS global_log_event_state");
                database.execSQL(
                        "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,reason INTEGER NOT NULL,events_dropped_count BIGINT NOT NULL,PRIMARY KEY(log_source, reason))");
                database.execSQL(
                        "CREATE TABLE global_log_event_state (last_metrics_upload_ms BIG" + "INT PRIMARY KEY)");
                // Runs after both tables exist.
                database.execSQL(DatabaseMigrations.MIGRATION_SQL);
            }
        }
    }
}
