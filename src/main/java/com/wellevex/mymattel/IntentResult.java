/*
 * Parcelable result that carries a version, a result code and an optional Intent, and maps the
 * result code to a Status.
 */
package com.wellevex.mymattel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class IntentResult
        extends AbstractParcelable
        implements StatusHolder
{


    public final int version;
    public int resultCode;
    public Intent data;

    public IntentResult()
    {
        // The no-argument constructor gives version 2, result code 0 and no Intent.
        this.version = 2;
        this.resultCode = 0;
        this.data = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // Opens a header and keeps its start position so that finishHeader can complete it once
        // all fields are written.
        int positionBeforeStruct = ParcelWriter.beginHeader(parcel, 20293);
        int value = this.version;
        // Each int field is written as a fixed header word followed by its value; the version is
        // field 1 and the result code field 2.
        parcel.writeInt(262145);
        parcel.writeInt(value);
        value = this.resultCode;
        parcel.writeInt(262146);
        parcel.writeInt(value);
        // The Intent is written as field 3.
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags, false);
        ParcelWriter.finishHeader(parcel, positionBeforeStruct);
    }

    public IntentResult(int version, int resultCode, Intent data)
    {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }

    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();

    @Override
    public final Status getStatus()
    {
        // Result code 0 maps to one Status constant and every other code maps to the other.
        return this.resultCode == 0 ? Status.OooO00o : Status.OooO0OO;
    }
}
