/*
 * A zero-argument function object that, when invoked, sends a Reload intent to the held fragment
 * and returns the UnitValue singleton. The intent carries the offer-service flag from the host
 * HomeActivity's line permission, or false when that activity has no line permission.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.wellevex.mymattel.domain.model.LinePermission;
import com.wellevex.mymattel.presentation.activity.HomeActivity;

public final class OfferServiceAction
        extends Lambda
        implements Function0 {

    public final ForfaitFragment callback;

    @Override
    public Object invoke() {
        LinePermission linePermission;
        // The cast requires the fragment's activity to be a HomeActivity; any other host makes
        // this throw ClassCastException.
        callback.sendIntent(new ForfaitIntent.Reload(
                ((linePermission = ((HomeActivity) this.callback.getActivity()).getLinePermission()) != null) ?
                        linePermission.getOfferService() : false));
        return UnitValue.INSTANCE;
    }
    public OfferServiceAction(ForfaitFragment fragment) {
        // Passes arity 0 to Lambda, matching the argument-less invoke.
        super(0);
        this.callback = fragment;
    }
}
