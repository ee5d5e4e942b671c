/*
 * Handles several unrelated callbacks in one class. Each callback method casts the untyped target
 * to the type it expects, and callbackId decides which branch runs, so a mismatch throws
 * ClassCastException. Text changes in an SMS fragment enable its validate button once four
 * characters are entered. A document result replaces the shared StringProvider.strings map and
 * then runs a completion. A true observed value wires the connect and signup radio buttons. A
 * database or cursor either clears dropped log events or groups cursor rows into the target map.
 */
package com.wellevex.mymattel

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionFragment
import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsFragment
import com.wellevex.mymattel.presentation.`object`.ButtonRadio

/** Shared callback implementation; [callbackId] selects which behaviour a call runs. */
class CallbackAdapter(val target: Any?, val callbackId: Int) :
    CursorRowMapping.Function, LabelSource.Callback, ResultCallback5, ContinuationListener<Boolean>, DocumentListener {

    /**
     * With callbackId 5 the target must be an AuthVerifySmsFragment, and with any other id a
     * VerifySmsFragment. The button is only ever enabled here, so deleting characters after
     * reaching four leaves it enabled.
     */
    override fun onTextChanged(text: String) {
        when (callbackId) {
            5 -> {
                val authVerifySmsFragment = target as AuthVerifySmsFragment
                // a complete four-digit code enables validation
                if (text.length == 4) {
                    (authVerifySmsFragment.requireActivity() as BaseActivity).hideKeyboard()
                    authVerifySmsFragment.requireBinding().btnValidate.isEnabled = true
                }
            }
            else -> {
                val verifySmsFragment = target as VerifySmsFragment
                if (text.length == 4) {
                    (verifySmsFragment.requireActivity() as BaseActivity).hideKeyboard()
                    (verifySmsFragment.requireBinding() as FragmentVerifySmsBinding).btnValidate.isEnabled = true
                }
            }
        }
    }

    /**
     * The target must be a no-argument function. Because it runs in finally, it is called exactly
     * once, whether or not the copy into the strings map succeeds.
     */
    override fun onSuccess(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val onComplete = target as () -> Unit
        val documentSnapshot = value as DocumentSnapshot
        try {
            StringProvider.strings.clear()
            @Suppress("UNCHECKED_CAST")
            StringProvider.strings.putAll(documentSnapshot.data as MutableMap<String, String>)
        } catch (e: Exception) {
            // unreadable data leaves the strings empty
        } finally {
            onComplete()
        }
    }

    /**
     * Only a true value does anything; false or null leaves the screen untouched. The activity's
     * back-press strategy is set to the fragment before the buttons are wired.
     */
    override fun onChanged(value: Any?) {
        val authConnexionFragment = target as AuthConnexionFragment
        if ((value as Boolean?) == true) {
            val authActivity = authConnexionFragment.requireActivity() as AuthActivity
            authActivity.onBackPressedStrategy = authConnexionFragment
            val navController = Navigation.findNavController(authConnexionFragment.requireActivity(), R.id.nav_host_cnx_fragment)
            val buttonRadio: ButtonRadio = (authConnexionFragment.binding as RadioSpinnerBinding).btnRadio
            buttonRadio.setupButtons(
                authConnexionFragment.getString(R.string.txt_connect), LoginNavigationAction(navController),
                authConnexionFragment.getString(R.string.txt_signup), SignupNavigationAction(navController)
            )
            authConnexionFragment.updateRadioState()
        }
    }

    /**
     * Id 0 expects a CursorRowMapping target and a SQLiteDatabase argument. Every other id expects
     * a map target and a Cursor argument. Both branches return null.
     */
    override fun apply(obj: Any?): Any? {
        when (callbackId) {
            0 -> {
                val cursorRowMapping = target as CursorRowMapping
                val sQLiteDatabase = obj as SQLiteDatabase
                sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute()
                // The last upload time is concatenated straight into the SQL text rather than
                // bound as a parameter.
                sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + cursorRowMapping.metricsUploadState.lastUploadMs()).execute()
                return null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as MutableMap<Long, MutableSet<CursorRowMapping.LogEventEntry>>
                val cursor = obj as Cursor
                // Rows (7, a, b), (7, c, d) and (9, e, f) leave key 7 with two entries and key 9
                // with one. Iteration starts from the cursor's current position, so any rows
                // already passed are skipped.
                while (cursor.moveToNext()) {
                    val j = cursor.getLong(0)
                    var hashSet = map[j]
                    if (hashSet == null) {
                        hashSet = HashSet()
                        map[j] = hashSet
                    }
                    hashSet.add(CursorRowMapping.LogEventEntry(cursor.getString(1), cursor.getString(2), null))
                }
                return null
            }
        }
    }
}
