/*
 * Kotlin function reference to the FieldWrapper constructor that takes a java.lang.reflect.Field.
 * getName, getOwner and getSignature describe that constructor, convert invokes it, and INSTANCE
 * is the one shared reference.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;

public final class FieldConstructor extends BaseRequest implements Converter3 {

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final h61 getOwner() {
        return Reflection.getOrCreateKotlinClass(FieldWrapper.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Field;)V";
    }

    public static final FieldConstructor INSTANCE;

    public FieldConstructor() {
        super(1);
    }

    static {
        INSTANCE = new FieldConstructor();
    }

    @Override
    public Object convert(Object value) {
        // An argument that is not a Field fails this cast, and a null one fails the Kotlin null
        // check named p0, before any wrapper is built.
        Field field = (Field) value;
        Intrinsics.checkNotNullParameter(field, "p0");
        return new FieldWrapper(field);
    }

}
