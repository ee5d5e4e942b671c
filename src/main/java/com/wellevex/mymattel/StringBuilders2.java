/*
 * Static helpers that build strings and map small 1-based integer codes to Paint joins, names or
 * other codes. For codes out of range, each method gives null, the string "null" or a thrown
 * NullPointerException.
 */
package com.wellevex.mymattel;

import android.graphics.Paint;

import java.lang.reflect.Type;

public final class StringBuilders2 {
    public static String concatWithType(String str, Type type) {
        return str + type;
    }

    public static Paint.Join toPaintJoin(int i) {
        // 1, 2 and 3 give MITER, ROUND and BEVEL. Other nonzero codes give null, and 0 throws a
        // NullPointerException.
        if (i != 0) {
            int i2 = i - 1;
            if (i2 == 0) {
                return Paint.Join.MITER;
            }
            if (i2 == 1) {
                return Paint.Join.ROUND;
            }
            if (i2 != 2) {
                return null;
            }
            return Paint.Join.BEVEL;
        }
        throw null;
    }

    public static int[] createDefaultSizes() {
        // All three default builders return ModuleHolder.values(3) with the same argument.
        return ModuleHolder.values(3);
    }

    public static int[] createDefaultPaddings() {
        return ModuleHolder.values(3);
    }

    public static int[] createDefaultGravities() {
        return ModuleHolder.values(3);
    }

    public static boolean isPersistent(int i) {
        // 1 to 3 give false and 4 or 5 give true; any other code throws a NullPointerException.
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i != 4) {
            if (i != 5) {
                throw null;
            }
        }
        return true;
    }

    public static int normalizeCode(int i) {
        // Codes 1 to 4 come back unchanged; anything else throws.
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i != 4) {
            throw null;
        }
        return 4;
    }

    public static int toDisplayValue(int i) {
        // 1 maps to 0 and 6 maps to -1, while 2 to 5 stay as they are; other codes throw.
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 5) {
            return 5;
        }
        if (i != 6) {
            throw null;
        }
        return -1;
    }

    public static String concatWithInt(String str, int i) {
        return str + i;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWith(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static String getSecurityName(int i) {
        // 1 gives TLS and 2 gives PLAINTEXT. Anything else gives the four-letter string null, not
        // a null reference.
        return i != 1 ? i != 2 ? "null" : "PLAINTEXT" : "TLS";
    }

    public static String getCurveName(int i) {
        // Codes 1 to 6 name the curves in order; other codes get the string null.
        if (i == 1) {
            return "UNKNOWN_CURVE";
        }
        if (i == 2) {
            return "NIST_P256";
        }
        if (i == 3) {
            return "NIST_P384";
        }
        if (i == 4) {
            return "NIST_P521";
        }
        if (i == 5) {
            return "CURVE25519";
        }
        if (i == 6) {
            return "UNRECOGNIZED";
        }
        return "null";
    }

    public static String getStatusName(int i) {
        // Only codes 1 to 3 have names; others get the string null.
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "BAD_CONFIG";
        }
        if (i == 3) {
            return "AUTH_ERROR";
        }
        return "null";
    }
}
