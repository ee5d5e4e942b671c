/*
 * Record store that keeps nothing: lookups report no record but an expired one, fetches return one
 * shared empty marker, removals report success, and every write is ignored.
 */
package com.wellevex.mymattel;

public final class NoOpAnalytics implements RecordStore {
    public static final Marker5 noOpSpan = new NoOpSpan();

    @Override
    public boolean hasRecord(String key) {
        return false;
    }

    @Override
    public boolean isRecordExpired(String key) {
        return true;
    }

    @Override
    public Marker5 getRecord(String key) {
        // Returns the same shared marker for every key, never null.
        return noOpSpan;
    }

    @Override
    public boolean removeRecord(String key) {
        return true;
    }

    @Override
    public void updateRecord(String key, String tag, String value, boolean refresh) {
    }

    @Override
    public void updateTimestamp(String key, String tag, long timestamp) {
    }

    @Override
    public void insertFullRecord(String key, int channel, String payload, int version, long created, long updated, boolean appUsed, int flags, String recordType, String appId) {
    }

    @Override
    public void insertRecord(String key, String value, String subKey1, String subKey2, String subKey3, int importance, String appId) {
    }

    public static final class NoOpSpan implements Marker5 {
    }
}
