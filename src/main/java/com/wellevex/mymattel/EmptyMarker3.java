/*
 * Interface with no methods that exposes one shared anonymous instance.
 */
package com.wellevex.mymattel;

public interface EmptyMarker3 {
    EmptyMarker3 INSTANCE = new EmptyMarker3() {
    };
}
