/*
 * Generic array helpers that null-check the receiver and hand the work to Arrays or
 * System.arraycopy.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;

public class ArrayUtilsKt extends ListUtils {
    public static final <T> List<T> asList2(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        List<T> asList = Arrays.asList(tArr);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
        return asList;
    }

    /**
     * Copies elements from i2 up to but excluding i3 into the destination, starting at offset i;
     * e.g. i=1, i2=0, i3=3 fills slots 1 to 3.
     */
    public static final <T> T[] copyInto(T[] tArr, T[] tArr2, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        Intrinsics.checkNotNullParameter(tArr2, "destination");
        System.arraycopy(tArr, i2, tArr2, i, i3 - i2);
        return tArr2;
    }

    public static Object[] copyInto$default(Object[] objArr, Object[] objArr2, int i, int i2, int i3, int i4) {
        // Mask bits 2, 4 and 8 set the offset to 0, the start to 0 and the end to the source
        // length.
        if ((i4 & 2) != 0) {
            i = 0;
        }
        if ((i4 & 4) != 0) {
            i2 = 0;
        }
        if ((i4 & 8) != 0) {
            i3 = objArr.length;
        }
        return copyInto(objArr, objArr2, i, i2, i3);
    }

    public static final <T> void fill(T[] tArr, T t, int i, int i2) {
        Intrinsics.checkNotNullParameter(tArr, "<this>");
        Arrays.fill(tArr, i, i2, t);
    }

    public static final <T> T[] copyOfRange2(T[] tArr, int i, int i2) {
        int length = tArr.length;
        // Checked here because Arrays.copyOfRange would otherwise pad past the end with nulls.
        if (i2 <= length) {
            Object[] copyOfRange = Arrays.copyOfRange(tArr, i, i2);
            Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(this, fromIndex, toIndex)");
            return (T[]) copyOfRange;
        }
        throw new IndexOutOfBoundsException("toIndex (" + i2 + ") is greater than size (" + length + ").");
    }
}
