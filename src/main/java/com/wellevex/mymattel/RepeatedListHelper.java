/*
 * Manages repeated list fields stored at raw memory offsets: it reads a field with UnsafeAccess,
 * swaps in a writable list when the stored one cannot grow, freezes lists with unmodifiable views,
 * and merges one object's list into another's. mergeList and getList both go through
 * mutableListAt, so its replacement rules decide which list type ends up stored.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedListHelper extends ListFieldHandler {
    /**
     * Lists whose class is this wrapper class or a subclass of it are treated as read-only.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public static <L> List<L> mutableListAt(Object obj, long j, int i) {
        List<L> refresh;
        List<L> testing = (List<L>) UnsafeAccess.getObject(obj, j);
        // An empty field is replaced by a new list of a matching kind with capacity i, and the
        // replacement is stored before returning.
        if (testing.isEmpty()) {
            if (testing instanceof ViewableList) {
                refresh = new ArrayProtoList(i);
            } else if ((testing instanceof FloatListApi) && (testing instanceof IndexedList3)) {
                refresh = ((IndexedList3) testing).slice(i);
            } else {
                refresh = new ArrayList<>(i);
            }
            UnsafeAccess.unsafe.putObject(obj, j, refresh);
        } else {
            if (unmodifiableListClass.isAssignableFrom(testing.getClass())) {
                // A read-only list is copied with room for i more elements; three items and i = 2
                // give capacity 5.
                ArrayList copy = new ArrayList(testing.size() + i);
                copy.addAll(testing);
                UnsafeAccess.unsafe.putObject(obj, j, copy);
                return copy;
            } else if (testing instanceof LazyList) {
                ArrayProtoList lazyCopy = new ArrayProtoList(testing.size() + i);
                LazyList lazyList = (LazyList) testing;
                lazyCopy.addAll(lazyCopy.size(), lazyList);
                UnsafeAccess.unsafe.putObject(obj, j, lazyCopy);
                return lazyCopy;
            } else if ((testing instanceof FloatListApi) && (testing instanceof IndexedList3)) {
                IndexedList3 indexed = (IndexedList3) testing;
                // When isReady reports true the list is returned as is; otherwise a slice with the
                // enlarged size replaces it.
                if (indexed.isReady()) {
                    return testing;
                }
                IndexedList3 slice = indexed.slice(testing.size() + i);
                UnsafeAccess.unsafe.putObject(obj, j, slice);
                return slice;
            } else {
                return testing;
            }
        }
        return refresh;
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        List<?> unmodifiableList;
        List<?> testing = (List<?>) UnsafeAccess.getObject(obj, j);
        if (testing instanceof ViewableList) {
            unmodifiableList = ((ViewableList) testing).getUnmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(testing.getClass())) {
            return;
        } else {
            if ((testing instanceof FloatListApi) && (testing instanceof IndexedList3)) {
                IndexedList3 indexed = (IndexedList3) testing;
                if (indexed.isReady()) {
                    // Only ready lists are refreshed; this kind is never wrapped or stored again.
                    indexed.refresh();
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(testing);
        }
        UnsafeAccess.unsafe.putObject(obj, j, unmodifiableList);
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        List list = (List) UnsafeAccess.getObject(obj2, j);
        List mutableListAt = mutableListAt(obj, j, list.size());
        int size = mutableListAt.size();
        int size2 = list.size();
        // With target [a] and source [b, c] the target becomes [a, b, c]; with an empty target,
        // the source list object itself is stored into the target field.
        if (size > 0 && size2 > 0) {
            mutableListAt.addAll(list);
        }
        if (size > 0) {
            list = mutableListAt;
        }
        UnsafeAccess.unsafe.putObject(obj, j, list);
    }

    @Override
    public final <L> List<L> getList(Object obj, long j) {
        // Ten is the extra capacity used when a fresh or copied list is made.
        return mutableListAt(obj, j, 10);
    }
}
