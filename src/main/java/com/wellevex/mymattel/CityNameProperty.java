package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.City;

/**
 * Shared singleton for City.name. Receivers must be City and values String, or the casts throw.
 */
public final class CityNameProperty extends cp1 {
    public static final CityNameProperty INSTANCE = new CityNameProperty();

    public CityNameProperty() {
        super(City.class, "name", "getName()Ljava/lang/String;",
                0);
    }

    @Override
    public void OooOO0(Object receiver, Object value) {
        ((City)receiver).setName((String)value);
    }

    @Override
    public Object get(Object receiver) {
        return ((City)receiver).getName();
    }


}
