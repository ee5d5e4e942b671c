package com.wellevex.mymattel;

import android.content.Context;

public interface AppDependencies2 {
    SettingsStore getSettingsStore();

    TypeSystemContext getNetworkClient();

    AppLogger getLogger();

    Navigator2 getNavigator();

    Context getContext();
}
