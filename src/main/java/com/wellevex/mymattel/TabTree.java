/*
 * Node contract: an emptiness check, the child containers, and a child lookup by annotations.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import java.util.Collection;

public interface TabTree extends ConfigMarker {
    boolean isEmpty();

    Collection<ItemContainer> getChildren();

    ItemContainer findChild(Annotations annotations);
}
