/*
 * Client-side binder proxy for the Maps bitmap descriptor factory. fromBitmap writes the bitmap
 * into a request parcel, sends transaction 6 to the remote binder and wraps the binder it gets
 * back.
 */
package com.wellevex.mymattel;

import androidx.versionedparcelable.ParcelUtils;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

public final class BitmapDescriptorFactoryProxy
  extends BinderProxy
  implements p24
{
  public BitmapDescriptorFactoryProxy(IBinder remote)
  {
    super(remote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 1);
  }
  
  @Override
  public final ObjectWrapper2 fromBitmap(Bitmap bitmap)
  {
    Parcel data = newRequestParcelCopy();
    ParcelUtils.writeBitmap(data, bitmap);
    Parcel reply = transactForReply(6, data);
    ObjectWrapper2 wrapper = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
    // The reply is recycled only after its binder has been read.
    reply.recycle();
    return wrapper;
  }
}
