/*
 * Immutable StoredEntry that carries a key, a timestamp and a result. getConfig returns the result
 * object.
 */
package com.wellevex.mymattel;

public class TimedEntry extends StoredEntry {
    public final EntryKey key;
    public final EntryResult result;
    public final long timestamp;

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public EntryKey getKey() {
        return this.key;
    }

    @Override
    public EntryResult getConfig() {
        return this.result;
    }

    /**
     * Arguments are stored exactly as given, with no checks.
     */
    public TimedEntry(EntryKey entryKey, long time, EntryResult entryResult) {
        this.key = entryKey;
        this.timestamp = time;
        this.result = entryResult;
    }
}
