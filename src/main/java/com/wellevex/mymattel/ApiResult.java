package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public abstract sealed class ApiResult<T> {
    public final int code;
    public final String message;
    public final T value;

    /**
     * The marker argument is ignored. value is cast to T without a check.
     */
    public ApiResult(Object value, String message, int code, DefaultConstructorMarker defaultArgsMarker) {
        this.value = (T) value;
        this.message = message;
        this.code = code;
    }

    public static final class MappedApiResult<T> extends ApiResult<T> {
        public final HashMap<String, String> details;

        public MappedApiResult(String message, HashMap<String, String> details, int code) {
            super(null, message, code, null);
            // message must be non-null, and details may be null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.details = details;
        }

        // Bit 2 of defaults leaves out details, bit 4 leaves out code.
        public MappedApiResult(String message, HashMap details, int code, int defaults) {
            // Example: defaults 6 gives null details and code 11. Defaults 0 keeps both values as
            // given.
            this(message, (defaults & 2) != 0 ? null : details, (defaults & 4) != 0 ? 11 : code);
        }

        // The forms Kotlin callers use with the defaults left out: no details, code 11.
        public MappedApiResult(String message) {
            this(message, null, 11);
        }

        public MappedApiResult(String message, HashMap<String, String> details) {
            this(message, details, 11);
        }
    }

    public static final class EmptyApiResult<T> extends ApiResult<T> {
        public EmptyApiResult() {
            // Code is 0, and message and value are both null.
            super(null, null, 0, null);
        }
    }

    public static final class CodedApiResult<T> extends ApiResult<T> {
        // Bit 2 of defaults leaves out code, bit 4 leaves out message.
        public CodedApiResult(T value, int code, String message, int defaults) {
            // Example: defaults 2 gives code 1 and keeps message. Bit 4 replaces message.
            this(value, (defaults & 2) != 0 ? 1 : code, (defaults & 4) != 0 ? "" : message);
        }

        // The form Kotlin callers use with the defaults left out: code 1, empty message.
        public CodedApiResult(T value) {
            this(value, 1, "");
        }

        public CodedApiResult(T value, int code, String message) {
            super(value, message, code, null);
            // message must be non-null, and value may be null.
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
