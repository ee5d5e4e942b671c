/*
 * Holder that pairs a name with a list of GroupItem entries, both stored in final fields.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int DEFAULT_VALUE;
    public final List<GroupItem> items;
    public final String name;

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Both arguments are stored exactly as given, with no null checks.
     */
    public ItemGroup(String str, List<GroupItem> list) {
        this.name = str;
        this.items = list;
    }
}
