/*
 * Orders byte arrays by length first, then by the first differing byte, through one shared
 * comparator instance.
 */
package com.wellevex.mymattel;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    public static final ByteArrayComparator INSTANCE = new ByteArrayComparator();

    // Shorter arrays sort first; arrays of equal length compare byte by byte.
    @Override
    public final int compare(Object obj1, Object obj2) {
        byte[] b1 = (byte[]) obj1;
        byte[] b2 = (byte[]) obj2;
        int seed = ByteStrings.DEFAULT_SEED;
        int count1 = b1.length;
        int count2 = b2.length;
        if (count1 != count2) {
            // A 3-byte array against a 5-byte one gives -2, so the shorter sorts first.
            return b1.length - b2.length;
        }
        for (int i = 0; i < b1.length; i++) {
            // Bytes are signed, so (byte) 0x80 sorts before 0x01; {1,2} against {1,3} gives 2
            // minus 3, or -1.
            if (b1[i] != b2[i]) return b1[i] - b2[i];
        }
        return 0;
    }
}
