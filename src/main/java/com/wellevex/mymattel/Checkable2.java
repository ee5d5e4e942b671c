/*
 * Single-method contract reporting whether an implementer is enabled.
 */
package com.wellevex.mymattel;

public interface Checkable2 {

    boolean isEnabled();

}
