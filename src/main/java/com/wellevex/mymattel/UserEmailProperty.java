package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.User;

/**
 * Shared reference to User.email. get and set cast their arguments to User and String.
 */
public final class UserEmailProperty extends MutablePropertyReference1Impl {
    public static final UserEmailProperty INSTANCE = new UserEmailProperty();

    public UserEmailProperty() {
        super(User.class, "email", "getEmail()Ljava/lang/String;", 0);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((User) obj).setEmail((String) obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((User) obj).getEmail();
    }
}
