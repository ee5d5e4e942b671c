package com.wellevex.mymattel

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the backend for JSON answers on every request of ApiClient's client, errors included.
 */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
