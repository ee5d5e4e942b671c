/*
 * Rebuilds a ParcelData from a parcel of tagged fields. It finds where the object ends, picks each
 * field by its header's low 16 bits and reads an int, long or string, skips unknown ids, then
 * checks the end position and passes all nine values to the constructor.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validatePosition = ParcelReader.readObjectEnd(parcel);
    int type1 = 0;
    int type2 = 0;
    int time1 = 0;
    long time2 = 0;
    long time3 = 0;
    String title1 = null;
    String type3 = null;
    int time4 = 0;
    // Fields absent from the parcel keep these defaults: -1 here, zero or null for the rest.
    int time5 = -1;

    while (parcel.dataPosition() < validatePosition) {
      int next1 = parcel.readInt();
      // The char cast keeps the header's low 16 bits; e.g. low bits of 4 read a long into time2.
      switch ((char) next1) {
        case 1:
          type1 = ParcelReader.readInt(parcel, next1);
          break;
        case 2:
          type2 = ParcelReader.readInt(parcel, next1);
          break;
        case 3:
          time1 = ParcelReader.readInt(parcel, next1);
          break;
        case 4:
          time2 = ParcelReader.readLong(parcel, next1);
          break;
        case 5:
          time3 = ParcelReader.readLong(parcel, next1);
          break;
        case 6:
          title1 = ParcelReader.readString(parcel, next1);
          break;
        case 7:
          type3 = ParcelReader.readString(parcel, next1);
          break;
        case 8:
          time4 = ParcelReader.readInt(parcel, next1);
          break;
        case 9:
          time5 = ParcelReader.readInt(parcel, next1);
          break;
        default:
          // Unknown ids are skipped, so data with extra fields still parses.
          ParcelReader.skip(parcel, next1);
          break;

      }

    }
    ParcelReader.validateEnd(parcel, validatePosition);
    return new ParcelData(type1, type2, time1, time2, time3, title1, type3, time4, time5);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelData[size];
  }
}
