package com.wellevex.mymattel;

import java.io.IOException;
import java.util.Objects;

/**
 * Task that skips the buffered bytes of an entry, records the entry in the owner's journal
 * and removes it from the owner's pending entries.
 */
public class CacheEvictTask extends TaskBase {
    public final Buffer2 cache;
    public final int entryId;
    public final int generation;
    public final DatabaseOwner owner;

    public CacheEvictTask(DatabaseOwner owner, String path, Object[] args, int id, Buffer2 cache, int generation, boolean isLast) {
        super(path, args);

        this.owner = owner;
        this.entryId = id;
        this.cache = cache;
        this.generation = generation;
    }

    @Override
    public void execute() {
        try {
            DataObserver observer = owner.dataObserver;
            // Throws before any eviction if the observer is null or is not a DefaultObserver.
            Objects.requireNonNull((DataObserver.DefaultObserver) observer);
            // Order is evict, then journal, then removal. An IOException from evict or record is
            // swallowed and leaves the entry pending.
            cache.evict(generation);

            owner.journal.record(entryId, 6);
            // Removal holds the owner's monitor, so it is serialized with other code that
            // synchronizes on owner.
            synchronized (owner) {
                owner.pendingEntries.remove(entryId);
            }
        } catch (IOException ignored) {
        }
    }
}
