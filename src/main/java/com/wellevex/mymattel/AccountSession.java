/*
 * Exposes a session's token and its profile through two getters.
 */
package com.wellevex.mymattel;

public interface AccountSession {
    String getToken();

    Profile getProfile();
}
