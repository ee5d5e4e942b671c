/*
 * Exposes one boolean config flag through FeatureToggle; the flag is created for the measurement
 * package and defaults to false.
 */
package com.wellevex.mymattel;

public final class CleanupOnExitFlags implements FeatureToggle {
    public static final PhenotypeFlag<Boolean> cleanupOnExitFlag = new FlagFactory(ConfigUri.forPackage("com.google.android.gms.measurement")).createBoolean("measurement.scheduler.task_thread.cleanup_on_exit", false);

    @Override // com.wellevex.mymattel.FeatureToggle
    public final boolean isEnabled() {
        return cleanupOnExitFlag.get().booleanValue();
    }
}
