/*
 * Object factory that returns a new, empty, raw ArrayList on each create call.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;

public class ArrayListFactory implements ObjectFactories.ObjectFactory {
    @Override
    public Object create() {
        return new ArrayList();
    }
}
