package com.wellevex.mymattel;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;

public abstract class CursorListAdapter extends CursorAdapterBase {
    public int layoutRes;
    public int dropDownRes;
    public LayoutInflater inflater;

    /**
     * Uses {@code layout} for both the item and the drop-down views, and starts on the given cursor.
     */
    @Deprecated
    public CursorListAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        layoutRes = dropDownRes = layout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
