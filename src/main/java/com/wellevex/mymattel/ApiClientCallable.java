/*
 * Builds a client holder when invoked as a Callable. call first checks Google Play services
 * availability for the stored context. It then copies only the account name from the supplied
 * options into a fresh ClientOptions marked secure. Finally it wraps an ApiClientBuilder using the
 * default API options, a new Clock and main-looper client settings.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class ApiClientCallable implements Callable {
    public final Context context;
    public final ClientOptions options;

    public ApiClientCallable(ClientOptions clientOptions, Context context) {
        this.options = clientOptions;
        this.context = context;
    }

    @Override
    public final Object call() {
        Object availability = GooglePlayServices.availability;
        GooglePlayServices.checker.checkAvailability(this.context, 12451000);
        Context context = this.context;
        String str = this.options.accountName;
        // The account name must be set, because a null here throws before any client is built.
        Intrinsics.checkNotNull(str);
        ClientOptions builder = new ClientOptions(str);
        builder.secure = true;
        ApiOptions.NoOptions noOptions = ApiHolder.DEFAULT_API;
        Clock clock = new Clock();
        return new ClientHolder<>(new ApiClientBuilder<>(context, noOptions, builder, new BaseClient.ClientSettings(clock, null, Looper.getMainLooper())));
    }
}
