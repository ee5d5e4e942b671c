/*
 * Three rendering choices: automatic, hardware or software, carrying no extra data.
 */
package com.wellevex.mymattel;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    private RenderMode() {
    }
}
