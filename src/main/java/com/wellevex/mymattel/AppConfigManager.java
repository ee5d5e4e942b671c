/*
 * Lazily creates one shared AppConfigManager behind a synchronized getter; its config starts null,
 * next to a static default FlagsParcel built from zeros and false flags.
 */
package com.wellevex.mymattel;

public final class AppConfigManager {
    public static AppConfigManager instance;
    public FlagsParcel config;
    public static final FlagsParcel defaultConfig = new FlagsParcel(0, false, false, 0, 0);

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }
}
