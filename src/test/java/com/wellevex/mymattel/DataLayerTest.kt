/*
 * Drives the sign-in, lines, recharge and transfer repositories over real HTTP against one
 * BackendServer that the whole class shares, taking each repository's result as the last value its
 * Flow emits. The server starts once on a free port before any test, and its URL is published
 * through the mymattel.api.url system property before wire() builds the Retrofit client from
 * ApiSettings.baseUrl(). Every test calls signIn() first, which runs the service login through
 * ConfigRepository and then the customer login, so SessionStore holds the session the
 * SessionInterceptor sees on later calls. The server is not restarted between tests, so data one
 * test writes stays in it.
 */
package com.wellevex.mymattel

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.gson.GsonBuilder
import com.wellevex.mymattel.domain.model.Recharge
import com.wellevex.mymattel.domain.model.User
import com.wellevex.mymattel.domain.model.UserLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The repositories against the backend stand-in, wired as the app's component wires them.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Port 0 asks for any free port; the address actually taken is read back through
            // baseUrl().
            server = BackendServer.start(0)
            // @BeforeClass runs before every @Before, so the property is set before wire() reads
            // ApiSettings.baseUrl().
            System.setProperty("mymattel.api.url", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    private lateinit var context: Context
    private lateinit var retrofit: Retrofit
    private lateinit var config: ConfigRepository
    /**
     * One shared object for all tests: the session saved by one test's signIn() is still there
     * when the next test starts, until its own signIn() runs.
     */
    private val pref = SessionStore.INSTANCE

    @Before
    fun wire() {
        context = RuntimeEnvironment.getApplication()
        // The app starts in Arabic; these tests read its French texts and Latin digits.
        LocaleHelper.setLocale(context, "fr")
        // Must run before any repository touches the session, because SessionStore reads and
        // writes through this preferences file.
        SessionStore.preferences = context.getSharedPreferences("MyAppPreferences", 0)
        // Every request passes through SessionInterceptor with the shared SessionStore, and the
        // lenient Gson accepts loosely formed JSON.
        retrofit = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(pref)).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        config = ConfigRepository(retrofit.create(WellevexApi::class.java), pref, MutableStateFlow(false), context)
    }

    /**
     * Collects the whole flow and keeps only its final emission, so earlier values such as a
     * loading step are skipped; last() throws if the flow emits nothing.
     */
    private fun <T> outcome(call: suspend () -> Flow<ApiResult<T>>): ApiResult<T> = runBlocking { call().last() }

    private fun signIn(): ApiResult<User> {
        // The service login has to succeed before the customer sign-in below is attempted.
        assertTrue(outcome { config.endPointLogin() } is ApiResult.CodedApiResult<*>)
        // Tasks.forResult gives an already-completed task holding the fixed id "reg-id".
        val users = UserRepositoryImpl(Tasks.forResult("reg-id"), retrofit.create(UserApi::class.java), pref,
            MutableStateFlow(true), config, context)
        // Seed customer 22100001 with password Secret123; every test relies on this account
        // existing in the backend's data.
        return outcome { users.signIn("22100001", "Secret123", true) }
    }

    private fun lines() = LineRepositoryImpl(retrofit.create(LineApi::class.java), pref, config, context)

    @Test
    fun serviceLoginThenCustomerLoginStoresTheSession() {
        val user = signIn() as ApiResult.CodedApiResult<User>
        assertEquals("Amina", user.value.firstName)
        assertTrue(pref.isLoggedIn)
        assertEquals(user.value.id, pref.getUser().id)
    }

    @Test
    fun customerLinesAreListed() {
        signIn()
        val result = outcome { lines().getLinesUser() } as ApiResult.CodedApiResult<List<UserLine>>
        assertTrue(result.value.any { it.number == 22100001 })
    }

    @Test
    fun rechargeByCardCodeShowsInTodaysHistory() {
        signIn()
        val recharges = RechargeRepositoryImpl(retrofit.create(PaymentApi::class.java), pref, config, context)
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(Date())
        // With no recharge yet today, the history comes back as a mapped result with code 10
        // instead of an empty list.
        val before = outcome { recharges.getRecharges("22100001", today, today) } as ApiResult.MappedApiResult
        assertEquals(10, before.code)

        assertTrue(outcome { recharges.getRechargeStatus("22100001", "11112222333344", 1) } is ApiResult.CodedApiResult<*>)

        // After the card code is accepted, the same one-day range holds exactly one recharge whose
        // amount text starts with 100.
        val after = outcome { recharges.getRecharges("22100001", today, today) } as ApiResult.CodedApiResult<List<Recharge>>
        assertEquals(1, after.value.size)
        assertTrue(after.value[0].amount.startsWith("100"))
    }

    @Test
    fun refusedCustomerTokenIsRenewedAndReportedAsCode12() {
        signIn()
        // A token the backend no longer accepts on customer routes but still renews.
        pref.saveToken(pref.refreshToken)
        // The first call on the refused token yields code 12; the second call then succeeds, so
        // the renewed token must have been stored in between.
        assertEquals(12, (outcome { lines().getLinesUser() } as ApiResult.MappedApiResult).code)
        assertTrue(outcome { lines().getLinesUser() } is ApiResult.CodedApiResult<*>)
    }

    @Test
    fun unknownNumberGivesCode10AndMalformedNumberAFieldError() {
        signIn()
        val transfers = TransferRepositoryImpl(retrofit.create(TransferApi::class.java), retrofit.create(ProductApi::class.java), config, context)
        // 22999999 is well formed but unknown, giving code 10; "123" is malformed and gives code 5
        // with a details entry under the key "number".
        assertEquals(10, (outcome { transfers.checkAccount("22999999") } as ApiResult.MappedApiResult).code)
        val malformed = outcome { transfers.checkAccount("123") } as ApiResult.MappedApiResult
        assertEquals(5, malformed.code)
        assertTrue(malformed.details.containsKey("number"))
    }
}
