package com.wellevex.mymattel;

public interface AppServices {

    ConfigBuilder2 getSettingsRepository();

    KotlinType getApiClient();
}
