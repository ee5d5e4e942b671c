/*
 * Binder stub base for a marker delegate. asInterface turns an IBinder into a MarkerDelegate: it
 * returns null for null, the local object when the binder holds one, and otherwise a proxy.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BinderStub2 implements MarkerDelegate {

	protected MarkerDelegateStub() {
		super(null);
	}

	public static MarkerDelegate asInterface(IBinder binder) {

		if (binder == null)
			return null;

		IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");

		if (iInterface instanceof MarkerDelegate)
			return (MarkerDelegate) iInterface;

		return new MarkerDelegateProxy(binder);

	}

}
