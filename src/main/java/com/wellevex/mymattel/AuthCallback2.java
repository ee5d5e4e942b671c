/*
 * Declares a single hook through which an implementation receives an AuthActivity instance.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.activity.AuthActivity;

public interface AuthCallback2 {
    void injectAuthActivity(AuthActivity authActivity);
}
