/*
 * Immutable value holding how a Java type is used, its flexibility code, an annotation-parameter
 * flag and an optional type parameter descriptor. Changes go through withFlexibility or the masked
 * constructor, each of which builds a new instance. equals, hashCode and toString all cover the
 * same four fields, so equal instances hash alike and can serve as map keys.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeAttributes {
    public final int flexibility;
    public final int howThisTypeIsUsed;
    public final boolean isForAnnotationParameter;
    public final TypeParameterDescriptor upperBoundOfTypeParameter;

    public JavaTypeAttributes(int howThisTypeIsUsed, int flexibility, boolean isForAnnotationParameter, TypeParameterDescriptor typeParameterDescriptor) {
        ArrayUtil.checkNotNull(howThisTypeIsUsed, "howThisTypeIsUsed");
        ArrayUtil.checkNotNull(flexibility, "flexibility");
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.upperBoundOfTypeParameter = typeParameterDescriptor;
    }

    /**
     * Returns a copy that differs only in flexibility; the receiver stays unchanged because every
     * field is final.
     */
    public final JavaTypeAttributes withFlexibility(int flexibility) {
        ArrayUtil.checkNotNull(flexibility, "flexibility");
        int i = this.howThisTypeIsUsed;
        boolean z = this.isForAnnotationParameter;
        TypeParameterDescriptor typeParameterDescriptor = this.upperBoundOfTypeParameter;
        ArrayUtil.checkNotNull(i, "howThisTypeIsUsed");
        return new JavaTypeAttributes(i, flexibility, z, typeParameterDescriptor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) other;
        // All four fields must match, and the descriptor is compared with Intrinsics.areEqual, so
        // two null descriptors count as equal.
        if (this.howThisTypeIsUsed != javaTypeAttributes.howThisTypeIsUsed || this.flexibility != javaTypeAttributes.flexibility || this.isForAnnotationParameter != javaTypeAttributes.isForAnnotationParameter || !Intrinsics.areEqual(this.upperBoundOfTypeParameter, javaTypeAttributes.upperBoundOfTypeParameter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them, so with the
        // flag true and a null descriptor the result is ((hashOf(used) * 31 + hashOf(flex)) * 31 +
        // 1) * 31 + 0.
        int i = ((EnumSupport.hashOf(this.howThisTypeIsUsed) * 31) + EnumSupport.hashOf(this.flexibility)) * 31;
        boolean z = this.isForAnnotationParameter;
        int i2 = z ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        int i3 = (i + i2) * 31;
        TypeParameterDescriptor typeParameterDescriptor = this.upperBoundOfTypeParameter;
        return i3 + (typeParameterDescriptor == null ? 0 : typeParameterDescriptor.hashCode());
    }

    @Override
    public final String toString() {
        // The two int codes are printed through name lookups rather than as raw numbers.
        return StringBuilders.of("JavaTypeAttributes(howThisTypeIsUsed=").append(Keyframes.typeUsageName(this.howThisTypeIsUsed)).append(", flexibility=")
                .append(Formatter.flexibilityName(this.flexibility)).append(", isForAnnotationParameter=").append(this.isForAnnotationParameter)
                .append(", upperBoundOfTypeParameter=").append(this.upperBoundOfTypeParameter).append(')').toString();
    }

    // Bits 2, 4 and 8 of the mask select the defaults for flexibility, isForAnnotationParameter and upperBoundOfTypeParameter
    public JavaTypeAttributes(int i, int i2, boolean z, TypeParameterDescriptor typeParameterDescriptor, int i3) {
        // Bit 1 is never checked, so howThisTypeIsUsed always comes from i; for example, mask 6
        // with (u, f, true, d) yields (u, 1, false, d).
        this(i, (i3 & 2) != 0 ? 1 : i2, (i3 & 4) != 0 ? false : z, (i3 & 8) != 0 ? null : typeParameterDescriptor);
    }
}
