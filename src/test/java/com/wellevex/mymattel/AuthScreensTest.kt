package com.wellevex.mymattel

import android.content.Context
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import com.google.gson.GsonBuilder
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.AccountType
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password1.AuthForgotPasswordStep1ViewModel
import com.wellevex.mymattel.presentation.fragment.auth.auth_forgot_password3.AuthForgotPassword3ViewModel
import com.wellevex.mymattel.presentation.fragment.auth.auth_login.AuthLoginViewModel
import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step1.AuthSignUpStep1ViewModel
import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3ViewModel
import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import java.io.PrintStream

/**
 * The auth screens' view models, built as AppComponent builds them, against the backend stand-in:
 * each test sends what its fragment sends and waits for the state the fragment renders. SMS codes
 * are read from the backend's log.
 */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last.
     */
    companion object {
        private lateinit var server: BackendServer
        /**
         * StringBuffer is synchronized, so lines printed from any thread append whole.
         */
        private val log = StringBuffer()
        /**
         * The original stream, written through to and restored at teardown.
         */
        private val stdout = System.out

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only println(String?) is overridden, so only lines printed through that overload
            // reach the log that smsCode reads.
            System.setOut(object : PrintStream(stdout, true) {
                override fun println(x: String?) {
                    log.append(x).append('\n')
                    super.println(x)
                }
            })
            server = BackendServer.start(0)
            // Set once, before any @Before runs, with the URL read back from the started server.
            System.setProperty("mymattel.api.url", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
            // Put back after the server stops, so later test classes print to the real console.
            System.setOut(stdout)
        }
    }

    private lateinit var context: Context
    private lateinit var retrofit: Retrofit
    private lateinit var config: ConfigRepository
    private lateinit var users: UserRepositoryImpl
    /**
     * A process-wide singleton, so each test must clear it in wire.
     */
    private val pref = SessionStore.INSTANCE

    @Before
    fun wire() {
        context = RuntimeEnvironment.getApplication()
        // Points the store at the preferences of this test's fresh Robolectric application.
        SessionStore.preferences = context.getSharedPreferences("MyAppPreferences", 0)
        // Every test starts logged out, so a later assertFalse(pref.isLoggedIn) reflects only that
        // test's calls.
        pref.clearSession()
        retrofit = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(pref)).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        config = ConfigRepository(retrofit.create(WellevexApi::class.java), pref, MutableStateFlow(false), context)
        // The service account's token, which the splash gets before any auth screen shows.
        assertTrue(runBlocking { config.endPointLogin().last() } is ApiResult.CodedApiResult<*>)
        // An already completed task with a fixed registration id, so sign-in and sign-up never
        // wait on push registration.
        users = UserRepositoryImpl(Tasks.forResult("reg-id"), retrofit.create(UserApi::class.java), pref,
            MutableStateFlow(true), config, context)
    }

    /**
     * A new repository on each call, sharing the same session store and Retrofit.
     */
    private fun lines() = LineRepositoryImpl(retrofit.create(LineApi::class.java), pref, config, context)

    /**
     * A fresh SMS-check view model each call, so no state is left over from an earlier check.
     */
    private fun smsCheck() = AuthVerifySmsViewModel(config,
        TransferRepositoryImpl(retrofit.create(TransferApi::class.java), retrofit.create(ProductApi::class.java), config, context),
        lines())

    /** Runs the main looper, where the view models collect, until a state passes [done]. */
    private fun <S : StateMarker> BaseViewModel<*, *, S>.awaitState(done: (S) -> Boolean): S {
        // Gives up after ten seconds, polling every 10 ms in between.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on the main looper, where the view models collect their flows
            // and post states.
            shadowOf(Looper.getMainLooper()).idle()
            // A null state is skipped; the first state that passes done is returned.
            state.value?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        // The message names the last state seen, which shows where a flow stopped.
        throw AssertionError("state still ${state.value}")
    }

    /** The last code the backend "sent" by SMS to [number] for [action]. */
    private fun smsCode(number: String, action: SmsAction): String =
        Regex("""\[sms] to $number: your verification code is (\d+) \(${action.flag}\)""")
            .findAll(log).last().groupValues[1]

    /** The SMS check screen: the code typed for the phone gives the otp of the next step. */
    private fun checkCode(action: SmsAction, phone: String, code: String): String {
        val check = smsCheck()
        check.dispatchIntent(Effect.SmsActionEffect(action, code, phone))
        // The InfoState's message is the otp that the next step sends as its code.
        return (check.awaitState { it is UiState7.InfoState } as UiState7.InfoState).message
    }

    @Test
    fun signInWithPhoneAndPasswordStoresTheSession() {
        val login = AuthLoginViewModel(users)
        // Choosing the account type only resets the screen to Idle; no request is made.
        login.dispatchIntent(AuthLoginIntent.SelectAccountType(null))
        assertEquals(UiState2.Idle.INSTANCE, login.state.value)

        login.identifier = "22100001"
        login.password = "Secret123"
        login.dispatchIntent(AuthLoginIntent.Login(true))
        // Success comes only after the backend accepts the credentials and the session is stored.
        login.awaitState { it is UiState2.Success }

        assertTrue(pref.isLoggedIn)
        // The first name comes from the user record the backend returns for this number.
        assertEquals("Amina", pref.getUser().firstName)
    }

    @Test
    fun signUpRegistersTheNumberChecksTheResentSmsCodeAndSetsThePassword() {
        val step1 = AuthSignUpStep1ViewModel(config, users)
        step1.identifier = "22300003"
        // Dispatching Idle starts registration of the identifier and the first SMS.
        step1.dispatchIntent(BaseState.Idle.INSTANCE)
        val sent = step1.awaitState { it is SignUpStep1State.SmsVerification } as SignUpStep1State.SmsVerification
        // Read at once, before the resend below appends a newer code for the same number and
        // action.
        val firstCode = smsCode("22300003", SmsAction.AccountActivation)

        // "Resend" on the SMS screen sends the pending request again, with a new code.
        val check = smsCheck()
        // The resend reuses the user id that step 1's SmsVerification state carries.
        check.dispatchIntent(Effect.RetryEffect(sent.userId))
        check.awaitState { it is UiState7.SuccessState }
        val code = smsCode("22300003", SmsAction.AccountActivation)
        // Different codes show a second SMS was sent, and smsCode took the last match.
        assertNotEquals(firstCode, code)

        val otp = checkCode(SmsAction.AccountActivation, "22300003", code)
        val step3 = AuthSignUpStep3ViewModel(users)
        step3.password = "Fresh2024"
        step3.confirmPassword = "Fresh2024"
        // Step 3 receives the number, a flag and the otp in one ErrorState intent.
        step3.dispatchIntent(AuthUiState.ErrorState("22300003", true, otp))
        step3.awaitState { it is AuthSignUpStep3State.Success }

        assertTrue(pref.isLoggedIn)
        val lines = runBlocking { lines().getLinesUser().last() } as ApiResult.CodedApiResult<List<UserLine>>
        // A new account lists just the registered number as its line.
        assertEquals(listOf(22300003), lines.value.map { it.number })
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val step1 = AuthForgotPasswordStep1ViewModel(users, config)
        step1.dispatchIntent(ViewIntent2.SetAccountType(AccountType.Business))
        // Choosing Business puts step 1 in Loading at once, before any identifier is sent.
        assertEquals(ViewState2.Loading.INSTANCE, step1.state.value)
        step1.identifier = "33200001"
        step1.dispatchIntent(ViewIntent2.Submit)
        step1.awaitState { it is ViewState2.WithCode }

        val otp = checkCode(SmsAction.ResetPassword, "33200001", smsCode("33200001", SmsAction.ResetPassword))
        val step3 = AuthForgotPassword3ViewModel(users)
        step3.identifier = "33200001"
        step3.password = "Changed789"
        step3.dispatchIntent(Value.StringValue(otp))
        step3.awaitState { it is FormState.Done }

        // Signing in with the new password succeeds only if the reset was applied.
        assertTrue(runBlocking { users.signIn("33200001", "Changed789", false).last() } is ApiResult.CodedApiResult<*>)
    }

    @Test
    fun refusalsReachTheScreens() {
        // A wrong password: the backend's message, and no session.
        val login = AuthLoginViewModel(users)
        login.identifier = "22100001"
        login.password = "Wrong000"
        login.dispatchIntent(AuthLoginIntent.Login(true))
        val refused = login.awaitState { it is UiState2.Message } as UiState2.Message
        // The backend's refusal text reaches the screen unchanged.
        assertEquals("Wrong phone number or password.", refused.message)
        assertFalse(pref.isLoggedIn)

        // A number that is no subscriber line: an error under the number field.
        val signUp = AuthSignUpStep1ViewModel(config, users)
        signUp.identifier = "99999999"
        signUp.dispatchIntent(BaseState.Idle.INSTANCE)
        val errors = signUp.awaitState { it is SignUpStep1State.Errors } as SignUpStep1State.Errors
        // The error is keyed by user_name, the body field the backend checks, which the screen
        // shows under the number field.
        assertTrue(errors.errors.containsKey("user_name"))
    }
}
