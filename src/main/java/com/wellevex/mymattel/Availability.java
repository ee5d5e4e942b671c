/*
 * Declares one yes-or-no query by which an implementer reports whether it is available.
 */
package com.wellevex.mymattel;

public interface Availability
{
    boolean isAvailable();
}
