/*
 * Declares one accessor through which implementers expose their Source.
 */
package com.wellevex.mymattel;

public interface DataProvider {
  Source getSource();
}
