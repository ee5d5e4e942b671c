/*
 * Visitor interface: each method handles one node type, takes extra data of type D and returns a
 * result of type R, so one implementation can compute a value for each kind of node.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter;
public interface Visitor<R, D> {
    R visitDescriptor(Descriptor2 descriptor2, D d);

    R visitCallableDescriptor(CallableDescriptor callableDescriptor, D d);

    /**
     * ValueParameter here is the ProtoBuf metadata type imported above.
     */
    R visitValueParameter(ValueParameter valueParameter, D d);

    R visitCompositeMarker(CompositeMarker compositeMarker, D d);

    R visitSource(Source source, D d);

    R visitConfigurableRequest(ConfigurableRequest javaConstructorDescriptor, D d);

    R visitHolder(Holder holder, D d);

    R visitNode(Node node, D d);

    R visitComplaintSource(ComplaintSource complaintSource, D d);

    R visitBuilder(Builder builder, D d);

    R visitComponentProvider(ComponentProvider componentProvider, D d);

    R visitListener(Listener2 listener, D d);

    R visitNodeSource(NodeSource nodeSource, D d);
}
