/*
 * Static helpers that translate small one-based integer codes into indexes, other codes, paint
 * caps, status numbers and display names, plus a few string-building and hash shortcuts. Most
 * tables are independent switches. findCodeForValue links two of them by searching the codes from
 * ErrorCodeMapper through mapCodeToIndex, and getEnumNumber routes through toZeroBasedIndex. For
 * an unlisted input, some methods throw NullPointerException through throw null and others return
 * the literal text "null", so check which kind a caller is using.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class Keyframes {
    /**
     * Zero is treated as null here. Intrinsics.checkNotNull throws the NullPointerException with its
     * stack trace sanitized.
     */
    public static void checkNotNull(int value, String str) {
        if (value == 0) {
            Intrinsics.checkNotNull(null, str + " must not be null");
        }
    }

    /**
     * Codes 1–4 map to 0–3, while 5–11 jump to 7–13, so indexes 4–6 are never produced; for
     * example, code 5 gives 7. Any other code throws NullPointerException.
     */
    public static int mapCodeToIndex(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 13;
            default:
                throw null;
        }
    }

    /**
     * Inverse of mapCodeToIndex over the eleven codes: it returns the first code whose index
     * equals i, so i = 7 gives 5 when 5 is in the array. It returns 0 when nothing matches, as for
     * i = 4, 5 or 6.
     */
    public static int findCodeForValue(int i) {
        for (int i2 : getElevenCodes()) {
            if (mapCodeToIndex(i2) == i) {
                return i2;
            }
        }
        return 0;
    }

    /**
     * Zero throws NullPointerException. Otherwise i - 1 picks the cap: 1 gives BUTT, 2 gives
     * ROUND, and every other value, including 3 and negatives, gives SQUARE.
     */
    public static Paint.Cap toPaintCap(int i) {
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 != 0) {
            return i2 != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND;
        }
        return Paint.Cap.BUTT;
    }

    public static int[] getElevenCodes() {
        return ErrorCodeMapper.values(11);
    }

    public static int[] getThreeCodes() {
        return ErrorCodeMapper.values(3);
    }

    /**
     * Shifts ordinals 0–6 up by one to codes 1–7; any other ordinal returns 0 instead of throwing.
     */
    public static int mapOrdinalToCode(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public static int[] getThirteenCodes() {
        return ErrorCodeMapper.values(13);
    }

    /**
     * Code 5 is rejected with IllegalArgumentException before the lookup; codes 1–4 return 0–3,
     * and anything else throws NullPointerException from toZeroBasedIndex.
     */
    public static final int getEnumNumber(int i) {
        if (i != 5) {
            return toZeroBasedIndex(i);
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Fixed table from codes 1–13 to status numbers; for example, 3 gives 421 and 13 gives 602.
     * Other codes throw NullPointerException.
     */
    public static int toHttpStatus(int i) {
        switch (i) {
            case 1:
                return 200;
            case 2:
                return 201;
            case 3:
                return 421;
            case 4:
                return 202;
            case 5:
                return 422;
            case 6:
                return 400;
            case 7:
                return 401;
            case 8:
                return 511;
            case 9:
                return 403;
            case 10:
                return 404;
            case 11:
                return 500;
            case 12:
                return 601;
            case 13:
                return 602;
            default:
                throw null;
        }
    }

    /**
     * Code 1 gives TLSv1.2 and each higher code an older protocol, down to 4 for SSLv3; other
     * codes throw.
     */
    public static String toTlsVersionName(int i) {
        if (i == 1) {
            return "TLSv1.2";
        }
        if (i == 2) {
            return "TLSv1.1";
        }
        if (i == 3) {
            return "TLSv1";
        }
        if (i == 4) {
            return "SSLv3";
        }
        throw null;
    }

    /**
     * Same mapping as toZeroBasedIndex: 1–4 become 0–3, 5 becomes -1, and others throw.
     */
    public static int toIndexOrNegative(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * getEnumNumber relies on this table but never reaches the -1 case, because it rejects 5
     * first.
     */
    public static int toZeroBasedIndex(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * i only sets the builder's initial capacity and never appears in the result: (16, "id", 42)
     * returns "id42".
     */
    public static String concatWithCapacity(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * Int arithmetic wraps on overflow, and a null str throws NullPointerException. If hashCode is
     * 10, i = 2 and i2 = 31, the result is (10 + 2) * 31 = 372.
     */
    public static int combineHash(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Appends into the caller's builder, which keeps the added text, so the returned string also
     * includes whatever sb held before.
     */
    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Yields a one-element iterator over a new AndroidExceptionPreHandler. Any Throwable raised
     * while building it is rethrown as ServiceConfigurationError, with the original as the cause.
     */
    public static Iterator loadPreHandlers() {
        try {
            return Arrays.asList(new AndroidExceptionPreHandler()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder concatToBuilder(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * The nested conditional maps 1 to MERGE, 2 to ADD, 3 to SUBTRACT, 4 to INTERSECT and 5 to
     * EXCLUDE_INTERSECTIONS; anything else returns the text "null" rather than throwing.
     */
    public static String toOperationName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "EXCLUDE_INTERSECTIONS" : "INTERSECT" : "SUBTRACT" : "ADD" : "MERGE";
    }

    /**
     * Codes 1–7 are named; unlike toOperationName, any other code throws NullPointerException.
     */
    public static String toMatchTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN_MATCH_TYPE";
        }
        if (i == 2) {
            return "REGEXP";
        }
        if (i == 3) {
            return "BEGINS_WITH";
        }
        if (i == 4) {
            return "ENDS_WITH";
        }
        if (i == 5) {
            return "PARTIAL";
        }
        if (i == 6) {
            return "EXACT";
        }
        if (i == 7) {
            return "IN_LIST";
        }
        throw null;
    }

    /**
     * Only codes 1–3 are named; others throw NullPointerException.
     */
    public static String toMutationStateName(int i) {
        if (i == 1) {
            return "LOCAL_MUTATIONS";
        }
        if (i == 2) {
            return "COMMITTED_MUTATIONS";
        }
        if (i == 3) {
            return "SYNCED";
        }
        throw null;
    }

    /**
     * Codes 1–11 are named in order from NO_ERROR; unknown codes return the text "null".
     */
    public static String toErrorCodeName(int i) {
        switch (i) {
            case 1:
                return "NO_ERROR";
            case 2:
                return "PROTOCOL_ERROR";
            case 3:
                return "INTERNAL_ERROR";
            case 4:
                return "FLOW_CONTROL_ERROR";
            case 5:
                return "REFUSED_STREAM";
            case 6:
                return "CANCEL";
            case 7:
                return "COMPRESSION_ERROR";
            case 8:
                return "CONNECT_ERROR";
            case 9:
                return "ENHANCE_YOUR_CALM";
            case 10:
                return "INADEQUATE_SECURITY";
            case 11:
                return "HTTP_1_1_REQUIRED";
            default:
                return "null";
        }
    }

    /**
     * 1 gives OK, 2 gives BAD_CONFIG, and anything else the text "null".
     */
    public static String toStatusName(int i) {
        return i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK";
    }

    /**
     * Codes 1–5 are named; everything else, including 0, returns the text "null".
     */
    public static String toFormatName(int i) {
        if (i == 1) {
            return "UNKNOWN_FORMAT";
        }
        if (i == 2) {
            return "UNCOMPRESSED";
        }
        if (i == 3) {
            return "COMPRESSED";
        }
        if (i == 4) {
            return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
        }
        if (i == 5) {
            return "UNRECOGNIZED";
        }
        return "null";
    }

    /**
     * 1 gives SUPERTYPE, 2 gives COMMON, and anything else the text "null".
     */
    public static String toScopeName(int i) {
        return i != 1 ? i != 2 ? "null" : "COMMON" : "SUPERTYPE";
    }
}
