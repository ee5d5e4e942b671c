/*
 * Holds one shared StreamStatus supplier, created in the static initializer, whose constructor
 * wraps an InstanceFactory over a new StreamSource with ExtensionRegistry.memoize; get() returns
 * what that wrapped supplier gives.
 */
package com.wellevex.mymattel;

public final class ConfigProvider2 implements Supplier<StreamStatus> {
    public static final ConfigProvider2 INSTANCE;
    public final Supplier<StreamStatus> delegate;

    static {
        ConfigProvider2 provider = new ConfigProvider2();
        INSTANCE = provider;
    }

    public ConfigProvider2() {
        StreamSource factory = new StreamSource();
        InstanceFactory instanceFactory = new InstanceFactory(factory);
        delegate = ExtensionRegistry.memoize(instanceFactory);
    }

    public static boolean ensureInitialized() {
        // Starts the status taken from the shared instance and returns true whenever start does
        // not throw.
        INSTANCE.get().start();
        return true;
    }

    @Override
    public final StreamStatus get() {
        StreamStatus obj = delegate.get();
        return obj;
    }

}
