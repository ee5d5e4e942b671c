/*
 * Enumerates three output modes: pretty, debug, and none.
 */
package com.wellevex.mymattel;

public enum OutputMode {
    PRETTY,

    DEBUG,

    NONE
}
