package com.wellevex.mymattel

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored tokens with every request, each as "Authorization: Bearer <token>": the app's
 * token from the service-account login and, once a customer has signed in, the customer's token.
 * An empty token is left out.
 */
class SessionInterceptor(private val pref: SessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        for (token in listOf(pref.tokenEndPoint, pref.token)) {
            if (token.isNotEmpty()) request.addHeader("Authorization", "Bearer $token")
        }
        return chain.proceed(request.build())
    }
}
