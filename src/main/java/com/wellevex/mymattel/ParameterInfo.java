/*
 * Describes one reflected parameter: its type, its annotations, an optional name and whether it is
 * varargs, exposed through the ConfigBase and ValueProvider4 contracts. Annotation lookups go to
 * AnnotationArrays over the stored array.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ParameterInfo extends ConfigBase implements ValueProvider4 {
    public final Annotation[] annotations;
    public final String name;
    public final ReflectedType type;
    public final boolean varargs;

    @Override
    public OffersNavigation getContainer() {
        return this.type;
    }

    @Override
    public Annotations findChild(QualifiedName qualifiedName) {
        return AnnotationArrays.findAnnotation(this.annotations, qualifiedName);
    }

    @Override
    public Collection getAnnotationCollection() {
        return AnnotationArrays.asCollection(this.annotations);
    }

    @Override
    public String toString() {
        // Prints the class name, then "vararg " only when varargs is set, then the name wrapped by
        // FieldName.of (or null when absent), then the type.
        return ParameterInfo.class.getName() + ": " + (this.varargs ? "vararg " : "") + (this.name == null ? null : FieldName.of(this.name)) + ": " + this.type;
    }

    /**
     * Only the annotation array is null-checked; type and name may be null, and a null name makes
     * getFieldName return null.
     */
    public ParameterInfo(ReflectedType type, Annotation[] reflectAnnotations, String str, boolean z) {
        Intrinsics.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");
        this.type = type;
        this.annotations = reflectAnnotations;
        this.name = str;
        this.varargs = z;
    }

    @Override
    public FieldName getFieldName() {
        String str = this.name;
        if (str == null) {
            return null;
        }
        return FieldName.of(str);
    }

    @Override
    public boolean isRepeated() {
        // Always false, whatever the varargs flag holds.
        return false;
    }

    @Override
    public boolean isVarargs() {
        return this.varargs;
    }
}
