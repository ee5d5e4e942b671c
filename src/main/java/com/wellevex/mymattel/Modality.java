/*
 * Lists the four inheritance modes a declaration can have, from final to abstract.
 */
package com.wellevex.mymattel;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
