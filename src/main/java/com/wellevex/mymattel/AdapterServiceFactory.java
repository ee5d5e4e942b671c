/*
 * Registers AdapterService with Retrofit. Each createAdapter call builds a new ServiceAdapter over
 * the given Retrofit, and both type getters report AdapterService.
 */
package com.wellevex.mymattel;

import retrofit2.Retrofit;
public final class AdapterServiceFactory implements ServiceFactory {
    @Override
    public final Object createAdapter(Retrofit retrofit) {
        return new ServiceAdapter(retrofit, 5);
    }

    @Override
    public final Class<AdapterService> getDeclaredType() {
        return AdapterService.class;
    }

    @Override
    public final Class<AdapterService> getServiceType() {
        return AdapterService.class;
    }
}
