/*
 * Flag source for the delayed install referrer setting in the measurement package's configuration.
 * The static block defines a boolean flag that defaults to false and a long id flag. isEnabled
 * always returns true, while isReady reads the boolean flag's current value.
 */
package com.wellevex.mymattel;

public final class ReferrerFlags
        implements FlagSource

{
    public static final PhenotypeFlag<Boolean> delayedInstallReferrerFlag;

    static
    {
        FlagFactory flagFactory = new FlagFactory(ConfigUri.forPackage("com.google.android.gms.measurement"));
        delayedInstallReferrerFlag = flagFactory.defineBoolean("measurement.sdk.referrer.delayed_install_referrer_api", false);
        flagFactory.defineLong("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }

    @Override
    public final boolean isEnabled()
    {
        return true;
    }


    @Override
    public final boolean isReady()
    {
        return delayedInstallReferrerFlag.get().booleanValue();
    }
}
