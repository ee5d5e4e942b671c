/*
 * Parcelable holding a name, an enabled flag and a mode value. The constructor stores
 * BuildersKt.modeToIndex of the given mode minus one, so a helper result of 3 is stored as 2.
 * writeToParcel writes the string as field 2, with raw header and value int pairs for the boolean
 * and the mode around it, inside an object header.
 */
package com.wellevex.mymattel;

import kotlinx.coroutines.BuildersKt;
import android.os.Parcel;
import android.os.Parcelable;

public final class ModeParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<ModeParcelable> CREATOR = new ModeParcelableCreator();
    public final String name;
    public final boolean enabled;
    public final int mode;

    public ModeParcelable(boolean z, String str, int i) {
        this.enabled = z;
        this.name = str;
        this.mode = BuildersKt.modeToIndex(i) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = this.enabled ? 1 : 0;
        // Each raw header int is followed by its value; the boolean goes out as 1 or 0.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        int i3 = this.mode;
        parcel.writeInt(262147);
        parcel.writeInt(i3);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
