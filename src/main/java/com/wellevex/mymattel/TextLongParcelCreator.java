/*
 * Rebuilds a ProviderEntry by walking the parcel's field headers up to the object's end. Fields 1,
 * 2 and 4 are strings, field 3 is a long, and unknown ids are skipped. A field that is absent
 * leaves its string null or its long 0.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextLongParcelCreator implements Parcelable.Creator<ProviderEntry> {
   @Override
   public final ProviderEntry[] newArray(int size) {
      return new ProviderEntry[size];
   }

   @Override
   public final ProviderEntry createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      String firstText = null;
      String secondText = null;
      String thirdText = null;
      long number = 0L;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     ParcelReader.skipUnknownField(parcel, header);
                  } else {
                     thirdText = ParcelReader.createString(parcel, header);
                  }
               } else {
                  number = ParcelReader.readLong(parcel, header);
               }
            } else {
               secondText = ParcelReader.createString(parcel, header);
            }
         } else {
            firstText = ParcelReader.createString(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      // Constructor order differs from field order: field 4's text goes last, after field 3's
      // number, so fields (1, 2, 3, 4) map to (firstText, secondText, number, thirdText).
      return new ProviderEntry(firstText, secondText, number, thirdText);
   }
}
