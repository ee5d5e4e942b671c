package com.wellevex.mymattel;

import java.util.Collection;
import java.util.List;

/**
 * Tree node contract: a descriptor, its children and filtered child lookup.
 */
public interface NodeSource extends DeclarationContainer {
    NodeDescriptor getDescriptor();

    ComplaintSource createNode(ItemQuery declarationDescriptorVisitor);

    boolean matches(NodeSource obj);

    List<NodeSource> getChildren();

    Collection<ItemQuery> filterChildren(ItemQuery refiner, LazyRefiner<? super ClassOrigin, Boolean> nameFilter);

    <T> T resolve(StateSentinel capability);
}
