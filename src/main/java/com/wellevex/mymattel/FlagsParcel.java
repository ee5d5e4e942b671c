/*
 * Holds a version number, two flags and two ints, and writes them to a Parcel as a tagged object.
 * Each value goes out as a header int followed by a 4-byte value, between an object header and its
 * closing call.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public class FlagsParcel extends AbstractParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new FlagsParcelCreator();
    public final int version;
    public final boolean flagA;
    public final boolean flagB;
    public final int valueA;
    public final int valueB;

    public FlagsParcel(final int version, final boolean flagA, final boolean flagB, final int valueA, final int valueB) {
        this.version = version;
        this.flagA = flagA;
        this.flagB = flagB;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The mask returned here must be passed to finishObjectHeader at the end, so that the
        // object's total size can be filled in.
        final int msk = ParcelWriter.beginObjectHeader(dest, 20293);
        final int versionValue = this.version;
        // Field header: field id in the low 16 bits, value size (4 bytes) in the high bits
        dest.writeInt(262145);
        dest.writeInt(versionValue);
        // Booleans are written as ints, 1 for true and 0 for false.
        final int flagAValue = this.flagA ? 1 : 0;
        dest.writeInt(262146);
        dest.writeInt(flagAValue);
        final int flagBValue = this.flagB ? 1 : 0;
        dest.writeInt(262147);
        dest.writeInt(flagBValue);
        final int valueAValue = this.valueA;
        // 262148 is 4 × 65536 + 4, so it marks field 4 with a 4-byte value. The five headers count
        // up from field 1 to field 5.
        dest.writeInt(262148);
        dest.writeInt(valueAValue);
        final int valueBValue = this.valueB;
        dest.writeInt(262149);
        dest.writeInt(valueBValue);
        ParcelWriter.finishObjectHeader(dest, msk);
    }
}
