/*
 * Turns a name into descriptor form: input longer than one character becomes "L" + name + ";"
 * (java/lang/String gives Ljava/lang/String;), and shorter input passes through unchanged.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptorMapper extends Lambda implements Converter3 {
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    public DescriptorMapper() {
        super(1);
    }

    @Override
    public Object convert(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        if (str.length() <= 1) {
            return str;
        }
        return "L" + str + ";";
    }
}
