/*
 * Sends map calls across a binder to a remote map delegate, which is named by the interface
 * descriptor passed to the base class. Each method gets a request parcel from the base class,
 * writes its argument if it has one, and sends the parcel with a numeric transaction code that
 * selects the remote operation. Setters and clear go through transactNoReplyCopy and return
 * nothing. addMarker, getProjection and getCameraPosition go through transactForReply, read the
 * result from the reply parcel, and recycle that parcel before returning.
 */
package com.wellevex.mymattel;

import androidx.versionedparcelable.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapDelegateProxy extends BinderProxy implements MapDelegate {
    public GoogleMapDelegateProxy(IBinder iBinder) {
        // The descriptor string and the binder are passed to the base class, which performs the
        // transactions for every method below.
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final void setListener(CameraUpdateParcel callback) {
        Parcel parcelObtainAndWriteInterfaceToken = newRequestParcelCopy();
        ParcelUtils.writeParcelable(parcelObtainAndWriteInterfaceToken, callback);
        // Each transaction code must match the numbering on the remote side, so changing a code
        // sends the argument to a different remote operation.
        transactNoReplyCopy(31, parcelObtainAndWriteInterfaceToken);
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final MarkerDelegate addMarker(MarkerOptionsParcel options) {
        Parcel parcelObtainAndWriteInterfaceToken = newRequestParcelCopy();
        ParcelUtils.writeParcelableWithFlags(parcelObtainAndWriteInterfaceToken, options);
        Parcel parcelTransactForReply = transactForReply(11, parcelObtainAndWriteInterfaceToken);
        // The reply carries a binder for the new marker, which asInterface wraps as a
        // MarkerDelegate. It is read before recycle because a recycled parcel must not be read
        // again.
        MarkerDelegate markerDelegateAsInterface = MarkerDelegateStub.asInterface(parcelTransactForReply.readStrongBinder());
        parcelTransactForReply.recycle();
        return markerDelegateAsInterface;
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final void addOverlay(InfoWindowListener infoWindowListener) {
        Parcel parcelObtainAndWriteInterfaceToken = newRequestParcelCopy();
        ParcelUtils.writeParcelable(parcelObtainAndWriteInterfaceToken, infoWindowListener);
        transactNoReplyCopy(32, parcelObtainAndWriteInterfaceToken);
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final void setInfoWindowAdapter(InfoWindowAdapterCallback adapter) {
        Parcel parcelObtainAndWriteInterfaceToken = newRequestParcelCopy();
        ParcelUtils.writeParcelable(parcelObtainAndWriteInterfaceToken, adapter);
        transactNoReplyCopy(33, parcelObtainAndWriteInterfaceToken);
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final ProjectionDelegate getProjection() {
        // The request carries no argument of its own, only what newRequestParcelCopy put into it.
        Parcel parcelTransactForReply = transactForReply(26, newRequestParcelCopy());
        IBinder binder = parcelTransactForReply.readStrongBinder();
        ProjectionDelegate projectionDelegateProxy;
        if (binder == null) {
            projectionDelegateProxy = null;
        } else {
            // If the binder belongs to this process, queryLocalInterface returns the local object
            // and it is used directly. Otherwise a ProjectionDelegateProxy wraps the remote
            // binder. A null binder in the reply yields null.
            IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
            projectionDelegateProxy = iInterfaceQueryLocalInterface instanceof ProjectionDelegate ? (ProjectionDelegate) iInterfaceQueryLocalInterface : new ProjectionDelegateProxy(binder);
        }
        parcelTransactForReply.recycle();
        return projectionDelegateProxy;
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final void setOnMapClickListener(ListenerParcel listener) {
        Parcel parcelObtainAndWriteInterfaceToken = newRequestParcelCopy();
        ParcelUtils.writeParcelable(parcelObtainAndWriteInterfaceToken, listener);
        transactNoReplyCopy(99, parcelObtainAndWriteInterfaceToken);
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final void clear() {
        // Sends only the request parcel, with no argument written into it.
        transactNoReplyCopy(14, newRequestParcelCopy());
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final CameraPosition getCameraPosition() {
        Parcel parcelTransactForReply = transactForReply(1, newRequestParcelCopy());
        // The reply is decoded with CameraPosition.CREATOR, which is why the cast to
        // CameraPosition holds.
        CameraPosition cameraPosition = (CameraPosition) ParcelUtils.readParcelable(parcelTransactForReply, CameraPosition.CREATOR);
        parcelTransactForReply.recycle();
        return cameraPosition;
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final void setPadding(PaddingCallback callback) {
        Parcel parcelObtainAndWriteInterfaceToken = newRequestParcelCopy();
        ParcelUtils.writeParcelable(parcelObtainAndWriteInterfaceToken, callback);
        transactNoReplyCopy(30, parcelObtainAndWriteInterfaceToken);
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final void setMapType(MapTypeCallback callback) {
        Parcel parcelObtainAndWriteInterfaceToken = newRequestParcelCopy();
        ParcelUtils.writeParcelable(parcelObtainAndWriteInterfaceToken, callback);
        transactNoReplyCopy(84, parcelObtainAndWriteInterfaceToken);
    }

    @Override // com.wellevex.mymattel.MapDelegate
    public final void setLocationSource(LocationSourceWrapper source) {
        Parcel parcelObtainAndWriteInterfaceToken = newRequestParcelCopy();
        ParcelUtils.writeParcelable(parcelObtainAndWriteInterfaceToken, source);
        transactNoReplyCopy(5, parcelObtainAndWriteInterfaceToken);
    }
}
