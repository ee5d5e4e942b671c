/*
 * Kotlin mutable property reference to User's cin, shared as INSTANCE; get and set cast the
 * receiver to User and call getCin and setCin.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.User;

public final class UserCinReference extends MutablePropertyReference1Impl {
    public static final UserCinReference INSTANCE = new UserCinReference();

    public UserCinReference() {
        // Passes the owner class, the property name, the getter's JVM signature and flags 0.
        super(User.class, "cin", "getCin()Ljava/lang/String;", 0);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((User) obj).setCin((String) obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((User) obj).getCin();
    }
}
