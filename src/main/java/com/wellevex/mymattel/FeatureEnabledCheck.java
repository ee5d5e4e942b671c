/*
 * Wraps a FeatureRegistry.Entry as a no-argument function that reports, as a boxed Boolean,
 * whether the entry owner's config flags contain FlagKeys.PRIMARY.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureEnabledCheck extends Lambda implements Function0 {
    public final FeatureRegistry.Entry feature;

    public FeatureEnabledCheck(FeatureRegistry.Entry entry) {
        super(0);
        this.feature = entry;
    }

    public final boolean isFeatureEnabled() {
        // The flags are read again on each call, so a later change to them is seen.
        return this.feature.getOwner().getConfig().getFlags().contains(FlagKeys.PRIMARY);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isFeatureEnabled());
    }
}
