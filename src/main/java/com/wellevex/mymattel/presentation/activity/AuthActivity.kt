/*
 * Hosts the sign-in navigation graph. On start it asks for the notification permission on Android
 * 13 and later, then sets loadingState to true; the connexion fragment waits for that value before
 * it registers itself as backHandler. Back presses on that fragment go to the handler first, and
 * elsewhere the outer graph navigates up.
 */
package com.wellevex.mymattel.presentation.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.wellevex.mymattel.BackHandler
import com.wellevex.mymattel.ComponentHolder2
import com.wellevex.mymattel.R

class AuthActivity : ComponentHolder2() {
    var backHandler: BackHandler? = null
    companion object {
        var isFirstLaunch: Boolean = true
    }

    override fun onBackPressed()
    {
        when (Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id)
        {
            R.id.authConnexionFragment ->
            {
                // Until a handler is registered, back does nothing here. System back runs only
                // when the handler reports that the nested graph can go no higher.
                backHandler?.let {
                    if (it.handleBackPress())
                        onBackPressedDispatcher.onBackPressed()
                }
            }

            else -> {
                Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requestPermissionsIfNeeded(
            Manifest.permission.POST_NOTIFICATIONS
        )

        loadingState.setValue(true)
    }

    override fun onClick(view: View?) {
        when (view?.id)
        {
        }
    }
}
