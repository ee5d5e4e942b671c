/*
 * Reports availability from a boolean flag scoped to the measurement package that defaults to
 * true, reading its value on each call.
 */
package com.wellevex.mymattel;

public final class ValidateParamNamesFlag implements Availability {
    public static final PhenotypeFlag<Boolean> validateParamNamesFlag = new FlagFactory(ConfigUri.fromPackage("com.google.android.gms.measurement")).createFlag("measurement.sdk.collection.validate_param_names_alphabetical", true);

    @Override
    public final boolean isAvailable() {
        return validateParamNamesFlag.get().booleanValue();
    }
}
