package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelHelper.readObjectEnd(p);
        Status status = null;
        ResultPayload resultPayload = null;
        String description = null;
        String account = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            switch ((char) header) {
                case '\u0001':
                    status = ParcelHelper.readParcelable(p, header, Status.CREATOR);
                    break;
                case '\u0002':
                    resultPayload = ParcelHelper.readParcelable(p, header, ResultPayload.CREATOR);
                    break;
                case '\u0003':
                    description = ParcelHelper.readString(p, header);
                    break;
                case '\u0004':
                    account = ParcelHelper.readString(p, header);
                    break;
                default:
                    ParcelHelper.skip(p, header);
                    break;
            }
        }
        ParcelHelper.validateEnd(p, end);
        return new StatusResult2(status, resultPayload, description, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult2[size];
    }
}
