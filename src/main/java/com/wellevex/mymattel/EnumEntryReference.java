/*
 * Wraps an enum constant as a ClassifierBase, giving two views of it. getClassId names the
 * constant, and OooO0o resolves the enum type the constant belongs to through ClassIdUtils.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntryReference extends ClassifierBase implements g11 {
    public final Enum<?> enumEntry;

    public EnumEntryReference(FieldName context, Enum<?> enumEntry) {
        super(context);
        this.enumEntry = enumEntry;
    }

    @Override // com.wellevex.mymattel.ClassifierBase
    public FieldName getClassId() {
        // Uses the constant's declared name, so a constant RED yields FieldName.of("RED").
        return FieldName.of(this.enumEntry.name());
    }

    @Override // com.wellevex.mymattel.g11
    public vg OooO0o() {
        Class<?> cls = this.enumEntry.getClass();
        // Enum constants with a body are anonymous subclasses; use the declaring enum then.
        Class<?> enumClass = cls.isEnum() ? cls : cls.getEnclosingClass();
        // The Kotlin intrinsic throws NullPointerException naming enumClass if no enum class was
        // found.
        Intrinsics.checkNotNullExpressionValue(enumClass, "enumClass");
        return ClassIdUtils.fromClass(enumClass);
    }

}
