/*
 * Keeps the session in SharedPreferences: the access token, refresh token, remember-me flag,
 * language, and the user stored as Gson JSON under "user". One shared INSTANCE is used. The static
 * preferences field must be assigned before any method runs, or the Kotlin uninitialized-property
 * exception is thrown. Writes use apply(), which updates memory at once and disk in the
 * background. saveSession and clearSession are built from the single-key savers, and isLoggedIn
 * reads the two token getters.
 */
package com.wellevex.mymattel;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wellevex.mymattel.domain.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStore
{
    public static final SessionStore INSTANCE;
    /**
     * Not assigned inside this class; whoever sets up the store must assign it, and every method
     * checks it before use.
     */
    public static SharedPreferences preferences;

    static {
        INSTANCE = new SessionStore();
    }

    /**
     * Serializes the whole User with a new Gson instance and overwrites the "user" entry; the
     * non-null check comes first, so a null user throws before any write.
     */
    public final void saveUser(final User value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences preferences = SessionStore.preferences;
        if(preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        final SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        SharedPreferences preferences1 = SessionStore.preferences;
        if(preferences1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        final SharedPreferences.Editor edit1 = preferences1.edit();

        edit1.putString("user", new Gson().toJson(value)).apply();
        edit.apply();
    }

    /**
     * All three non-null checks run before the first write, so a null argument leaves stored data
     * unchanged. Writes then go token, remember_me, refresh token, user, each through its own
     * editor and apply().
     */
    public final void saveSession(final User user, final String token, final String refreshToken, final boolean rememberMe) {

        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        saveToken(token);
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        final SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit,"editor");

        edit.putBoolean("remember_me", rememberMe).apply();
        edit.apply();
        this.saveRefreshToken(refreshToken);
        this.saveUser(user);
    }

    /**
     * Reads the "user" JSON; when the key is absent, the "{}" default parses to a User with Gson's
     * field defaults.
     */
    public final User getUser() {
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences==null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // An empty stored document gives null, and the not-null check below throws.
        User cast = new Gson().fromJson(preferences.getString("user", "{}"), User.class);
        Intrinsics.checkNotNullExpressionValue(cast, "Gson().fromJson(preferen…ond ) , User::class.java)");
        return cast;
    }

    public final void saveLanguage(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        final SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("lang", value).apply();
        edit.apply();
    }

    /**
     * Returns "ar" when no language is stored; "fr" is used only if getString itself returns null.
     */
    public final String getLanguage() {
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string;
        if ((string = preferences.getString("lang", "ar")) == null) {
            string = "fr";
        }
        return string;
    }

    /**
     * Returns "" when no refresh token is stored, which makes isLoggedIn false.
     */
    public final String getRefreshToken()
    {
        final SharedPreferences preferences = SessionStore.preferences;
        if(preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string;
        if((string = preferences.getString("refresh_token", "")) == null) {
            string = "";
        }
        return string;
    }

    /**
     * Returns "" when absent; the null branch keeps the result non-null.
     */
    public final String getToken() {
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string;
        if ((string = preferences.getString("token", "")) == null) {
            string = "";
        }
        return string;
    }

    /**
     * Reads "token_end_point" with the same empty-string default as the token getters.
     */
    public final String getTokenEndPoint() {
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string;
        if ((string = preferences.getString("token_end_point", "")) == null) {
            string = "";
        }
        return string;
    }

    /**
     * Logged in only while both token and refresh token are non-empty; clearSession() empties both.
     */
    public final boolean isLoggedIn() {
        return this.getToken().length() > 0 && this.getRefreshToken().length() > 0;
    }

    /**
     * Empties both tokens, so isLoggedIn becomes false. It overwrites the user with a freshly
     * built User, so getUser still finds a document to parse. The remember_me flag and language
     * are left as they were.
     */
    public final void clearSession() {
        this.saveToken("");
        this.saveRefreshToken("");
        this.saveUser(new User());
    }

    /**
     * Overwrites "refresh_token"; clearSession writes an empty string here to end the session.
     */
    public final void saveRefreshToken(final String value)
    {
        Intrinsics.checkNotNullParameter(value, "value");
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        final SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("refresh_token", value).apply();
        edit.apply();
    }

    /**
     * Overwrites "token"; saveSession calls this before any other write.
     */
    public final void saveToken(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        final SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("token", value).apply();
        edit.apply();
    }
}
