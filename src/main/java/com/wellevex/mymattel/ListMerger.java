/*
 * Merges and freezes protobuf list fields that are addressed by raw field offsets through
 * MemoryAccess.
 */
package com.wellevex.mymattel;

import java.util.List;

public final class ListMerger extends ListSchema {

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        ProtoList protoList = (ProtoList) MemoryAccess.getObject(obj, j);
        List protoList2 = (ProtoList) MemoryAccess.getObject(obj2, j);
        int size = protoList.size();
        int size2 = protoList2.size();
        // With sizes 2 and 3 and an immutable target, a copy with capacity 5 receives all five
        // elements; a mutable target is appended to in place.
        if (size > 0 && size2 > 0) {
            if (!protoList.isMutable()) {
                protoList = protoList.mutableCopyWithCapacity(size2 + size);
            }
            protoList.addAll(protoList2);
        }
        // If the target list is empty, the source list object itself is stored, so both messages
        // then share it.
        List merged = size > 0 ? protoList : protoList2;
        MemoryAccess.UNSAFE.putObject(obj, j, merged);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        ((ProtoList) MemoryAccess.getObject(obj, j)).makeImmutable();
    }
}
