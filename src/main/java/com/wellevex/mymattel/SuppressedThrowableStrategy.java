/*
 * Attaches an exception to a cause through Throwable.addSuppressed for PlatformBridge callers.
 */
package com.wellevex.mymattel;

public final class SuppressedThrowableStrategy extends PlatformBridge {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
