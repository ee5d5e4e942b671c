/*
 * Application class that publishes itself through instance and applies the saved language to the
 * base context. At startup it sets up the SessionStore preferences and starts a new Firebase
 * session.
 */
package com.wellevex.mymattel.commons

import android.content.Context
import android.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.wellevex.mymattel.ApiSettings
import com.wellevex.mymattel.BaseHiltApplication
import com.wellevex.mymattel.LocaleHelper
import com.wellevex.mymattel.SessionStore

class MyApplication : BaseHiltApplication() {

    companion object {
        lateinit var instance: MyApplication private set

    }

    init {
        // Set in the constructor, so instance is usable before attachBaseContext and onCreate run.
        instance = this;
    }

    override fun attachBaseContext(base: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(base)
        // Read from the default preferences; "ar" is used when no language has been saved.
        val chosenLanguage = prefs.getString("Locale.Helper.Selected.Language", "ar")
        super.attachBaseContext(LocaleHelper.setLocale(base, chosenLanguage))
    }

    override fun onCreate() {
        super.onCreate()
        // SessionStore.preferences is unassigned until onCreate runs.
        SessionStore.preferences = applicationContext.getSharedPreferences(
            "MyAppPreferences",
            MODE_PRIVATE
        )
        // Any stored Firebase user is signed out first, so each process start signs in again with
        // the ApiSettings credentials. The sign-in finishes asynchronously and its result is not
        // awaited here.
        FirebaseAuth.getInstance().signOut()
        var session = FirebaseAuth.getInstance()
        session.signInWithEmailAndPassword(ApiSettings.firebaseEmail(), ApiSettings.firebasePassword())

    }
}
