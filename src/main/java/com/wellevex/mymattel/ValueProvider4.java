/*
 * Element exposing a value type, a name and a validity flag.
 */
package com.wellevex.mymattel;

public interface ValueProvider4 extends ElementBase {
    ClassOrigin getValueType();

    DeclarationName getName();

    boolean isValid();
}
