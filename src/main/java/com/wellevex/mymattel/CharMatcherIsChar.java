/*
 * Renders a matcher as CharMatcher.is(...) around a four-digit hex escape of a fixed value.
 */
package com.wellevex.mymattel;

public final class CharMatcherIsChar extends CharMatcherBase {

    @Override
    public final String toString() {
        // Formats the matched character as a four-digit hex escape.
        char[] result = {'\\', 'u', '\0', '\0', '\0', '\0'};
        int value = 46;
        // Each pass writes the value's low four bits as one hex digit, from index 5 down to 2.
        for (int i = 0; i < 4; i++) {
            result[5 - i] = "0123456789ABCDEF".charAt(value & 0xf);
            value >>= 4;
        }
        String s = String.copyValueOf(result);
        int length = String.valueOf(s).length();
        // 18 is the prefix's 16 characters plus the suffix's 2.
        return ProtoEnumUtils.appendThree(new StringBuilder(length + 18), "CharMatcher.is('", s, "')");
    }
}
