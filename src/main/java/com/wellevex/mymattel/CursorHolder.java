/*
 * Holds one public Cursor reference, which starts out null.
 */
package com.wellevex.mymattel;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(CursorOwner owner) {
    }
}
