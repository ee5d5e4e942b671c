/*
 * A Serializable mutable int whose string form is just the number, so 5 prints as "5".
 */
package com.wellevex.mymattel;

import java.io.Serializable;

public final class CounterValue implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
