/*
 * Lists the three render mode constants that callers can choose from.
 */
package com.wellevex.mymattel;

public enum RenderMode2 {

    RENDER_OVERRIDE,

    RENDER_OPEN,

    RENDER_OPEN_OVERRIDE
}
