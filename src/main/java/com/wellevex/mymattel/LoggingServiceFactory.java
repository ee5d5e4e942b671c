/*
 * Supplies Retrofit with a LoggingService implementation. Each createAdapter call builds a new
 * RetrofitServiceImpl around the given Retrofit, and both type getters return LoggingService.
 */
package com.wellevex.mymattel;

import retrofit2.Retrofit;
import java.util.logging.Logger;

public final class LoggingServiceFactory implements ServiceFactory {
    public static final Logger LOGGER = Logger.getLogger(LoggingServiceFactory.class.getName());

    @Override
    public final Object createAdapter(Retrofit retrofit) {
        return new RetrofitServiceImpl(retrofit);
    }

    @Override
    public final Class<LoggingService> getDeclaredType() {
        return LoggingService.class;
    }

    @Override
    public final Class<LoggingService> getServiceType() {
        return LoggingService.class;
    }
}
