package com.wellevex.mymattel

import android.content.Context
import android.preference.PreferenceManager

/**
 * Records an update the server announced, in the default preferences the splash reads: a
 * mandatory update stores its version as the required version (R.string.version_app) and sets the
 * mandatory flag (R.string.maj_obligatoire); an optional one records nothing.
 */
object AppUpdateHelper {
    fun setUpdateRequired(context: Context, mandatory: Boolean, version: String) {
        if (mandatory) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.version_app), version)
                .putString(context.getString(R.string.maj_obligatoire), "1")
                .apply()
        }
    }
}
