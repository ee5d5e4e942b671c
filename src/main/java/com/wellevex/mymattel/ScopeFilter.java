/*
 * A depth-first search filter that collects items from the static scopes of visited descriptors
 * into a shared set. The starting descriptor is always descended into. Any other node whose static
 * scope is an AbstractValueParamsDescriptor adds the collector's output to resultSet and has its
 * children skipped, and all remaining nodes are descended into. result returns only the unit
 * value, so callers read resultSet.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Set;

public final class ScopeFilter extends DepthFirstSearch.SearchFilter {
    public final Descriptor2 descriptor;
    public final Set<Object> resultSet;
    public final Converter3<StaticScope, Collection<Object>> collector;

    @Override
    public Object result() {
        return UnitValue.INSTANCE;
    }
    @Override
    public boolean beforeChildren(Object node) {
        Descriptor2 current = (Descriptor2) node;
        Intrinsics.checkNotNullParameter(current, "current");
        // Identity check: the descriptor given to the constructor is walked through without
        // collecting from its own scope.
        if (current == descriptor) {
            return true;
        }
        StaticScope staticScope = current.getStaticScope();
        Intrinsics.checkNotNullExpressionValue(staticScope, "current.staticScope");
        if (!(staticScope instanceof AbstractValueParamsDescriptor)) {
            // Scopes of any other kind are passed over, and the search descends into their
            // children.
            return true;
        }
        // collect the scope's members and stop descending into this node
        resultSet.addAll(collector.invoke(staticScope));
        return false;
    }

    public ScopeFilter(Descriptor2 descriptor2, Set<Object> set, Converter3<? super StaticScope, ? extends Collection<Object>> collector) {
        super();
        descriptor = descriptor2;
        resultSet = set;
        this.collector = (Converter3<StaticScope, Collection<Object>>) collector;
    }
}
