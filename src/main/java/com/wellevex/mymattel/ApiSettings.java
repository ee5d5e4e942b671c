package com.wellevex.mymattel;

/**
 * The one setting for the operator API's base URL, which every Retrofit builder reads: the system
 * property "mymattel.api.url", by default the backend stand-in on this machine.
 */
public final class ApiSettings {
    private ApiSettings() {
    }

    public static String baseUrl() {
        return System.getProperty("mymattel.api.url", "http://127.0.0.1:8080/api/v1/");
    }
}
