/*
 * Content base carrying an index that stays -1 until set, and contributing no names.
 */
package com.wellevex.mymattel;

import java.util.HashSet;

public abstract class IndexedContent extends ContentBase {
    public int index = -1;

    @Override
    public void collectNames(HashSet<String> hashSet) {
    }
}
