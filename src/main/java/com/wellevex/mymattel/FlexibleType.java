/*
 * Kotlin type bounded by a lower and an upper SimpleType. Its member scope, arguments,
 * constructor, nullability and annotations all come from the SimpleType returned by getDelegate.
 * Subclasses choose that delegate and supply render, and toString goes through
 * DescriptorRenderer's renderType.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class FlexibleType extends ConfigBuilder2 implements NavigationTarget {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        super(null);
        // Both bounds are required; the Kotlin null checks throw before either field is set.
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * Every query below forwards to this method, so the subclass decides which type answers them.
     */
    public abstract SimpleType getDelegate();

    @Override
    public StaticScope getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    public List<TypeArgument> getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public TypeConstructor getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public String toString() {
        return DescriptorRenderer.OooO0O0_3.renderType(this);
    }

    public abstract String render(DescriptorRenderer renderer, RenderOptions options);

    @Override
    public boolean isNullable() {
        return this.getDelegate().isNullable();
    }

    @Override
    public TypeAnnotations getAnnotations() {
        return this.getDelegate().getAnnotations();
    }
}
