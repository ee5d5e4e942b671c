package com.wellevex.mymattel

import com.wellevex.mymattel.domain.model.City
import com.wellevex.mymattel.domain.model.User

/**
 * States of the profile screen. Error carries the step to run again from its retry button;
 * Idle is an update on its way.
 */
sealed class UpdateProfileState : StateMarker {
    object Loading : UpdateProfileState()

    class Loaded(val user: User, val cities: ArrayList<City>) : UpdateProfileState()

    class Error(val message: String, val retry: () -> Unit) : UpdateProfileState()

    class ShowErrors(val errors: HashMap<String, String>) : UpdateProfileState()

    object Idle : UpdateProfileState()

    class Success(val message: String) : UpdateProfileState()

    class ErrorDialog(val message: String) : UpdateProfileState()
}
