/*
 * Annotation set that answers lookups for exactly one name. findAnnotation returns a shared
 * placeholder annotation when the requested name equals the stored one and returns null for any
 * other name. Iteration yields nothing even though isEmpty reports false, so callers reach the
 * annotation only through name lookups.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.collections.EmptyIterator;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class SingleAnnotationSet implements TypeAnnotations {
    public final Annotations fqName;

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<AuthSource> iterator() {
        return EmptyIterator.INSTANCE;
    }

    public SingleAnnotationSet(Annotations annotations) {
        this.fqName = annotations;
    }

    @Override
    public AuthSource findAnnotation(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "fqName");
        if (Intrinsics.areEqual(annotations, this.fqName)) {
            return EnhancedTypePlaceholder.INSTANCE;
        }
        return null;
    }

    @Override
    public boolean hasAnnotation(Annotations annotations) {
        return TypeAnnotations.DefaultImpls.hasAnnotation(this, annotations);
    }
}
