package com.wellevex.mymattel;

/**
 * The app's error codes as ApiResult carries them: 1 to 13, one per HTTP status that
 * Keyframes.toHttpStatus maps them to (200, 201, 421, 202, 422, 400, 401, 511, 403, 404, 500, 601,
 * 602), 0 meaning no code.
 */
public final class ErrorCodeMapper {
    /** 601: the session had to be renewed; the request is sent again. */
    public static final int TOKEN_EXPIRED = 12;
    public static final int TOKEN_ERROR = TOKEN_EXPIRED;
    public static final int NO_CACHE = TOKEN_EXPIRED;
    /** 404: nothing found for the request. */
    public static final int ERROR_META = 10;
    public static final int EMPTY_RESULT = ERROR_META;
    public static final int PHONE_ERROR = ERROR_META;

    private ErrorCodeMapper() {
    }

    /**
     * The zero-based position of a code among the 13; 0, which is no code, throws.
     */
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }

    /**
     * The codes of an enumeration of count values, 1 to count.
     */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
