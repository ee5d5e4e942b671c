/*
 * Reads the GA app id switch from a measurement config flag that defaults to false, and always
 * reports itself as available.
 */
package com.wellevex.mymattel;

public final class MeasurementGaFlag implements GaFlagProvider {
    /**
     * Built once when the class loads; each isGaAppIdEnabled call reads its current value.
     */
    public static final MeasurementFlag<Boolean> gaAppIdFlag = new FlagFactory(ConfigUri.forPackage("com.google.android.gms.measurement")).createFlag("measurement.ga.ga_app_id", false);

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isGaAppIdEnabled() {
        return gaAppIdFlag.get().booleanValue();
    }

}
