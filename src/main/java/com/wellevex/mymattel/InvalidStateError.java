/*
 * An unchecked Error that carries a message and, optionally, a cause.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidStateError extends Error {

    public InvalidStateError(String message) {
        super(message);
        // Only this constructor checks the message for null.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public InvalidStateError(String message, Throwable throwable) {
        super(message, throwable);
    }
}
