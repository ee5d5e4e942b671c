/*
 * Exposes a single string through getLabel to whatever implements it.
 */
package com.wellevex.mymattel;

public interface LabelProvider {
    String getLabel();
}
