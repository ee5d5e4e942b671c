/*
 * Lookup contract: test a query against a class origin, find by key, or list all matches.
 */
package com.wellevex.mymattel;

import java.util.Collection;

public interface ItemRepository {
    boolean contains(ItemQuery query, ClassOrigin classOrigin);

    ContainingDeclaration find(ItemKey itemKey);

    Collection<ContainingDeclaration> query(ItemQuery query);
}
