/*
 * Returns a ContextHolder's context, throwing NullPointerException with a fixed message when it is
 * null.
 */
package com.wellevex.mymattel;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements Supplier2 {
    public static Context provideContext(ContextHolder instance) {
        Objects.requireNonNull(instance.context, "Cannot return null from a non-@Nullable @Provides method");
        return instance.context;
    }

}
