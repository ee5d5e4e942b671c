/*
 * Wraps a Source so that it appears as a copy under another containing declaration, with a shifted
 * index. getContainingDeclaration returns the new owner, getIndex adds the stored offset and
 * isCopy returns true. Name, types, variance, annotations, source info, default type and visitor
 * dispatch come from the wrapped descriptor. getOriginal, getOriginalDescriptor and
 * getContainingOriginal skip this wrapper and report the wrapped descriptor's own original. As a
 * result, checks made through getOriginal treat the copy like its source.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DescriptorCopy implements Source {

    public final Source original;

    public final VisitableNode declaration;

    public final int index;

    public DescriptorCopy(Source originalDescriptor, VisitableNode declarationDescriptor, int i) {
        Intrinsics.checkNotNullParameter(originalDescriptor, "originalDescriptor");
        Intrinsics.checkNotNullParameter(declarationDescriptor, "declarationDescriptor");
        this.original = originalDescriptor;
        this.declaration = declarationDescriptor;
        this.index = i;
    }

    @Override
    public VisitableNode getContainingDeclaration() {
        return this.declaration;
    }

    @Override
    public FieldName getName() {
        return this.original.getName();
    }

    /**
     * Example: a wrapped index of 2 with an offset of 3 gives 5.
     */
    @Override
    public int getIndex() {
        return this.index + this.original.getIndex();
    }

    @Override
    public List<KotlinType> getTypeParameters() {
        return this.original.getTypeParameters();
    }

    @Override
    public CacheFactory getCacheFactory() {
        return this.original.getCacheFactory();
    }

    @Override
    public boolean isCopy() {
        return true;
    }

    @Override
    public Variance getVariance() {
        return this.original.getVariance();
    }

    @Override
    public ClassDescriptor getConstructor() {
        return this.original.getConstructor();
    }

    @Override
    public <R, D> R accept(Visitor<R, D> visitor, D d) {
        return this.original.accept(visitor, d);
    }

    @Override
    public SimpleType getDefaultType() {
        return this.original.getDefaultType();
    }

    @Override
    public ClassifierNode getOriginalDescriptor() {
        return getOriginal();
    }

    @Override
    public TypeAnnotations getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public VisitableNode getContainingOriginal() {
        return getOriginal();
    }

    /**
     * If the wrapped descriptor returns null, this throws with the message
     * "originalDescriptor.original" instead of passing null on.
     */
    @Override
    public Source getOriginal() {
        Source original = this.original.getOriginal();
        Intrinsics.checkNotNullExpressionValue(original, "originalDescriptor.original");
        return original;
    }

    @Override
    public boolean isExternal() {
        return this.original.isExternal();
    }

    @Override
    public SourceInfo getSourceInfo() {
        return this.original.getSourceInfo();
    }

    @Override
    public String toString() {
        // Marks copies in debug output, so a descriptor printing as T prints here as
        // T[inner-copy].
        return this.original + "[inner-copy]";
    }
}
