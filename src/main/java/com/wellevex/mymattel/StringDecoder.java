/*
 * Turns an array of strings into bytes. The first char of the first string chooses between a plain
 * one-byte-per-char copy and a 7-bit unpacking. The static block reads a system property and
 * ignores a SecurityException.
 */
package com.wellevex.mymattel;

public class StringDecoder {
    static {
        String use8to7 = null;
        try {
            use8to7 = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException e) {
        }
        "true".equals(use8to7);
    }

    // A leading char 0 marks one byte per char; otherwise each char carries 7 bits,
    // optionally behind a leading char 65535.
    public static byte[] decode(String[] strings) {
        // An empty array or an empty first string skips the marker check and goes to 7-bit
        // unpacking; an empty array gives an empty result.
        if (strings.length > 0 && !strings[0].isEmpty()) {
            char marker = strings[0].charAt(0);
            if (marker == 0) {
                String[] stripped = stripFirstChar(strings);
                int strLenSum = 0;
                for (String str : stripped) {
                    strLenSum += str.length();
                }
                byte[] bytes = new byte[strLenSum];
                int pos = 0;
                for (String str : stripped) {
                    char[] charArray = str.toCharArray();
                    int i = 0;
                    int length = charArray.length;
                    while (i < length) {
                        // Only the low 8 bits of each char are kept.
                        bytes[pos] = (byte) charArray[i];
                        i++;
                        pos++;
                    }
                }
                return bytes;
            }
            if (marker == 65535) {
                // Marker 65535 is dropped; any other first char is treated as data.
                strings = stripFirstChar(strings);
            }
        }
        int strLenSum = 0;
        for (String str : strings) {
            strLenSum += str.length();
        }
        byte[] bytes2 = new byte[strLenSum];
        int pos = 0;
        for (String str2 : strings) {
            char[] charArray = str2.toCharArray();
            int i = 0;
            int length = charArray.length;
            while (i < length) {
                bytes2[pos] = (byte) charArray[i];
                i++;
                pos++;
            }
        }
        for (int pos2 = 0; pos2 < strLenSum; pos2++) {
            // Subtracts one modulo 128 from each value; for example, 0 becomes 127 and 5 becomes
            // 4.
            bytes2[pos2] = (byte) ((bytes2[pos2] + 127) & 127);
        }
        // Every 8 seven-bit values pack into 7 bytes; for example, 10 chars give 70 / 8 = 8 bytes,
        // and the leftover bits are dropped.
        int resultLength = (strLenSum * 7) / 8;
        byte[] bytes3 = new byte[resultLength];
        int source = 0;
        int shift = 0;
        for (int i2 = 0; i2 < resultLength; i2++) {
            int curByte = (bytes2[source] & 255) >>> shift;
            source++;
            // Each output byte takes the top 7 - shift bits of one value plus the low shift + 1
            // bits of the next value, placed above them.
            bytes3[i2] = (byte) (curByte + ((bytes2[source] & ((1 << (shift + 1)) - 1)) << (7 - shift)));
            // At shift 6, all 7 bits of the next value have been used, so that value is skipped.
            if (shift == 6) {
                source++;
                shift = 0;
            } else {
                shift++;
            }
        }
        return bytes3;
    }

    public static String[] stripFirstChar(String[] strings) {
        String[] copy = strings.clone();
        copy[0] = copy[0].substring(1);
        return copy;
    }
}
