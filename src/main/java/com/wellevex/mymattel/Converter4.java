/*
 * Converts request identifiers and maps a Response to a SizedValue.
 */
package com.wellevex.mymattel;

import org.intellij.lang.annotations.Identifier;
public interface Converter4 {

    Identifier convertRequest(Identifier identifier);

    SizedValue convertResponse(Response response);
}
