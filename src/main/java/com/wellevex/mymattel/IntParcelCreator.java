/*
 * Rebuilds a VersionedIntParcel by walking the parcel's field headers up to the object's end.
 * Field 1 is read as the version and every other field is skipped.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelCreator implements Parcelable.Creator<VersionedIntParcel> {
   @Override
   public final VersionedIntParcel[] newArray(int size) {
      return new VersionedIntParcel[size];
   }

   @Override
   public final VersionedIntParcel createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);

      // A parcel without field 1 yields version 0, and if field 1 repeats, its last value wins.
      int version = 0;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         if ((char)header != 1) {
            ParcelReader.skipUnknownField(parcel, header);
         } else {
            version = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new VersionedIntParcel(version);
   }
}
