/*
 * Singleton supplier that returns the shared clock's current milliseconds as a boxed Integer.
 */
package com.wellevex.mymattel;

public final class DefaultIntProvider implements Supplier2 {
    public static final Supplier2 INSTANCE = new DefaultIntProvider();

    @Override
    public final Object get() {
        Setting<Long> setting = Settings.longSetting;
        // The int cast keeps only the low 32 bits of the millisecond count, so large values wrap
        // around.
        return Integer.valueOf((int) ClockProvider.INSTANCE.get().millis());
    }
}
