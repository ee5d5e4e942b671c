package com.wellevex.mymattel;

/**
 * The settings for the operator API: its base URL, which every Retrofit builder reads (the system
 * property "mymattel.api.url", by default the backend stand-in on this machine), and the accounts
 * that the app signs in with, to the backend and to Firebase, read from system properties rather
 * than kept in the code.
 */
public final class ApiSettings {
    private ApiSettings() {
    }

    public static String baseUrl() {
        return System.getProperty("mymattel.api.url", "http://127.0.0.1:8080/api/v1/");
    }

    /** The service account's e-mail for the API login ("mymattel.service.email"). */
    public static String serviceEmail() {
        return System.getProperty("mymattel.service.email", "service@account.example");
    }

    /** The service account's password for the API login ("mymattel.service.password"). */
    public static String servicePassword() {
        return System.getProperty("mymattel.service.password", "YOUR_PASSWORD");
    }

    /** The account that the app signs in to Firebase with ("mymattel.firebase.email"). */
    public static String firebaseEmail() {
        return System.getProperty("mymattel.firebase.email", "account@service.example");
    }

    /** That Firebase account's password ("mymattel.firebase.password"). */
    public static String firebasePassword() {
        return System.getProperty("mymattel.firebase.password", "PASSWORD_PLACEHOLDER");
    }
}
