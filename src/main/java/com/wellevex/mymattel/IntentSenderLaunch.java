/*
 * Packs an IntentSender, an Intent and two int flag values into a Parcelable, so one launch
 * request can be passed through a Parcel or Bundle. writeToParcel writes the four fields in a
 * fixed order. The Parcel constructor reads them back in that same order, and the CREATOR field
 * hands Android's unmarshalling to that constructor.
 */
package com.wellevex.mymattel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderLaunch implements Parcelable {

    /**
     * Android looks up this public static field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<IntentSenderLaunch> CREATOR = new Creator();
    public final IntentSender intentSender;
    public final Intent intent;
    public final int flagsValues;
    public final int flagsMask;

    public IntentSenderLaunch(IntentSender intentSender, Intent intent, int flagsValues, int flagsMask) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }

    /**
     * The reads must match the write order exactly: sender, intent, then the two ints. Swapping
     * the ints would silently exchange their values.
     */
    public IntentSenderLaunch(Parcel parcel) {
        this.intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.flagsValues = parcel.readInt();
        this.flagsMask = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each parcelable is written with the caller's flags, so nested objects follow the same
        // write mode.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.flagsValues);
        dest.writeInt(this.flagsMask);
    }

    private static class Creator implements Parcelable.Creator<IntentSenderLaunch> {
        @Override
        public IntentSenderLaunch createFromParcel(Parcel source) {
            return new IntentSenderLaunch(source);
        }

        @Override
        public IntentSenderLaunch[] newArray(int size) {
            return new IntentSenderLaunch[size];
        }
    }
}
