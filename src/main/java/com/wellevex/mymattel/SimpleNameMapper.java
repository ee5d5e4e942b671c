/*
 * A one-argument function that turns a Class into a FieldName built from its simple name, or
 * returns null when that name fails the identifier check.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;

public final class SimpleNameMapper extends Lambda implements Converter3 {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    public SimpleNameMapper() {
        super(1);
    }

    @Override
    public Object convert(Object clazz) {
        FieldName fieldName = null;
        // The argument must be a Class; anything else throws ClassCastException.
        String simpleNameAsSimpleName = ((Class) clazz).getSimpleName();
        simpleNameAsSimpleName = FieldName.isValidIdentifier(simpleNameAsSimpleName) ? simpleNameAsSimpleName : null;
        if (simpleNameAsSimpleName != null) {
            fieldName = FieldName.identifier(simpleNameAsSimpleName);
        }

        return fieldName;
    }
}
