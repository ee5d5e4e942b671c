package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

abstract public class ApiClient {

    public static final ApiClient INSTANCE = null;

    public static ArrayList<Object> pendingRequests = new ArrayList<>();
    public Retrofit2 service;

    public ApiClient() {
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.interceptors.add(RequestInterceptor.INSTANCE);
        // Connect and read timeouts are both checked under the name "timeout" and set to two
        // minutes.
        builder.connectTimeout = HttpUtil.checkDuration("timeout", 2L, TimeUnit.MINUTES);
        builder.readTimeout = HttpUtil.checkDuration("timeout", 2L, TimeUnit.MINUTES);
        HttpClient build = new HttpClient(builder);
        Retrofit2.Builder builder2 = new Retrofit2.Builder();
        JsonConfigBuilder gsonBuilder = new JsonConfigBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        gsonBuilder.lenient = true;
        JsonSerializer gson = gsonBuilder.create();

        // The trailing slash is needed because Retrofit rejects base URLs that do not end in "/".
        builder2.baseUrl(ApiSettings.baseUrl());
        builder2.client = build;
        GsonConverterFactory factory = new GsonConverterFactory(gson);
        builder2.converterFactories.add(factory);
        service = builder2.build();
    }

    /**
     * Builds a UTF-8 application/json body from key/value pairs. A later pair with a repeated key
     * can overwrite an earlier one, depending on mapOf.
     */
    public static final RequestBody buildJsonBody(ValuePair... pairs) {
        Map map = MapUtils.mapOf(Arrays.copyOf(pairs, pairs.length));
        ContentType mediaType = ContentType.parse("application/json; charset=utf-8");
        String json = new JSONObject(map).toString();
        return RequestBody.create(mediaType, json);
    }
}
