package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.wellevex.mymattel.domain.model.User;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Singleton over one SharedPreferences; preferences must be assigned before any method runs, or
 * each call throws an uninitialized-property exception.
 */
public final class SessionStore
{
    public static final SessionStore instance;
    public static SharedPreferences preferences;

    static {
        instance = new SessionStore();
    }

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

        final JsonConverter gson = new JsonConverter();
        StringWriter out = new StringWriter();
        try {
            // Serialization IO errors are rethrown unchecked as JsonDataException.
            gson.toJson(value, User.class, gson.newJsonWriter(out));
        } catch (IOException e) {
            throw new JsonDataException(e);
        }
        // apply writes to disk asynchronously, but the new value is visible in memory at once.
        edit1.putString("user", out.toString().toString()).apply();
        edit.apply();
    }

    /**
     * Writes token, remember_me, refresh token, then user, each applied separately, so a failure
     * in saveUser leaves the earlier keys written.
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
     * A missing "user" key reads as "{}" and is parsed as an empty object.
     */
    public final User getUser() {
        final JsonConverter gson = new JsonConverter();
        final SharedPreferences preferences = SessionStore.preferences;
        Object fromJson = null;
        if (preferences==null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String json = preferences.getString("user", "{}");
        Class clazz =User.class;
        if(json!=null){
            Reader read=new StringReader(json);
            final JsonReader jsonReader = new JsonReader(read);
            boolean oldLenient = gson.lenient;
            jsonReader.lenient = oldLenient;
            // Lenient parsing is forced for this read only; finally restores the previous setting.
            jsonReader.lenient = true;
            // stays true while the document has turned out to be empty
            boolean eof = true;
            try {
                // On an empty document peek throws EOFException while eof is still true, which
                // gives null instead of an error.
                jsonReader.peek();
                eof = false;
                final TypeToken<User> typeToken = new TypeToken<>(User.class);
                fromJson = gson.getAdapter(typeToken).read(jsonReader);
            }
            catch (EOFException e) {
                // An EOF after the first token means truncated input and is an error.
                if (!eof) {
                    throw new DataReadException(e);
                }
                fromJson = null;

            }
            catch (IllegalStateException e) {
                throw new DataReadException(e);
            }
            catch (IOException value) {
                throw new DataReadException(value);
            }
            catch (AssertionError e) {
                // Rewrapped with a message; the original error is kept as the cause.
                final AssertionError error = new AssertionError((Object)("AssertionError (GSON 2.8.6): " + e.getMessage()));
                error.initCause(e);
                throw error;

            }
            finally {
                jsonReader.lenient = oldLenient;
            }
            // Trailing content after the user object is rejected.
            if (fromJson != null) {
                try {
                    // 10 is the end-of-document token
                    if (jsonReader.peek() != 10) {
                        throw new JsonDataException("JSON document was not fully consumed.");
                    }
                }
                catch (MalformedDataException e) {
                    throw new DataReadException(e);
                }
                catch (IOException e) {
                    throw new JsonDataException(e);
                }
            }
        }

        Object boxedType;
        // Maps a primitive class to its wrapper so cast accepts boxed values; User is not
        // primitive, so boxedType stays User.
        if (clazz == Integer.TYPE) {
            boxedType = Integer.class;
        }
        else if (clazz == Float.TYPE) {
            boxedType = Float.class;
        }
        else if (clazz == Byte.TYPE) {
            boxedType = Byte.class;
        }
        else if (clazz == Double.TYPE) {
            boxedType = Double.class;
        }
        else if (clazz == Long.TYPE) {
            boxedType = Long.class;
        }
        else if (clazz == Character.TYPE) {
            boxedType = Character.class;
        }
        else if (clazz == Boolean.TYPE) {
            boxedType = Boolean.class;
        }
        else if (clazz == Short.TYPE) {
            boxedType = Short.class;
        }
        else if (clazz == Void.TYPE) {
            boxedType = Void.class;
        }
        else {
            boxedType = clazz;
        }
        // An empty stored document leaves fromJson null, so cast returns null and the not-null
        // check below throws.
        Object cast = ((Class<Object>) boxedType).cast(fromJson);
        Intrinsics.checkNotNullExpressionValue(cast, "Gson().fromJson(preferen…ond ) , User::class.java)");
        return (User)cast;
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

    public final String getLanguage() {
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string;
        // Defaults to "ar" when the key is absent; "fr" is used only if getString returns null.
        if ((string = preferences.getString("lang", "ar")) == null) {
            string = "fr";
        }
        return string;
    }

    public final String getRefreshToken()
    {
        final SharedPreferences preferences = SessionStore.preferences;
        if(preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string;
        // A missing refresh token reads as an empty string.
        if((string = preferences.getString("refresh_token", "")) == null) {
            string = "";
        }
        return string;
    }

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

    public final String getTokenEndPoint() {
        final SharedPreferences preferences = SessionStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String string;
        // Empty string when the key is absent.
        if ((string = preferences.getString("token_end_point", "")) == null) {
            string = "";
        }
        return string;
    }

    /**
     * Logged in only while both token and refresh token are non-empty; clear() empties both.
     */
    public final boolean isLoggedIn() {
        return this.getToken().length() > 0 && this.getRefreshToken().length() > 0;
    }

    /**
     * Tokens are set to empty strings, not removed, and the user is overwritten with a User built
     * from defaults.
     */
    public final void clear() {
        this.saveToken("");
        this.saveRefreshToken("");
        this.saveUser(new User(0, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, (String)null, (String)null, (String)null, (String)null, false, 0, 65535, null));
    }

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
