/*
 * Reports whether the measurement log-event-and-bundle flag is on, reading a phenotype flag under
 * the measurement package that defaults to true.
 */
package com.wellevex.mymattel;

public final class LogEventFlag implements Condition {
    public static final PhenotypeFlag<Boolean> FLAG = new FlagFactory(ConfigUri.forPackage("com.google.android.gms.measurement")).createFlag("measurement.collection.log_event_and_bundle_v2", true);

    @Override // com.wellevex.mymattel.Condition
    public final boolean check() {
        return FLAG.get().booleanValue();
    }
}
