/*
 * Serializable outcome whose subclasses report success and supply the carried value.
 */
package com.wellevex.mymattel;

import java.io.Serializable;

public abstract class Result<T> implements Serializable {
    public abstract boolean isSuccess();

    public abstract T getValue();
}
