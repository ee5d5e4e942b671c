/*
 * Builds a Retrofit instance for each object and exposes it as service. It combines an OkHttp
 * client that has two interceptors and two-minute timeouts, a lenient Gson converter, and the base
 * URL from ApiSettings. The class is abstract, so only a subclass can be instantiated. Two static
 * helpers turn key/value pairs into JSON or form-encoded request bodies for calls made through
 * that service.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

abstract public class ApiClient {

    public static final ApiClient INSTANCE = null;

    public static ArrayList<Object> pendingRequests = new ArrayList<>();
    public Retrofit service;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they were added, so RequestInterceptor
        // sees each request before SessionInterceptor does.
        builder.addInterceptor(RequestInterceptor.INSTANCE);
        // The backend takes the session's tokens on these calls too.
        builder.addInterceptor(new SessionInterceptor(SessionStore.INSTANCE));
        // Connect and read timeouts are both set to two minutes.
        builder.connectTimeout(2L, TimeUnit.MINUTES);
        builder.readTimeout(2L, TimeUnit.MINUTES);
        OkHttpClient build = builder.build();
        Retrofit.Builder builder2 = new Retrofit.Builder();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept loosely formed JSON from the server instead of failing
        // the conversion.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        // The base URL is read once, here; a later change in ApiSettings does not reach an
        // instance that is already built.
        builder2.baseUrl(ApiSettings.baseUrl());
        builder2.client(build);
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        builder2.addConverterFactory(factory);
        service = builder2.build();
    }

    public static final RequestBody buildJsonBody(Pair<String, ?>... pairs) {
        // Kotlin's mapOf keeps the last value for a repeated key, so the pairs ("a", 1) and ("a",
        // 2) produce {"a":2}.
        Map map = MapsKt.mapOf(Arrays.copyOf(pairs, pairs.length));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String json = new JSONObject(map).toString();
        return RequestBody.create(mediaType, json);
    }

    /**
     * Builds an application/x-www-form-urlencoded body from key/value pairs. A null value leaves its
     * field out, and any other value is sent as its text.
     */
    public static final RequestBody buildFormBody(Pair<String, ?>... pairs) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Pair<String, ?> pair : pairs) {
            if (pair.getSecond() != null) {
                builder.add(pair.getFirst(), String.valueOf(pair.getSecond()));
            }
        }
        return builder.build();
    }
}
