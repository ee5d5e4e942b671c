/*
 * Contract that reports whether a result is valid and exposes its details.
 */
package com.wellevex.mymattel;

public interface ResultSource {

  boolean isValid();

  ResultDetails getDetails();
}
