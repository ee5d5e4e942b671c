/*
 * Declares a service client whose getAuthResult supplies an AuthServiceBinder.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Api.Client;
public interface AuthResultClient extends ServiceApi.Client {
    AuthServiceBinder getAuthResult();
}
