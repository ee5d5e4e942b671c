/*
 * In-memory index mapping a collection name to the set of parent paths under which that collection
 * appears. IndexNode.add records a collection path under its last segment. getChildren returns a
 * fresh list of the recorded parents for a name.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CollectionIndex implements IndexSource {
    public static class IndexNode {
        public final HashMap<String, HashSet<ResourcePath>> childrenByName = new HashMap<>();

        public boolean add(ResourcePath resourcePath) {
            // Only odd-length paths count as collection paths. Any other path fails this check.
            ListUtils.checkTrue(resourcePath.size() % 2 == 1, "Expected a collection path.");
            String name = resourcePath.getName();
            ResourcePath parent = resourcePath.getParent();
            HashSet<ResourcePath> hashSet = childrenByName.get(name);
            if (hashSet == null) {
                hashSet = new HashSet<>();
                childrenByName.put(name, hashSet);
            }
            // Returns false when this parent is already recorded for the name, since the set drops
            // duplicates.
            return hashSet.add(parent);
        }
    }

    public final IndexNode index = new IndexNode();

    @Override // com.wellevex.mymattel.IndexSource
    public List<ResourcePath> getChildren(String str) {
        HashSet<ResourcePath> hashSet = index.childrenByName.get(str);
        // An unknown name yields an empty list. A known name yields a new list in set iteration
        // order.
        return hashSet != null ? new ArrayList(hashSet) : Collections.emptyList();
    }
}
