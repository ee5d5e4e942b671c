/*
 * Maps a string to a list of strings. The nested singleton returns the shared
 * EmptyCollections.EMPTY_LIST for any input.
 */
package com.wellevex.mymattel;

import java.util.List;

public interface StringListProvider {
    List<String> getItems(String str);

    public static final class EmptyStringListProvider implements StringListProvider {
        public static final EmptyStringListProvider INSTANCE = new EmptyStringListProvider();

        @Override
        public List<String> getItems(String str) {
            return EmptyCollections.EMPTY_LIST;
        }
    }
}
