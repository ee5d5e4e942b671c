/*
 * Adapts a boolean flag on an Android View to the generic view-property contract, reading and
 * writing it through ViewSupport.PropertyApi and comparing the two values as Booleans.
 */
package com.wellevex.mymattel;

import android.view.View;

public class BooleanViewProperty extends ViewSupport.ViewProperty {
    public BooleanViewProperty(int i, Class cls, int i2) {
        super(i, cls, i2);
    }

    @Override
    public boolean areDifferent(Object value, Object other) {
        return !areEqual((Boolean) value, (Boolean) other);
    }

    @Override
    public Object readValue(View view) {
        return ViewSupport.PropertyApi.readFlag(view);
    }

    @Override
    public void writeValue(View view, Object value) {
        ViewSupport.PropertyApi.writeFlag(view, (Boolean) value);
    }
}
