/*
 * A one-argument Kotlin lambda, shared through INSTANCE, that maps a navigation destination to its
 * unwrapped form.
 */
package com.wellevex.mymattel;

import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrappedTypeUnwrapper extends Lambda implements Function1 {
    public static final WrappedTypeUnwrapper INSTANCE = new WrappedTypeUnwrapper();

    public WrappedTypeUnwrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a NavDestination fails this cast, and null fails the check
        // below. A destination that is not a DelegatingTypeWrapper maps to null; otherwise unwrap
        // is called with that wrapper's own delegate.
        NavDestination it = (NavDestination) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof DelegatingTypeWrapper ? ((DelegatingTypeWrapper) it).unwrap(((DelegatingTypeWrapper) it).delegate) : null;
    }
}
