/*
 * Abstract KotlinType subclass whose copy-style operations, for annotations, a type refiner and a
 * boolean flag, are typed to return ConfigBuilder2, while asConfigBuilder returns the instance
 * itself. Both constructors pass null to the superclass, and the marker argument is ignored.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConfigBuilder2 extends KotlinType {
    public ConfigBuilder2(DefaultConstructorMarker defaultArgsMarker) {
        super(null);
    }

    public ConfigBuilder2() {
        super(null);
    }

    public abstract ConfigBuilder2 withAnnotations(Annotations annotations);

    public abstract ConfigBuilder2 withKotlinTypeRefiner(KotlinTypeRefiner kotlinTypeRefiner);

    @Override
    public final ConfigBuilder2 asConfigBuilder() {
        return this;
    }

    public abstract ConfigBuilder2 withFlag(boolean flag);
}
