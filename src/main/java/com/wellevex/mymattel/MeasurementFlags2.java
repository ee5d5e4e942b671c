package com.wellevex.mymattel;

/**
 * Measurement SDK screen reporting flags.
 */
public final class MeasurementFlags2 implements StateQuery {

    /**
     * Flag "measurement.sdk.screen.disabling_automatic_reporting", default true.
     */
    public static final PhenotypeFlag<Boolean> disablingAutomaticReporting;

    /**
     * Flag "measurement.sdk.screen.manual_screen_view_logging", default true.
     */
    public static final PhenotypeFlag<Boolean> manualScreenViewLogging;

    @Override
    public final boolean isReady() {
        // Always true; the flags need no readiness check here.
        return true;
    }

    /**
     * Returns the value of the "measurement.sdk.screen.manual_screen_view_logging" flag.
     */
    @Override
    public final boolean isEnabled() {
        return manualScreenViewLogging.get();
    }

    /**
     * Returns the value of the "measurement.sdk.screen.disabling_automatic_reporting" flag.
     */
    @Override
    public final boolean isVisible() {
        return disablingAutomaticReporting.get();
    }

    static {
        // Both flags are created once at class load, scoped to the measurement package, and
        // default to true when no value is set.
        FlagFactory flagFactory = new FlagFactory(ConfigUri.forPackage("com.google.android.gms.measurement"));
        manualScreenViewLogging = flagFactory.createFlag("measurement.sdk.screen.manual_screen_view_logging", true);
        disablingAutomaticReporting = flagFactory.createFlag("measurement.sdk.screen.disabling_automatic_reporting", true);
    }
}
