/*
 * Read-only view of a complaint source: owner annotations, status scope, listener items, summary
 * node and an emptiness check.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import java.util.List;

public interface ComplaintSource extends VisitableNode {
    Annotations getOwner();

    StaticScope getStatus();

    List<Listener2> getItems();

    NodeSource getSummary();

    boolean isEmpty();
}
