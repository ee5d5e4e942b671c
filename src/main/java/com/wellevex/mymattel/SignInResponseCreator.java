package com.wellevex.mymattel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 1;
        IBinder binder = null;
        PendingIntent pendingIntent = null;
        IBinder secondBinder = null;
        IBinder thirdBinder = null;
        AccountInfo2 argumentHolder = null;
        int end = ParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    argumentHolder = ParcelReader.readParcelable(parcel, header, AccountInfo2.CREATOR);
                    break;
                case '\u0003':
                    binder = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case '\u0004':
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case '\u0005':
                    secondBinder = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case '\u0006':
                    thirdBinder = ParcelReader.readStrongBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        return new SignInResponse(versionCode, argumentHolder, binder, pendingIntent, secondBinder, thirdBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInResponse[i];
    }
}
