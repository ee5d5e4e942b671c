/*
 * Zero-argument callback that passes a back press from the held complaint fragment on to the
 * activity hosting it.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.wellevex.mymattel.presentation.activity.HomeActivity;

public final class BackPressAction3 extends Lambda implements Function0 {
    public final AddComplaintFragment host;

    public BackPressAction3(AddComplaintFragment addComplaintFragment) {
        super(0);
        this.host = addComplaintFragment;
    }

    @Override
    public Object invoke() {
        ((HomeActivity)this.host.getActivity()).onBackPressed();
        return UnitValue.INSTANCE;
    }
}
