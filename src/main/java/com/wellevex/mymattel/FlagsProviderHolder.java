/*
 * Singleton supplier of one FeatureFlagsImpl, created in the constructor and wrapped by
 * SupplierUtils.memoize.
 */
package com.wellevex.mymattel;

public final class FlagsProviderHolder implements ValueSupplier<FeatureFlags> {
    public static final FlagsProviderHolder INSTANCE = new FlagsProviderHolder();

    public final ValueSupplier<FeatureFlags> provider;

    public FlagsProviderHolder() {
        provider = SupplierUtils.memoize(new InstanceSupplier<>(new FeatureFlagsImpl()));
    }

    public static boolean prefetch() {
        // Builds the flags object and reads isEnabled once; the result is discarded, and true is
        // always returned.
        INSTANCE.get().isEnabled();
        return true;
    }

    @Override
    public final FeatureFlags get() {
        return provider.get();
    }

}
