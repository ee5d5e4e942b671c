/*
 * Decodes fields from a Parcel in which each field has an int header, which callers pass in. The
 * header's upper 16 bits give the field's byte length, or, when those bits are all ones, a
 * separate int length follows. readObjectEnd opens an object and returns its end position, the
 * typed readers each consume one field, and validateEnd checks that the position landed exactly on
 * that end. Fixed-size readers reject any other length, while nullable readers return null for
 * length zero. Failures throw ParcelException.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reader for classes that implement {@link android.os.Parcelable}. */
public class ParcelReader {

  /**
   * Exception thrown if we encounter a parcelling error such as overreading or reading the wrong
   * type.
   */
  public static class ParcelException extends RuntimeException {
    public ParcelException(String msg, Parcel parcel) {
      // Pos and size show where reading stopped within the parcel.
      super(msg + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
  }

  public static final char OBJECT_START = 0x4f45;

  /**
   * Reads the header of an object, starting at the current parcel's position and returns the
   * position that the parcel's data will end unless we read more data.
   *
   * @return the index of the end position of the object.
   */
  public static int readObjectEnd(Parcel parcel) {
    int header = parcel.readInt();
    // readSize may consume an extra length int, so start is taken only after it.
    int end = readSize(parcel, header);

    int start = parcel.dataPosition();
    // The char cast compares only the low 16 bits, since the upper bits carry the length.
    if ((char) header != OBJECT_START) {
      throw new ParcelException(
          "Expected object header. Got 0x" + Integer.toHexString(header), parcel);
    }
    final int finalEnd = start + end;
    // finalEnd < start catches int overflow from a huge length, and finalEnd > dataSize catches a
    // length past the data. For example, start 12 with size 40 and dataSize 48 gives 52, which
    // throws.
    if (finalEnd < start || finalEnd > parcel.dataSize()) {
      throw new ParcelException(
          "Size read is invalid start=" + start + " end=" + finalEnd, parcel);
    }
    return finalEnd;
  }

  public static void validateEnd(Parcel parcel, int end) {
    // Any mismatch throws, whether reading went past end or stopped short of it.
    if (parcel.dataPosition() != end) {
      throw new ParcelException("Overread allowed size end=" + end, parcel);
    }
  }

  public static void validateSize(Parcel parcel, int header, int size, int expectedSize) {
    if (size != expectedSize) {
      String hexDigits = Integer.toHexString(size);
      throw new ParcelException(
          "Expected size "
              + expectedSize
              + " got "
              + size
              + " (0x"
              + hexDigits
              + ")",
          parcel);
    }
  }

  public static void validateFixedSize(Parcel parcel, int header, int allowedSize) {
    int size = readSize(parcel, header);
    validateSize(parcel, header, size, allowedSize);
  }

  public static int readSize(Parcel parcel, int header) {
    final int valLenBits = (header & 0xFFFF0000);
    // Header 0x00080002 gives size 8 from its upper bits and reads nothing more, while 0xFFFF0002
    // reads the next int as the size. The char cast keeps the short form unsigned, from 0 to
    // 65535.
    if (valLenBits != 0xFFFF0000) {
      return (char) (header >> 16);
    } else {
      return parcel.readInt();
    }
  }

  public static void skip(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    // Jumps by the declared length, so a field can be passed over without knowing its type.
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static int readInt(Parcel parcel, int header) {
    validateFixedSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static int[] readIntArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int allowed = parcel.dataPosition();
    // allowed is taken after the length, so the jump below lands on the field's declared end
    // however many bytes createIntArray consumed. Length 0 returns null and moves no further. The
    // other nullable readers follow the same pattern.
    if (size == 0) {
      return null;
    }
    int[] result = parcel.createIntArray();
    parcel.setDataPosition(allowed + size);
    return result;
  }

  public static long readLong(Parcel parcel, int header) {
    validateFixedSize(parcel, header, 8);
    return parcel.readLong();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    validateFixedSize(parcel, header, 4);
    // Any non-zero int reads as true.
    return parcel.readInt() != 0;
  }

  public static float readFloat(Parcel parcel, int header) {
    validateFixedSize(parcel, header, 4);
    return parcel.readFloat();
  }

  public static byte readByte(Parcel parcel, int header) {
    validateFixedSize(parcel, header, 4);
    // The value is stored as a 4-byte int and cast down, so only the low 8 bits survive; 0x1FF
    // returns -1.
    return (byte) parcel.readInt();
  }

  public static Bundle readBundle(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int allowed = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Bundle result = parcel.readBundle();
    parcel.setDataPosition(allowed + size);
    return result;
  }

  /**
   * Reads a string with header (NULL/size) followed by the unicode value.
   *
   * @return the value read.
   */
  public static String readString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int allowed = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String result = parcel.readString();
    parcel.setDataPosition(allowed + size);
    return result;
  }

  /** Reads a strong binder interface from the parcel. */
  public static IBinder readStrongBinder(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int allowed = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    IBinder result = parcel.readStrongBinder();
    parcel.setDataPosition(allowed + size);
    return result;
  }

  public static Boolean readBooleanObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    // Unlike readBoolean, length 0 yields null, and any other length must be exactly 4.
    if (size == 0) {
      return null;
    }
    validateSize(parcel, header, size, 4);
    return parcel.readInt() != 0;
  }

  public static Float readFloatObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    validateSize(parcel, header, size, 4);
    return parcel.readFloat();
  }

  public static Long readLongObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    validateSize(parcel, header, size, 8);
    return parcel.readLong();
  }

  public static <T extends android.os.Parcelable> T readParcelable(
      Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    int allowed = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    // The creator reads from the current position, and the reset below keeps later reads aligned
    // even if it consumed a different number of bytes.
    T result = creator.createFromParcel(parcel);
    parcel.setDataPosition(allowed + size);
    return result;
  }

  public static <T> T[] readTypedArray(
      Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    int allowed = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    T[] result = parcel.createTypedArray(creator);
    parcel.setDataPosition(allowed + size);
    return result;
  }

  public static ArrayList<String> readStringArrayList(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int allowed = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    ArrayList<String> result = parcel.createStringArrayList();
    parcel.setDataPosition(allowed + size);
    return result;
  }

  public static <T> ArrayList<T> readTypedArrayList(
      Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    int allowed = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    ArrayList<T> result = parcel.createTypedArrayList(creator);
    parcel.setDataPosition(allowed + size);
    return result;
  }
}
