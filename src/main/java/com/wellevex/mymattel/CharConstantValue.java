/*
 * Wraps a char constant, renders it as a Unicode escape followed by a readable form in quotes, and
 * resolves its type to the built-in char type supplied by a node source.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Objects;

public final class CharConstantValue extends AbstractTaggedBase {
    public CharConstantValue(char c) {
        super(Character.valueOf(c));
    }

    @Override // java.lang.Object
    public String toString() {
        Object[] objArr = new Object[2];
        // The code point as an Integer fills the four-digit uppercase hex slot of the format
        // string.
        objArr[0] = Integer.valueOf(((Character) this.value).charValue());
        char charValue = ((Character) this.value).charValue();
        String display;
        // The five common control characters get their two-character backslash escapes instead of
        // the raw character.
        if (charValue == '\b') {
            display = "\\b";
        } else if (charValue == '\t') {
            display = "\\t";
        } else if (charValue == '\n') {
            display = "\\n";
        } else if (charValue == '\f') {
            display = "\\f";
        } else if (charValue == '\r') {
            display = "\\r";
        } else {
            byte type = (byte) Character.getType(charValue);
            // Unassigned, separator, control, format, private-use and surrogate characters are shown as "?"
            display = (type != 0 && type != 13 && type != 14 && type != 15 && type != 16 && type != 18 && type != 19)
                    ? String.valueOf(charValue) : "?";
        }
        objArr[1] = display;
        // 'A' has code 65, so the text reads backslash, u0041, then ('A'); a tab reads backslash,
        // u0009, then a quoted literal backslash and t.
        String formatted = String.format("\\u%04X ('%s')", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
        return formatted;
    }

    @Override
    public KotlinType getCharType(NodeSource nodeSource) {
        Intrinsics.checkNotNullParameter(nodeSource, "module");
        BuiltInTypeProvider builtIns = nodeSource.getDescriptor();
        Objects.requireNonNull(builtIns);
        KotlinType charType = builtIns.getPrimitiveType(PrimitiveType.CHAR);
        if (charType != null) {
            return charType;
        }
        // A missing char type is never returned: reportNull is called and throw null then raises a
        // NullPointerException.
        BuiltInTypeProvider.reportNull(62);
        throw null;
    }
}
