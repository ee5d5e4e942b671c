/*
 * A path of string segments split on slashes, with one shared EMPTY instance for zero segments.
 * The segment list is held by AbstractPath, and withSegments wraps a given list in a new
 * StringPath.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringPath extends AbstractPath {
    public static final StringPath EMPTY = new StringPath(Collections.emptyList());

    public StringPath(List list) {
        super(list);
    }

    public static StringPath fromString(String str) {
        // Any double slash is rejected. Otherwise empty pieces are dropped, so "/a/b/" gives [a,
        // b].
        if (!str.contains("//")) {
            String[] split = str.split("/");
            ArrayList<String> arrayList = new ArrayList<>(split.length);
            for (String str2 : split) {
                if (!str2.isEmpty()) {
                    arrayList.add(str2);
                }
            }
            return new StringPath(arrayList);
        }
        throw new IllegalArgumentException(ListAppender.concat("Invalid path (", str, "). Paths must not contain // in them."));
    }

    public static StringPath fromSegments(List<String> list) {
        // Empty lists reuse EMPTY instead of allocating a new path.
        return list.isEmpty() ? EMPTY : new StringPath(list);
    }

    @Override
    public String toPathString() {
        StringBuilder sb = new StringBuilder();
        // Joins segments with single slashes and no leading slash, so [a, b] gives "a/b".
        for (int i = 0; i < super.segments.size(); i++) {
            if (i > 0) {
                sb.append("/");
            }
            sb.append(super.segments.get(i));
        }
        return sb.toString();
    }

    @Override
    public AbstractPath withSegments(List list) {
        return new StringPath(list);
    }
}
