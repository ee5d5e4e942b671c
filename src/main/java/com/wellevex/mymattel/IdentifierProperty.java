/*
 * Kotlin property reference bound to one AuthLoginViewModel receiver, so get and set read and
 * write that view model's identifier string.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel;

public final class IdentifierProperty extends MutablePropertyReference0Impl {
    public IdentifierProperty(Object obj) {
        super(obj, AuthLoginViewModel.class, "identifier", "getIdentifier()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AuthLoginViewModel) this.receiver).getIdentifier();
    }

    /**
     * The value must be a String, or the cast throws ClassCastException.
     */
    @Override
    public void set(Object value) {
        ((AuthLoginViewModel) this.receiver).setIdentifier((String) value);
    }
}
