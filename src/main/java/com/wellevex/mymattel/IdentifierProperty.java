package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel;

public final class IdentifierProperty extends ReflectiveProperty {
    public IdentifierProperty(Object obj) {
        super(obj, AuthLoginViewModel.class, "identifier", "getIdentifier()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AuthLoginViewModel) this.receiver).getIdentifier();
    }

    @Override
    public void set(Object value) {
        ((AuthLoginViewModel) this.receiver).setIdentifier((String) value);
    }
}
