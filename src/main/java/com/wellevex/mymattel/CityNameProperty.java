/*
 * Exposes a City's name as a Kotlin mutable property reference, with one shared INSTANCE so
 * callers need not create their own.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.wellevex.mymattel.domain.model.City;

public final class CityNameProperty extends MutablePropertyReference1Impl {
    public static final CityNameProperty INSTANCE = new CityNameProperty();

    public CityNameProperty() {
        super(City.class, "name", "getName()Ljava/lang/String;",
                0);
    }

    @Override
    public void set(Object receiver, Object value) {
        ((City)receiver).setName((String)value);
    }

    @Override
    public Object get(Object receiver) {
        // Reads the name straight from the City receiver.
        return ((City)receiver).getName();
    }


}
