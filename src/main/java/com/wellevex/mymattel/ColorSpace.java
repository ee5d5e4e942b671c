/*
 * Two color spaces a value can be tagged with: sRGB and Display P3.
 */
package com.wellevex.mymattel;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3;

}
