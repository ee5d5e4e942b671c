/*
 * Property reference to User's int city, exposed as the single INSTANCE: get boxes the value to
 * Integer, and set accepts any Number and truncates it through intValue.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.User;

public final class UserCityReference extends MutablePropertyReference1Impl {
    public static final UserCityReference INSTANCE = new UserCityReference();

    @Override
    public final void set(Object obj, Object obj2) {
        ((User) obj).setCity(((Number) obj2).intValue());
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((User) obj).getCity());
    }

    public UserCityReference() {
        super(User.class, "city", "getCity()I", 0);
    }
}
