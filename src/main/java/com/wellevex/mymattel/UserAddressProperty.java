/*
 * Property reference for User.address whose get and set call the User accessors directly.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.User;

public final class UserAddressProperty extends MutablePropertyReference1Impl {
    public static final UserAddressProperty INSTANCE = new UserAddressProperty();

    public UserAddressProperty() {
        // Passes the owner class, property name and JVM getter signature.
        super(User.class, "address", "getAddress()Ljava/lang/String;", 0);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((User) obj).setAddress((String) obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((User) obj).getAddress();
    }
}
