/*
 * Config marker type that exposes its contents as a list of entry collections.
 */
package com.wellevex.mymattel;

import java.util.List;

public interface ItemList2 extends ConfigMarker {

    List<EntryCollection> getItems();
}
