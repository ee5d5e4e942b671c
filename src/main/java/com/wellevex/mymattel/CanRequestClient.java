/*
 * Builds the CanRequestApi implementation from the inherited service when constructed and exposes
 * it in canRequestApi, failing the Kotlin null check if creation returns null.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class CanRequestClient extends ApiClient {

    public CanRequestApi canRequestApi;

    public CanRequestClient() {
        Object api = service.create(CanRequestApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(CanRequest::class.java)");
        canRequestApi = (CanRequestApi) api;
    }
}
