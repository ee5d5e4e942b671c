/*
 * Defines flags under the measurement config URI at class load: a long default of 0 for one key
 * and a boolean defaulting to false. shouldUseAppInfo always returns true, while
 * useAppInfoModified reads the boolean on every call.
 */
package com.wellevex.mymattel;

public final class MeasurementAppInfoFlags implements AppInfoFlagSource {
  public static final PhenotypeFlag<Boolean> useAppInfoModifiedFlag;

  static {
    FlagFactory flagFactory =
        new FlagFactory(ConfigUri.parse("com.google.android.gms.measurement"));

    flagFactory.putLong("measurement.id.service.use_appinfo_modified", 0L);

    useAppInfoModifiedFlag = flagFactory.defineBoolean("measurement.service.use_appinfo_modified", false);
  }

  @Override
  public final boolean shouldUseAppInfo() {
    return true;
  }

  @Override
  public final boolean useAppInfoModified() {
    return useAppInfoModifiedFlag.get().booleanValue();
  }
}
