/*
 * Parcelable creator that rebuilds a SessionInfo from a field-tagged parcel. It reads headers
 * until the recorded object end and routes fields 2 to 12 by id into three strings, three longs, a
 * boolean, a ConfigMode and three ConfigBundles. Any other id is skipped. Missing fields keep
 * their defaults: null for objects, 0 for longs and false for the boolean. validateEnd then checks
 * the final position against the recorded end.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiFieldParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array is typed as SessionInfo to match what createFromParcel returns.
        return new SessionInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = ParcelHelper.readObjectEnd(parcel);
        String str = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        String str2 = null;
        String str3 = null;
        ConfigMode configMode = null;
        ConfigBundle configBundle = null;
        ConfigBundle configBundle2 = null;
        ConfigBundle configBundle3 = null;
        boolean z = false;
        // A field that appears twice overwrites its earlier value, since each case only reassigns.
        while (parcel.dataPosition() < readObjectEnd) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch ((char) header) {
                case 2:
                    str = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelHelper.readString(parcel, header);
                    break;
                case 4:
                    configMode = ParcelHelper.readParcelable(parcel, header, ConfigMode.CREATOR);
                    break;
                case 5:
                    j = ParcelHelper.readLong(parcel, header);
                    break;
                case 6:
                    z = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 7:
                    str3 = ParcelHelper.readString(parcel, header);
                    break;
                case 8:
                    configBundle = ParcelHelper.readParcelable(parcel, header, ConfigBundle.CREATOR);
                    break;
                case 9:
                    j2 = ParcelHelper.readLong(parcel, header);
                    break;
                case 10:
                    configBundle2 = ParcelHelper.readParcelable(parcel, header, ConfigBundle.CREATOR);
                    break;
                case 11:
                    j3 = ParcelHelper.readLong(parcel, header);
                    break;
                case 12:
                    configBundle3 = ParcelHelper.readParcelable(parcel, header, ConfigBundle.CREATOR);
                    break;
                default:
                    ParcelHelper.skip(parcel, header);
                    break;
            }
        }
        ParcelHelper.validateEnd(parcel, readObjectEnd);
        // Arguments follow field ids 2 through 12 in ascending order, so a new field needs both a
        // switch case and a matching slot here.
        return new SessionInfo(str, str2, configMode, j, z, str3, configBundle, j2, configBundle2, j3, configBundle3);
    }
}
