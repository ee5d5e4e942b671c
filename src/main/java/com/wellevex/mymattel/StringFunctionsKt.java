/*
 * Kotlin-style string helpers: a blank check, prefix and suffix tests, and char or string
 * replacement, each optionally ignoring case. In the masked variants the int argument is a default
 * mask, and a set bit (2 or 4) forces ignoreCase to false. Case-insensitive prefix and suffix
 * tests go through regionMatchesAt, which picks the matching String.regionMatches overload.
 */
package com.wellevex.mymattel;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public class StringFunctionsKt extends StringFunctionsBase {
    /**
     * True for an empty sequence or one made only of whitespace, stopping at the first
     * non-whitespace index; e.g. "  " gives true, and " a" gives false at index 1.
     */
    public static final boolean isBlank(CharSequence $this$isBlank) {
        Intrinsics.checkNotNullParameter($this$isBlank, "<this>");
        if ($this$isBlank.length() != 0) {
            boolean z = false;
            IntProgression intRange = new IntRange(0, $this$isBlank.length() - 1);
            if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
                IntIterator it = intRange.iterator();
                while (true) {
                    if (!((IntProgressionIterator) it).hasNext()) {
                        z = true;
                        break;
                    } else if (!Intrinsics.isWhitespace($this$isBlank.charAt(it.nextInt()))) {
                        break;
                    }
                }
            } else {
                z = true;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public static boolean endsWith(String str, String str2, boolean z, int i) {
        // Plain endsWith when bit 2 is set or ignoreCase is false; otherwise compares the tail
        // from str.length() - str2.length(), e.g. "A.TXT" with ".txt" starts at 1 and matches,
        // while a longer suffix gives a negative offset and false.
        return ((i & 2) != 0 ? true : !z) ? str.endsWith(str2) : regionMatchesAt(str, str.length() - str2.length(), str2, 0, str2.length(), true);
    }

    public static boolean startsWith(String str, String str2, boolean z, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "prefix");
        // Prefix test at offset 0, case-insensitive only when z survives the mask.
        return !z ? str.startsWith(str2) : regionMatchesAt(str, 0, str2, 0, str2.length(), z);
    }

    public static String replaceChar(String str, char c, char c2, boolean z, int i) {
        if ((i & 4) != 0) {
            z = false;
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!z) {
            String newStr = str.replace(c, c2);
            Intrinsics.checkNotNullExpressionValue(newStr, "this as java.lang.String…replace(oldChar, newChar)");
            return newStr;
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            // The case-insensitive path copies char by char, putting c2 wherever charEquals
            // accepts the char as c.
            if (Intrinsics.charEquals(charAt, c, z)) {
                charAt = c2;
            }
            sb.append(charAt);
        }
        String newStr2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(newStr2, "StringBuilder(capacity).…builderAction).toString()");
        return newStr2;
    }

    public static String replaceString(String str, String str2, String str3, boolean z, int i) {
        if ((i & 4) != 0) {
            z = false;
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "oldValue");
        Intrinsics.checkNotNullParameter(str3, "newValue");
        int indexOf = StringsKt.indexOfString(str, str2, 0, z);
        if (indexOf < 0) {
            return str;
        }
        int length = str2.length();
        // Search step of at least 1, so an empty oldValue still advances and gets newValue
        // inserted at every position.
        int l = length >= 1 ? length : 1;
        // Capacity for one replacement; since a match means length <= str.length(), it is negative
        // only if the int sum overflows, which leads to the OutOfMemoryError below.
        int newLength = (str.length() - length) + str3.length();
        if (newLength >= 0) {
            StringBuilder sb = new StringBuilder(newLength);
            int length2 = 0;
            do {
                // Copies the text since the previous match, then newValue; e.g. "a-b-c" with "-"
                // to "+" appends "a+", then "b+", and the tail "c" after the loop.
                sb.append(str, length2, indexOf);
                sb.append(str3);
                length2 = indexOf + length;
                // Stops once a match sits at the end of str, which only an empty oldValue can
                // reach.
                if (indexOf >= str.length()) {
                    break;
                }
                indexOf = StringsKt.indexOfString(str, str2, indexOf + l, z);
            } while (indexOf > 0);
            sb.append(str, length2, str.length());
            String newStr = sb.toString();
            Intrinsics.checkNotNullExpressionValue(newStr, "stringBuilder.append(this, i, length).toString()");
            return newStr;
        }
        throw new OutOfMemoryError();
    }

    /**
     * Out-of-range offsets or length make String.regionMatches return false rather than throw.
     */
    public static final boolean regionMatchesAt(String $this$regionMatchesImpl, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter($this$regionMatchesImpl, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return !ignoreCase ? $this$regionMatchesImpl.regionMatches(thisOffset, other, otherOffset, length) : $this$regionMatchesImpl.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
