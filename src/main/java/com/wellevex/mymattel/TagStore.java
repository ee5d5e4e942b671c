/*
 * Keeps BaseViewModelCore entries by string key; clearAll calls clear on each entry, then empties
 * the map.
 */
package com.wellevex.mymattel;

import java.util.HashMap;

public class TagStore {
    public final HashMap<String, BaseViewModelCore> entries = new HashMap<>();

    public final void clearAll() {
        for (BaseViewModelCore viewModelCore : this.entries.values()) {
            viewModelCore.clear();
        }
        // The map is emptied only after every entry has been cleared once.
        this.entries.clear();
    }
}
