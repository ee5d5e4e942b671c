/*
 * Turns value parameters into a descriptor Result by passing its inputs straight through, with a
 * null builder and an empty override step. Construction hands the context to the superclass with a
 * null second argument.
 */
package com.wellevex.mymattel;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public abstract class AbstractValueParamsDescriptor extends ValueParamsBase {
    @Override // com.wellevex.mymattel.ValueParamsBase
    public Builder createBuilder() {
        return null;
    }

    @Override // com.wellevex.mymattel.ValueParamsBase
    public void addOverrides(FieldName fieldName, Collection<Node> collection) {
    }

    public AbstractValueParamsDescriptor(JavaResolverContext context) {
        super(context, null);
    }

    @Override // com.wellevex.mymattel.ValueParamsBase
    public ValueParamsBase.Result createDescriptor(ScopeDescriptor descriptor, List<? extends Source> sources, KotlinType type, List<? extends ValueParameter> valueParameters) {
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        // Only valueParameters is checked for null; the type, sources and parameters go into the
        // Result unchanged, with a null second slot, false, and an empty list.
        return new ValueParamsBase.Result(type, null, valueParameters, sources, false, EmptyList.INSTANCE);
    }
}
