/*
 * Static helpers that work on FrozenLinkedMap instances, which arrive as plain Object values and
 * are cast on entry.
 */
package com.wellevex.mymattel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static final Object mergeMaps(Object target, Object source) {
        FrozenLinkedMap map = (FrozenLinkedMap) target;
        LinkedHashMap other = (FrozenLinkedMap) source;
        // An empty source returns target itself. Otherwise the result may be a writable copy, so
        // callers must use the returned map rather than the one they passed in. putAll lets source
        // entries replace entries that have equal keys.
        if (!other.isEmpty()) {
            // A frozen map is copied before it takes new entries.
            if (!map.writable) {
                map = map.writableCopy();
            }
            map.checkWritable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }
    
    public static final int indexOfFirstEntry(int fieldNumber, Object mapObject, Object lookupObject) {
        FrozenLinkedMap map = (FrozenLinkedMap) mapObject;
        EntryLookup lookup = (EntryLookup) lookupObject;
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
        // An empty map yields 0.
        return 0;
    }
}
