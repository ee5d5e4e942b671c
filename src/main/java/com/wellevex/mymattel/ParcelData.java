/*
 * Holds nine immutable values for a Parcelable record and writes them into a parcel as one object
 * between a begin header and a finish header, each primitive preceded by a header int and both
 * strings written through ParcelWriter. CREATOR is the factory the platform uses to rebuild
 * instances from a parcel.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelData
extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelDataCreator();
    public final String label;
    public final int level;
    public final int status;
    public final int versionCode;
    public final String tag;
    public final long endTime;
    public final int flags;
    public final int count;
    public final long startTime;

    public ParcelData(int versionCode, int flags, int status, long startTime, long endTime, String label, String tag, int level, int count) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.tag = tag;
        this.level = level;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The incoming flags argument is discarded, and n is reused to hold the value returned by
        // beginObjectHeader, which finishObjectHeader needs to close the object; every field write
        // must sit between these two calls.
        n = ParcelWriter.beginObjectHeader(parcel, 20293);
        parcel.writeInt(262145);
        parcel.writeInt(this.versionCode);
        parcel.writeInt(262146);
        parcel.writeInt(this.flags);
        parcel.writeInt(262147);
        parcel.writeInt(this.status);
        parcel.writeInt(524292);
        parcel.writeLong(this.startTime);
        parcel.writeInt(524293);
        parcel.writeLong(this.endTime);
        // The two strings sit between the long fields and the last two ints, keeping the field
        // order that the header ints and string ids follow.
        ParcelWriter.writeString(parcel, 6, this.label, false);
        ParcelWriter.writeString(parcel, 7, this.tag, false);
        parcel.writeInt(262152);
        parcel.writeInt(this.level);
        parcel.writeInt(262153);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
