/*
 * Holds a location request together with an orientation listener and a provider callback, both
 * received as raw binders. It writes them to a Parcel as a versioned field set with ids 1 to 4.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestParcel extends AbstractParcelable {
   public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new LocationRequestCreator();
   public ki3 callback;
   public wa4 locationRequest;
   public dh4 orientationListener;
   public int version;

   public LocationRequestParcel(int version, wa4 locationRequest, IBinder listenerBinder, IBinder callbackBinder) {
      this.version = version;
      this.locationRequest = locationRequest;
      IInterface listener;
      if (listenerBinder == null) {
         listener = null;
      } else {
         int stubVersion = OrientationListenerStub.VERSION;
         // A binder from the same process yields its local implementation; otherwise the binder is
         // wrapped in a proxy. A null binder leaves the field null.
         listener = listenerBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
         if (listener instanceof dh4) {
            listener = (dh4)listener;
         } else {
            listener = new DeviceOrientationListenerProxy(listenerBinder);
         }
      }

      this.orientationListener = (dh4)listener;
      IInterface callbackInterface;
      if (callbackBinder == null) {
         callbackInterface = null;
      } else {
         callbackInterface = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
         if (callbackInterface instanceof ki3) {
            callbackInterface = (ki3)callbackInterface;
         } else {
            callbackInterface = new FusedLocationCallbackProxy(callbackBinder);
         }
      }

      this.callback = (ki3)callbackInterface;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginHeader returns a position that finishHeader needs at the end to close the object, so
      // every field must be written between these two calls.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      int version = this.version;
      // Header of field 1: id 1, size 4 bytes.
      parcel.writeInt(262145);
      parcel.writeInt(version);
      ParcelWriter.writeParcelable(parcel, 2, this.locationRequest, flags, false);
      dh4 listener = this.orientationListener;
      IBinder binder;
      // The listener and the callback are written as their asBinder values under ids 3 and 4, or
      // as null when unset.
      if (listener == null) {
         binder = null;
      } else {
         binder = listener.asBinder();
      }

      ParcelWriter.writeBinder(parcel, 3, binder, false);
      ki3 callback = this.callback;
      if (callback != null) {
         binder = callback.asBinder();
      } else {
         binder = null;
      }

      ParcelWriter.writeBinder(parcel, 4, binder, false);
      ParcelWriter.finishHeader(parcel, header);
   }
}
