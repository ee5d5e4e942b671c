package com.wellevex.mymattel;

/**
 * Measurement flags for engagement reporting.
 */
public final class MeasurementFlags implements Checkable {
    /**
     * Whether redundant engagement removal is enabled.
     */
    public static final PhenotypeFlag<Boolean> redundantRemovalFlag;

    /**
     * Defines the flags in the measurement namespace.
     */
    static {
        // Every flag below lives in this package's config namespace.
        FlagFactory phenotypeFlagFactoryN = new FlagFactory(ConfigUri.fromPackage("com.google.android.gms.measurement"));
        // Defined but not kept, so nothing in this class reads it.
        phenotypeFlagFactoryN.defineBoolean("measurement.collection.efficient_engagement_reporting_enabled_2", true);
        redundantRemovalFlag = phenotypeFlagFactoryN.defineBoolean("measurement.collection.redundant_engagement_removal_enabled", false);
        phenotypeFlagFactoryN.defineLong("measurement.id.collection.redundant_engagement_removal_enabled", 0L);
    }

    /**
     * Returns the value of the redundant engagement removal flag.
     */
    @Override
    public final boolean isReady() {
        // Reports the redundant removal flag, whose defined default is false.
        return redundantRemovalFlag.get().booleanValue();
    }

}
