/*
 * Contract for objects that export their state as a Parcelable and restore from one.
 */
package com.wellevex.mymattel;

import android.os.Parcelable;

public interface ParcelableState {
    Parcelable saveState();
    void restoreState(Parcelable savedState);
}
