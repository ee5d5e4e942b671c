/*
 * Value provider that hands its node source and annotations to the base class and returns the
 * shared StaticScope.Empty instance as its empty value.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
public final class ConstantValueProvider extends BaseValueProvider {

    public ConstantValueProvider(NodeSource nodeSource, Annotations annotations) {
        super(nodeSource, annotations);
    }

    @Override
    public StaticScope getEmptyValue() {
        return StaticScope.Empty.INSTANCE;
    }
}
