/*
 * Defines a boolean flag under the measurement package's config, with a default of false.
 * isComplete reads that flag's value on every call, while isActive returns true without checking
 * anything.
 */
package com.wellevex.mymattel;

public final class ServiceLogFlags implements Activatable {
    public static final PhenotypeFlag<Boolean> maybeLogErrorEventsFlag;

    static {
        FlagFactory flagFactory = new FlagFactory(ConfigUri.fromPackage("com.google.android.gms.measurement"));
        maybeLogErrorEventsFlag = flagFactory.getBoolean("measurement.service.directly_maybe_log_error_events", false);
        flagFactory.getLong("measurement.id.service.directly_maybe_log_error_events", 0L);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isComplete() {
        return maybeLogErrorEventsFlag.get().booleanValue();
    }
}
