/*
 * Descriptor identified only by the Annotations value given to its constructor, which getFqName
 * returns. Equality, hashing and toString all rest on that value, while every lookup answers
 * empty: findChild gives null and the collection methods return EmptyList.INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class ValueWrapper extends ConfigBase implements ClassDescriptor2 {

    public final Annotations key;

    public boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct wrappers are equal when their keys match under Intrinsics.areEqual,
            // which also counts two nulls as equal.
            return obj instanceof ValueWrapper && Intrinsics.areEqual(getFqName(), ((ValueWrapper) obj).getFqName());
        }
        return true;
    }

    public int hashCode() {
        return getFqName().hashCode();
    }

    public String toString() {
        // Gives the class name, a colon and a space, then the key's string form.
        return ValueWrapper.class.getName() + ": " + getFqName();
    }

    public ValueWrapper(Annotations key) {
        this.key = key;
    }

    public Annotations getFqName() {
        return this.key;
    }

    public ItemContainer findChild(Annotations annotations) {
        return null;
    }

    @Override
    public Collection<ClassDescriptor3> getContributedDescriptors(Converter3<? super FieldName, Boolean> converter3) {
        return EmptyList.INSTANCE;
    }

    public Collection getChildren() {
        return EmptyList.INSTANCE;
    }

    public boolean isEmpty() {
        return false;
    }

    public Collection<ClassDescriptor2> getSubclasses() {
        return EmptyList.INSTANCE;
    }
}
