package com.wellevex.mymattel;

/**
 * The parameter keys looked up while reading the JSON.
 */
public class ParamKeys {
    /**
     * Built once and shared by every read that matches these five keys.
     */
    public static final JsonReader2.JsonNames paramKeys =
            JsonReader2.JsonNames.of("nm", "p", "s", "hd", "d");
}
