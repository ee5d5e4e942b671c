/*
 * Property reference bound to an AuthLoginViewModel receiver: get reads its identifier, and set
 * writes it after casting the value to String.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel;

public final class AuthLoginIdentifierProperty extends MutablePropertyReference0Impl {
    public AuthLoginIdentifierProperty(Object obj) {
        // The receiver passed here must be an AuthLoginViewModel, since get and set both cast it
        // to that type.
        super(obj, AuthLoginViewModel.class, "identifier", "getIdentifier()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AuthLoginViewModel) this.receiver).getIdentifier();
    }

    @Override
    public void set(Object obj) {
        ((AuthLoginViewModel) this.receiver).setIdentifier((String) obj);
    }
}
