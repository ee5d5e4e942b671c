/*
 * Rebuilds a LocationAvailability from a Parcel holding tagged fields. It reads header and value
 * pairs until the object's end position and assigns each known field id to a local value. Fields
 * that are absent keep their default.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Returns the end position of the object, which bounds the read loop below.
        final int end = ParcelReader.validateObjectHeader(parcel);
        long timeValue = 0L;
        LocationStatusEntry[] statusEntries = null;
        // These defaults apply when the field is missing: 1000 for the status, 1 for both
        // counters, 0 for the time and null for the entries.
        int locationStatus = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
            case 1:
                firstStatus = ParcelReader.readInt(parcel, header);
                break;
            case 2:
                secondStatus = ParcelReader.readInt(parcel, header);
                break;
            case 3:
                timeValue = ParcelReader.readLong(parcel, header);
                break;
            case 4:
                locationStatus = ParcelReader.readInt(parcel, header);
                break;
            case 5:
                statusEntries = ParcelReader.createTypedArray(parcel, header, LocationStatusEntry.CREATOR);
                break;
            default:
                // Unknown ids are skipped by their size, so extra fields from a writer do not
                // break parsing.
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 4 first, not in field-id order.
        return new LocationAvailability(locationStatus, firstStatus, secondStatus, timeValue, statusEntries);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new LocationAvailability[size];
    }
}
