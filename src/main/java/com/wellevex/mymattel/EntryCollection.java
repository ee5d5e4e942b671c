/*
 * Extends CombinedContract with access to a collection of Entry values.
 */
package com.wellevex.mymattel;

import java.util.Collection;

public interface EntryCollection extends CombinedContract {
    Collection<Entry> getEntries();
}
