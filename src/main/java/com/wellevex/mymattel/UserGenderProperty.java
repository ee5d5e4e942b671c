/*
 * Kotlin mutable property reference for User.gender, shared as INSTANCE; get and set cast their
 * arguments to User and String and call getGender and setGender.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.User;

public final class UserGenderProperty extends MutablePropertyReference1Impl {
    public static final UserGenderProperty INSTANCE = new UserGenderProperty();

    public UserGenderProperty() {
        super(User.class, "gender", "getGender()Ljava/lang/String;", 0);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((User) obj).setGender((String) obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((User) obj).getGender();
    }
}
