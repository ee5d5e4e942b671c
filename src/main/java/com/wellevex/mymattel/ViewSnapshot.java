/*
 * Holds one query's result at a point in time: the document sets before and after, the changes
 * between them, the mutated keys and three flags. Equality and hashing cover all eight fields, so
 * two snapshots match only when every field agrees.
 */
package com.wellevex.mymattel;

import java.util.List;

public class ViewSnapshot {
    public final Address2 query;
    public final List<SnapshotChange> documentChanges;
    public final SnapshotDocuments newDocuments;
    public final SnapshotDocuments oldDocuments;
    public final OrderedSet<SnapshotKey> mutatedKeys;
    public final boolean isFromCache;
    public final boolean didSyncStateChange;
    /**
     * The only non-final field, and equals and hashCode both read it, so changing it on a snapshot
     * already stored in a hash-based collection leaves it under a stale hash.
     */
    public boolean excludesMetadataChanges;

    /**
     * Parameter order differs from field order: converted sets didSyncStateChange, and no argument
     * is checked for null.
     */
    public ViewSnapshot(Address2 query2, SnapshotDocuments oldDocuments2, SnapshotDocuments newDocuments2, List<SnapshotChange> documentChanges2, boolean isFromCache2, OrderedSet<SnapshotKey> mutatedKeys2, boolean converted, boolean excludesMetadataChanges2) {
        this.query = query2;
        this.oldDocuments = oldDocuments2;
        this.newDocuments = newDocuments2;
        this.documentChanges = documentChanges2;
        this.isFromCache = isFromCache2;
        this.mutatedKeys = mutatedKeys2;
        this.didSyncStateChange = converted;
        this.excludesMetadataChanges = excludesMetadataChanges2;
    }

    /**
     * Compares the boolean flags first so a mismatch returns before any of the collection
     * comparisons run.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewSnapshot)) {
            return false;
        }
        ViewSnapshot that = (ViewSnapshot) o;
        if (this.isFromCache != that.isFromCache) {
            return false;
        }
        if (this.didSyncStateChange != that.didSyncStateChange) {
            return false;
        }
        if (this.excludesMetadataChanges != that.excludesMetadataChanges) {
            return false;
        }
        if (!this.query.equals(that.query)) {
            return false;
        }
        if (!this.mutatedKeys.equals(that.mutatedKeys)) {
            return false;
        }
        if (!this.oldDocuments.equals(that.oldDocuments)) {
            return false;
        }
        if (!this.newDocuments.equals(that.newDocuments)) {
            return false;
        }
        return this.documentChanges.equals(that.documentChanges);
    }

    /**
     * Uses a 31-multiplier fold over the same fields equals checks, each flag adding 1 or 0; for
     * example, when only the last flag is true it adds exactly 1 to the final sum.
     */
    @Override
    public int hashCode() {
        return (((((((((((((this.query.hashCode() * 31) + this.oldDocuments.hashCode()) * 31) + this.newDocuments.hashCode()) * 31) + this.documentChanges.hashCode()) * 31) + this.mutatedKeys.hashCode()) * 31) + (this.isFromCache ? 1 : 0)) * 31) + (this.didSyncStateChange ? 1 : 0)) * 31) + (this.excludesMetadataChanges ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints only the count of mutated keys, not the keys themselves.
        return "ViewSnapshot(" + this.query + ", " + this.oldDocuments + ", " + this.newDocuments + ", " + this.documentChanges + ", isFromCache=" + this.isFromCache + ", mutatedKeys=" + this.mutatedKeys.size() + ", didSyncStateChange=" + this.didSyncStateChange + ", excludesMetadataChanges=" + this.excludesMetadataChanges + ")";
    }
}
