/*
 * A named classifier entry holding a fixed value, which getValue returns as is.
 */
package com.wellevex.mymattel;

/**
 * Description of a constant value
 */
public final class ConstantValue extends ClassifierBase implements HasValue {
    public final Object value;


    public ConstantValue(FieldName name, Object value) {
        super(name);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
