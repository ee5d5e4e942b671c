/*
 * An unbound, mutable reference to User.lastName. The shared INSTANCE receives the User on every
 * get or set and forwards to getLastName or setLastName.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.User;

public final class LastNamePropertyReference extends MutablePropertyReference1Impl {
    public static final LastNamePropertyReference INSTANCE = new LastNamePropertyReference();

    @Override
    public void set(Object obj, Object obj2) {
        ((User) obj).setLastName((String) obj2);
    }

    public LastNamePropertyReference() {
        // Supplies the receiver class, property name and JVM getter signature.
        super(User.class, "lastName", "getLastName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((User) obj).getLastName();
    }
}
