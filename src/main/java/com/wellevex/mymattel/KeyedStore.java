/*
 * A contract for a store of results keyed by entry keys, with fetch, put, eviction and lookup of
 * one key or many.
 */
package com.wellevex.mymattel;

import java.util.Map;

public interface KeyedStore {
    EvaluationContext<EntryKey, StoredItem> fetch(Address2 bundleSchemaVersion, VersionStamp snapshotVersion);

    AbstractResult get(EntryKey key);

    void put(AbstractResult document, VersionStamp version);

    void evict(EntryKey key);

    Map<EntryKey, AbstractResult> getAll(Iterable<EntryKey> iterable);
}
