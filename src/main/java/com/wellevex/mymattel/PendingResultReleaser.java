/*
 * On finalization, passes a field of the held BasePendingResult to a static method of that class.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult result;

    public PendingResultReleaser(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        // The runtime decides when finalizers run, so this may run late or never.
        BasePendingResult.OooO0o(this.result.OooO00o_5);
        super.finalize();
    }
}
