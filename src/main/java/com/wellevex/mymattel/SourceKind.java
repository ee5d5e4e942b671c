/*
 * Three kinds of source: original, transformed, or none.
 */
package com.wellevex.mymattel;

public enum SourceKind {
    SOURCE,
    TRANSFORMED,
    NONE;

}
