/*
 * Descriptor-like node linked to a parent, with options, a kind, a state and a default value. It
 * narrows overridden descriptors to Node and derives new nodes through withSource.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import java.util.Collection;
import java.util.List;

public interface Node extends CallableMemberDescriptor, Indexed {
    List<ActionSource> getOptions();

    Node getParent();

    CompositeMarker getKind2();

    PaymentEvents getDescriptor();

    Holder getState();

    boolean isComplete();

    @Override
    Collection<? extends Node> getOverriddenDescriptors();

    PaymentEvents getDefaultValue();

    Node withSource(TypeSubstitution2 type);

}
