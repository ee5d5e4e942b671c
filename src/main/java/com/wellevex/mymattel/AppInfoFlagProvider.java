package com.wellevex.mymattel;

/**
 * A provider class that supplies an instance of {@link AppInfoFlagSource}.
 */
public final class AppInfoFlagProvider implements
        Supplier<AppInfoFlagSource> {
    /**
     * Returns the {@link AppInfoFlagSource} from the delegate supplier.
     */
    @Override
    public final AppInfoFlagSource get() {
        Supplier<AppInfoFlagSource> wrapper = this.delegate;
        return wrapper.get();
    }

    public final Supplier<AppInfoFlagSource> delegate;

    {
        // Runs on every construction, so each instance wraps its own MeasurementAppInfoFlags;
        // INSTANCE is the shared one.
        MeasurementAppInfoFlags measurementAppInfoFlags = new MeasurementAppInfoFlags();
        InstanceFactory instanceFactory = new InstanceFactory<>(measurementAppInfoFlags);
        this.delegate = BuilderParent.wrap(instanceFactory);

    }

    /**
     * A singleton instance of the {@link AppInfoFlagProvider} class.
     */
    public static final AppInfoFlagProvider INSTANCE = new AppInfoFlagProvider();
}
