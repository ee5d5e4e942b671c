/*
 * Declares a single accessor, getDelegate, that returns a TagStore.
 */
package com.wellevex.mymattel;

public interface ReferenceHolder2 {
    TagStore getDelegate();
}
