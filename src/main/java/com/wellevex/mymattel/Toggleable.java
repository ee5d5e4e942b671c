/*
 * Auth source extended with one flag reporting whether it is active.
 */
package com.wellevex.mymattel;

public interface Toggleable extends AuthSource {
    boolean isActive();
}
