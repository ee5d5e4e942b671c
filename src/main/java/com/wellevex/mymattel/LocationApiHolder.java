/*
 * Holds one Google Play services Api descriptor named LocationServices.API, built once at class
 * load from a ClientCallbacks and an ApiBuilder.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Api;
public class LocationApiHolder {
    public static final Api<Api.ApiSpec.NoOptions> LOCATION_API;

    static {
        Api.ApiBuilder apiBuilder = new Api.ApiBuilder<>();
        ClientCallbacks mClientCallbacks = new ClientCallbacks();
        LOCATION_API = new Api<>("LocationServices.API", mClientCallbacks, apiBuilder);
    }
}
