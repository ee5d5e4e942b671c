/*
 * Static helpers that store an Android Size or SizeF in a Bundle under a key. Each one rejects a
 * null bundle or key before storing, but a null value is passed on to the Bundle.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleExtensionsKt {
    public static final void putSize(Bundle bundle, String key, Size value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, value);
    }
}
