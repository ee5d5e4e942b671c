/*
 * Forwards marker operations across a Binder to a remote object under the IMarkerDelegate
 * descriptor. Each method builds a request parcel with newRequestParcelCopy, writes its arguments
 * in order, and sends it under a fixed transaction code. Getters use transactForReply, read
 * exactly one value from the reply and recycle it. Setters and commands use transactNoReplyCopy
 * and read nothing back.
 */
package com.wellevex.mymattel;

import androidx.versionedparcelable.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends BinderProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 1);
    }

    @Override
    public final boolean isVisible() {
        // Transaction codes must match the remote interface's numbering; changing one invokes a
        // different remote method.
        Parcel parcelTransactForReply = transactForReply(15, newRequestParcelCopy());
        // The boolean comes back as an int, where any nonzero value means true.
        boolean z = parcelTransactForReply.readInt() != 0;
        // The reply is recycled only after its value has been read, since a recycled parcel must
        // not be read again.
        parcelTransactForReply.recycle();
        return z;
    }

    @Override
    public final boolean equalsMarker(MarkerDelegate markerDelegate) {
        Parcel parcelNewRequestParcelCopy = newRequestParcelCopy();
        // The other marker is written as an interface reference, not as copied data.
        ParcelUtils.writeInterface(parcelNewRequestParcelCopy, markerDelegate);
        Parcel parcelTransactForReply = transactForReply(16, parcelNewRequestParcelCopy);
        boolean z = parcelTransactForReply.readInt() != 0;
        parcelTransactForReply.recycle();
        return z;
    }

    @Override
    public final void setPosition(LatLng latLng) {
        Parcel parcelNewRequestParcelCopy = newRequestParcelCopy();
        // The position is written in its Parcelable form, the same layout getPosition reads back
        // with LatLng.CREATOR.
        ParcelUtils.writeParcelable(parcelNewRequestParcelCopy, latLng);
        transactNoReplyCopy(3, parcelNewRequestParcelCopy);
    }

    @Override
    public final void setZIndex(float f) {
        Parcel parcelNewRequestParcelCopy = newRequestParcelCopy();
        parcelNewRequestParcelCopy.writeFloat(f);
        transactNoReplyCopy(27, parcelNewRequestParcelCopy);
    }

    @Override
    public final String getTitle() {
        Parcel parcelTransactForReply = transactForReply(6, newRequestParcelCopy());
        // readString returns null when the remote wrote a null string, so callers may receive
        // null.
        String string = parcelTransactForReply.readString();
        parcelTransactForReply.recycle();
        return string;
    }

    @Override
    public final int getIndex() {
        Parcel parcelTransactForReply = transactForReply(17, newRequestParcelCopy());
        int i = parcelTransactForReply.readInt();
        parcelTransactForReply.recycle();
        return i;
    }

    @Override
    public final void remove() {
        transactNoReplyCopy(1, newRequestParcelCopy());
    }

    @Override
    public final void setTitle(String str) {
        Parcel parcelNewRequestParcelCopy = newRequestParcelCopy();
        // A null title is written as a null string marker rather than failing locally.
        parcelNewRequestParcelCopy.writeString(str);
        transactNoReplyCopy(5, parcelNewRequestParcelCopy);
    }

    @Override
    public final void setListener(ObjectWrapper2 objectWrapper2) {
        Parcel parcelNewRequestParcelCopy = newRequestParcelCopy();
        ParcelUtils.writeInterface(parcelNewRequestParcelCopy, objectWrapper2);
        transactNoReplyCopy(18, parcelNewRequestParcelCopy);
    }

    @Override
    public final String getSnippet() {
        Parcel parcelTransactForReply = transactForReply(8, newRequestParcelCopy());
        String string = parcelTransactForReply.readString();
        parcelTransactForReply.recycle();
        return string;
    }

    @Override
    public final void setSnippet(String str) {
        Parcel parcelNewRequestParcelCopy = newRequestParcelCopy();
        parcelNewRequestParcelCopy.writeString(str);
        transactNoReplyCopy(7, parcelNewRequestParcelCopy);
    }

    @Override
    public final LatLng getPosition() {
        Parcel parcelTransactForReply = transactForReply(4, newRequestParcelCopy());
        LatLng latLng = (LatLng) ParcelUtils.readParcelable(parcelTransactForReply, LatLng.CREATOR);
        parcelTransactForReply.recycle();
        return latLng;
    }

    @Override
    public final void hideInfoWindow() {
        transactNoReplyCopy(12, newRequestParcelCopy());
    }
}
