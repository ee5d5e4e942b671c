/*
 * Client-side binder proxy for the maps projection delegate interface: getBounds sends transaction
 * 3 with the base class's request parcel and reads a ProjectionRegion from the reply.
 */
package com.wellevex.mymattel;

import androidx.versionedparcelable.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;

public final class ProjectionDelegateProxy extends BinderProxy implements ProjectionDelegate {
    public ProjectionDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 1);
    }

    @Override
    public final ProjectionRegion getBounds() {
        // Transaction code 3 returns the region parcelable.
        Parcel reply = this.transactForReply(3, this.newRequestParcelCopy());
        ProjectionRegion region = (ProjectionRegion)ParcelUtils.readParcelable(reply, ProjectionRegion.CREATOR);
        // Recycled only after the region has been read from it.
        reply.recycle();
        return region;
    }
}
