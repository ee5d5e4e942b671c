/*
 * Declares two accessors, a settings repository and an API client, for implementers to supply.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
public interface AppServices {

    ConfigBuilder2 getSettingsRepository();

    KotlinType getApiClient();
}
