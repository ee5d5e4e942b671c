/*
 * Declares one hook that supplies an AuthConnexionFragment with its dependencies.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionFragment;

public interface AuthConnexionInjector {
    void injectAuthConnexionFragment(AuthConnexionFragment fragment);
}
