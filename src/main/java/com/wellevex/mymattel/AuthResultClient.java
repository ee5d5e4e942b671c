package com.wellevex.mymattel;

/**
 * Client type that hands out the AuthServiceBinder and is used as the client of ApiMethod.
 */
public interface AuthResultClient extends ServiceApi.Client {
    AuthServiceBinder getAuthResult();
}
