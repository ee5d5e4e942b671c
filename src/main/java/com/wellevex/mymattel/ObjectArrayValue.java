/*
 * copyValues returns ListUtils.cloneArray of the held array; the constructor stores the array as
 * given.
 */
package com.wellevex.mymattel;

public final class ObjectArrayValue extends LambdaBase implements NoArgFunction {
    public final Object[] values;

    @Override
    public Object copyValues() {
        return ListUtils.cloneArray(this.values);
    }

    public ObjectArrayValue(Object[] objArr) {
        super(0);
        this.values = objArr;
    }
}
