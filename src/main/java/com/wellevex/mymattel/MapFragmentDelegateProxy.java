/*
 * Forwards map fragment lifecycle calls across a Binder to a remote map delegate. Each method
 * takes a fresh request parcel from newRequestParcelCopy, writes its arguments in the order the
 * remote side reads them, and sends them under that method's transaction code. Calls that expect
 * nothing back use transactNoReplyCopy. onCreateView and onSaveInstanceState use transactForReply,
 * read the reply, then recycle it. Map readiness comes back through the callback given to
 * getMapAsync, not through a return value.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends BinderProxy implements MapFragmentDelegate {
   public MapFragmentDelegateProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 1);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      Parcel request = this.newRequestParcelCopy();
      ParcelHelper.writeParcelable(request, bundle);
      // Transaction codes are fixed by the remote interface, not by lifecycle order; renumbering
      // breaks calls. Nothing is read back for onCreate.
      this.transactNoReplyCopy(3, request);
   }

   @Override
   public final ObjectWrapper2 onCreateView(ObjectWrapper2 wrapper, ObjectWrapper2 otherWrapper, Bundle bundle) {
      // The write order of the two wrappers and then the bundle must match the remote reader.
      Parcel request = this.newRequestParcelCopy();
      ParcelHelper.writeStrongInterface(request, wrapper);
      ParcelHelper.writeStrongInterface(request, otherWrapper);
      ParcelHelper.writeParcelable(request, bundle);
      Parcel reply = this.transactForReply(4, request);
      // The reply holds a binder that is wrapped as the view object; it must be read before the
      // reply is recycled.
      ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   @Override
   public final void onDestroy() {
      this.transactNoReplyCopy(5, this.newRequestParcelCopy());
   }

   @Override
   public final void onDestroyView() {
      this.transactNoReplyCopy(6, this.newRequestParcelCopy());
   }

   @Override
   public final void onInflate(ObjectWrapper2 wrapper, GoogleMapOptions options, Bundle bundle) {
      // The wrapper, options and bundle go out in this fixed order under code 2.
      Parcel request = this.newRequestParcelCopy();
      ParcelHelper.writeStrongInterface(request, wrapper);
      ParcelHelper.writeParcelable(request, options);
      ParcelHelper.writeParcelable(request, bundle);
      this.transactNoReplyCopy(2, request);
   }

   @Override
   public final void onLowMemory() {
      this.transactNoReplyCopy(9, this.newRequestParcelCopy());
   }

   @Override
   public final void onPause() {
      this.transactNoReplyCopy(16, this.newRequestParcelCopy());
   }

   @Override
   public final void onResume() {
      this.transactNoReplyCopy(7, this.newRequestParcelCopy());
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      Parcel request = this.newRequestParcelCopy();
      ParcelHelper.writeParcelable(request, bundle);
      // The reply carries the updated bundle contents, if any.
      Parcel reply = this.transactForReply(10, request);
      // A nonzero int marks that bundle data follows; zero leaves the caller's bundle as it was.
      if(reply.readInt() != 0) {
         // The caller's bundle is filled in place, so the saved state reaches the caller without a
         // return value.
         bundle.readFromParcel(reply);
      }

      reply.recycle();
   }

   @Override
   public final void onStart() {
      this.transactNoReplyCopy(8, this.newRequestParcelCopy());
   }

   @Override
   public final void onStop() {
      this.transactNoReplyCopy(15, this.newRequestParcelCopy());
   }

   @Override
   public final void getMapAsync(MapReadyCallback callback) {
      Parcel request = this.newRequestParcelCopy();
      // The callback goes across as a binder, so the remote side can call it later when the map is
      // ready.
      ParcelHelper.writeStrongInterface(request, callback);
      this.transactNoReplyCopy(12, request);
   }
}
