/*
 * Combines TypedSource and ItemList2, and adds accessors for children, metadata and an expanded
 * flag.
 */
package com.wellevex.mymattel;

import java.util.List;

public interface ScopeDescriptor extends TypedSource, ItemList2 {
    List<ValueProvider4> getChildren2();

    OffersNavigation getMetadata();

    boolean isExpanded();
}
