/*
 * Exposes one boolean configuration flag, defined once when the class loads with a default of
 * false. isEnabled always reports true, and isChecked returns the flag's current value.
 */
package com.wellevex.mymattel;

public final class MeasurementIntegrationFlags implements FlagHolder {
    public static final pw3<Boolean> disableFirebaseInstanceIdFlag;

    static {
        pw3<Boolean> flag = new FlagFactory(ConfigUri.of("com.google.android.gms.measurement")).defineBoolean("measurement.integration.disable_firebase_instance_id", false);
        disableFirebaseInstanceIdFlag = flag;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isChecked() {
        Boolean bool = disableFirebaseInstanceIdFlag.OooO0OO();
        return bool.booleanValue();
    }
}
