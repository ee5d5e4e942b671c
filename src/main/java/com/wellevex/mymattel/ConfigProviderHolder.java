/*
 * Singleton that hands out a ConfigFlagsImpl, created once in the constructor and wrapped in
 * InstanceSupplier and SupplierUtils.memoize; get returns it as Object.
 */
package com.wellevex.mymattel;

public final class ConfigProviderHolder implements ValueSupplier {

    public static final ConfigProviderHolder INSTANCE = new ConfigProviderHolder();

    public final ValueSupplier<ConfigFlags> provider;

    public ConfigProviderHolder() {
        provider = SupplierUtils.memoize(new InstanceSupplier<>(new ConfigFlagsImpl()));
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
