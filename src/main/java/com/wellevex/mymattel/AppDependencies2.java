/*
 * Declares what an implementer must supply: settings storage, a network client, logging,
 * navigation and an Android Context.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import android.content.Context;

public interface AppDependencies2 {
    SettingsStore getSettingsStore();

    TypeSystemContext getNetworkClient();

    AppLogger getLogger();

    Navigator2 getNavigator();

    Context getContext();
}
