/*
 * Exposes one shared supplier of ReadyCheck. The constructor wraps an InstanceFactory built over a
 * new ConfigSource with ExtensionRegistry.doubleCheck, and get casts whatever that wrapper
 * returns.
 */
package com.wellevex.mymattel;

public final class ConfigProvider implements Supplier<ReadyCheck> {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final Supplier<ReadyCheck> provider;

    public ConfigProvider() {
        ConfigSource source = new ConfigSource();
        InstanceFactory factory = new InstanceFactory<>(source);
        provider = ExtensionRegistry.doubleCheck(factory);
    }

    @Override // com.wellevex.mymattel.Supplier
    public final ReadyCheck get() {
        return (ReadyCheck) provider.get();
    }
}
