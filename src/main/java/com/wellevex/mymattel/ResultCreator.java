/*
 * Rebuilds a ParcelableSession from a parcel by reading tagged fields up to the end position
 * recorded in the parcel's header. Field 1 is kept as its EmailLinkParams and any other field is
 * skipped.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel dest) {
    int parcelableEnd = ParcelHelper.readObjectEnd(dest);
    EmailLinkParams value = null;
    while (dest.dataPosition() < parcelableEnd) {
      int currentFieldId = dest.readInt();
      // The cast keeps only the low 16 bits of the tag as the field id; if field 1 never appears,
      // the session is built with null.
      switch ((char) currentFieldId) {
        case 1: {
          value = ParcelHelper.readParcelable(dest, currentFieldId, EmailLinkParams.CREATOR);
          break;
        }
        default: {
          ParcelHelper.skip(dest, currentFieldId);
        }
      }
    }
    ParcelHelper.validateEnd(dest, parcelableEnd);
    return new ParcelableSession(value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableSession[size];
  }
}
