/*
 * Runs the home and account view models end to end against a BackendServer started anew before
 * each test, driving each model with dispatchIntent and polling its mSate value until a wanted
 * state appears. Setup tees standard output so the SMS codes the server prints can be read back,
 * starts the server on a free port, publishes its URL through mymattel.api.url, clears
 * ApiClient.pendingRequests, builds the Retrofit client and repositories, then runs the service
 * login and signs in customer 22100001. Teardown stops the server and restores standard output.
 * Each test therefore begins from the seed data, while SessionStore is shared across tests and
 * rewritten by each sign-in.
 */
package com.wellevex.mymattel

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import com.google.gson.GsonBuilder
import com.wellevex.mymattel.domain.model.PrayerBody
import com.wellevex.mymattel.domain.model.RouletteProduct
import com.wellevex.mymattel.domain.model.UserLine
import com.wellevex.mymattel.domain.model.WebServiceResultSuccess
import com.wellevex.mymattel.presentation.fragment.home.add_line.AddLineViewModel
import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesViewModel
import com.wellevex.mymattel.presentation.fragment.home.chat.ChatViewModel
import com.wellevex.mymattel.presentation.fragment.home.faqs.FaqsViewModel
import com.wellevex.mymattel.presentation.fragment.home.home.HomeViewModel
import com.wellevex.mymattel.presentation.fragment.home.line.LineViewModel
import com.wellevex.mymattel.presentation.fragment.home.menu.MenuViewModel
import com.wellevex.mymattel.presentation.fragment.home.notification.NotificationViewModel
import com.wellevex.mymattel.presentation.fragment.home.notification_detail.NotificationDetailViewModel
import com.wellevex.mymattel.presentation.fragment.home.update_password.UpdatePasswordViewModel
import com.wellevex.mymattel.presentation.fragment.home.update_profile.UpdateProfileViewModel
import com.wellevex.mymattel.presentation.`object`.luckywheel.LuckyItem
import com.wellevex.mymattel.presentation.`object`.luckywheel.LuckyWheel
import com.wellevex.mymattel.presentation.`object`.luckywheel.LuckyWheelReachTheTarget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The home and account screens' view models, wired as AppComponent wires them, against a fresh
 * backend stand-in for each test, with the first seed customer signed in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    /**
     * A new server per test, so changes made by one test (deleted lines, new passwords) never
     * reach another.
     */
    private lateinit var server: BackendServer
    private lateinit var context: Context
    private lateinit var retrofit: Retrofit
    private lateinit var config: ConfigRepository
    private lateinit var users: UserRepositoryImpl
    private lateinit var lines: LineRepositoryImpl
    private val pref = SessionStore.INSTANCE
    /**
     * JUnit makes a new test instance for each test method, so this log only holds what the
     * current test printed.
     */
    private val log = ByteArrayOutputStream()
    /**
     * Captured when the instance is created and put back in stop(), so later tests print to the
     * real output.
     */
    private val stdout = System.out

    @Before
    fun signIn() {
        // The stand-in prints the SMS codes it sends; keep a copy to read them back.
        System.setOut(PrintStream(TeeStream(stdout, log), true))
        // Port 0 asks for any free port; the address actually taken comes from baseUrl().
        server = BackendServer.start(0)
        System.setProperty("mymattel.api.url", server.baseUrl())
        // The app keeps its clients for its process's life: drop those made for another test's server.
        ApiClient.pendingRequests.clear()
        context = RuntimeEnvironment.getApplication()
        // Must be set before any repository reads or writes the session.
        SessionStore.preferences = context.getSharedPreferences("MyAppPreferences", 0)
        retrofit = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(pref)).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        config = ConfigRepository(retrofit.create(WellevexApi::class.java), pref, MutableStateFlow(false), context)
        users = UserRepositoryImpl(Tasks.forResult("reg-id"), retrofit.create(UserApi::class.java), pref,
            MutableStateFlow(true), config, context)
        lines = LineRepositoryImpl(retrofit.create(LineApi::class.java), pref, config, context)
        // Both logins must succeed before a test body runs; each flow is collected to its final
        // emission.
        runBlocking {
            assertTrue(config.endPointLogin().last() is ApiResult.CodedApiResult<*>)
            assertTrue(users.signIn("22100001", "Secret123", true).last() is ApiResult.CodedApiResult<*>)
        }
    }

    @After
    fun stop() {
        server.stop()
        System.setOut(stdout)
    }

    /** Runs the main looper until the view model's state passes [done]. */
    private fun <S : StateMarker> await(model: BaseViewModel<*, *, S>, done: (S) -> Boolean): S {
        // Polls every 10 ms for up to 15 seconds; each round idles Robolectric's main looper so
        // work posted to the main thread runs, then tests the current state, skipping null, and
        // returns the first state that passes done.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            model.mSate.value?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        fail("state not reached, last: ${model.mSate.value}")
        // Never reached, because fail() always throws; it only lets the function end without a
        // return value.
        throw IllegalStateException()
    }

    /**
     * Reads the lines straight from the repository, bypassing the view models, to check what the
     * server now holds.
     */
    private fun customerLines(): List<UserLine> = runBlocking {
        (lines.getLinesUser().last() as ApiResult.CodedApiResult<List<UserLine>>).value
    }

    @Test
    fun homeShowsBannersThenTheSelectedLinesBalances() {
        val home = HomeViewModel(lines)
        home.dispatchIntent(ScreenIntent.RefreshRequested.INSTANCE)
        // RefreshRequested loads the banners first, before any line is selected.
        val banners = await(home) { it is ScreenState3.BannersLoaded } as ScreenState3.BannersLoaded
        // The lines menu's banner, which opens the plans tab.
        assertEquals(listOf("forfait"), banners.banners.map { it.target })

        val main = customerLines().first { it.number == 22100001 }
        home.dispatchIntent(ScreenIntent.UserLineSelected(main))
        val loaded = await(home) { it is ScreenState3.LineLoaded } as ScreenState3.LineLoaded
        assertEquals(22100001, loaded.line.number)
        assertEquals(350.0, loaded.data.amount, 0.001)
        assertTrue(loaded.data.balances.isNotEmpty())

        // Switching to the second line loads that line's balances.
        val second = customerLines().first { it.number == 22100002 }
        home.dispatchIntent(ScreenIntent.UserLineSelected(second))
        // The predicate also checks the number, since the earlier LineLoaded for the first line
        // may still be the current state.
        val switched = await(home) { it is ScreenState3.LineLoaded && it.line.number == 22100002 } as ScreenState3.LineLoaded
        assertEquals(second.id, home.selectedLine!!.id)
        assertTrue(switched.data.amount >= 0.0)
    }

    @Test
    fun linesListDefaultFirstThenDeleteRequestMigrateAndDelete() {
        val model = LineViewModel(lines)
        model.dispatchIntent(UiState4.Loading.INSTANCE)
        val loaded = await(model) { it is UiState5.Loaded } as UiState5.Loaded
        assertEquals(listOf(22100001, 22100002), loaded.items.map { it.number })
        val second = loaded.items[1]

        // The list menu sends the line's id: Empty asks for deletion, Failure migrates, Content deletes.
        model.dispatchIntent(UiState4.Empty(second.id))
        await(model) { it is UiState5.Refreshing }
        // After the Empty intent the server holds a delete demand of 1 on that line.
        assertEquals(1, customerLines().first { it.id == second.id }.deleteDemand)

        model.dispatchIntent(UiState4.Failure(second.id))
        await(model) { it is UiState5.Empty }
        // The Failure intent moves the line to the Smart 4G offer.
        assertEquals("Smart 4G", customerLines().first { it.id == second.id }.offerName)

        model.dispatchIntent(UiState4.Content(second.id))
        await(model) { it is UiState5.Idle }
        model.dispatchIntent(UiState4.Loading.INSTANCE)
        // Loading again confirms the deletion: only the main line is left.
        val after = await(model) { it is UiState5.Loaded } as UiState5.Loaded
        assertEquals(listOf(22100001), after.items.map { it.number })
    }

    @Test
    fun addLineLoadsOwnersSendsTheOwnerCheckSmsAndTheLineJoinsTheList() {
        val model = AddLineViewModel(lines, config)
        // On loads the owner choices; Off, sent after number and owner are set, sends the owner
        // check SMS.
        model.dispatchIntent(ToggleState.On.INSTANCE)
        val owners = await(model) { it is LineState.LineOwnersLoaded } as LineState.LineOwnersLoaded
        assertEquals(3, owners.lineOwners.size)

        // Both values are set before the Off intent, which sends the check for them.
        model.number = "22300003"
        model.selectedLineOwner = owners.lineOwners[1]
        model.dispatchIntent(ToggleState.Off.INSTANCE)
        await(model) { it is LineState.Count }

        // The code sent to the line, entered on the SMS screen, adds the line.
        val code = Regex("to 22300003: your verification code is (\\d+)").findAll(log.toString()).last().groupValues[1]
        runBlocking {
            // Adds the line directly through the repository with that code and the chosen owner's
            // id as text.
            assertTrue(lines.addLine(code, "22300003", owners.lineOwners[1].id.toString()).last() is ApiResult.CodedApiResult<*>)
        }
        assertTrue(customerLines().any { it.number == 22300003 })
    }

    @Test
    fun profileLoadsWithCitiesAndAnUpdateIsKept() {
        // The profile view model also needs a BookingLineRepository on the same client and
        // session.
        val booking = BookingLineRepository(retrofit.create(LineBookingApi::class.java), pref, config, context)
        val model = UpdateProfileViewModel(config, booking, users, pref)
        model.dispatchIntent(ProfileIntent.Load)
        val loaded = await(model) { it is UpdateProfileState.Loaded } as UpdateProfileState.Loaded
        assertEquals("Amina", loaded.user.firstName)
        assertEquals(3, loaded.cities.size)

        // Only the address changes; reloading afterwards proves the server stored it.
        model.user.address = "7 Harbour Road"
        model.dispatchIntent(ProfileIntent.Submit)
        await(model) { it is UpdateProfileState.Success }
        assertEquals("Amina", model.user.firstName)

        model.dispatchIntent(ProfileIntent.Load)
        val reloaded = await(model) { it is UpdateProfileState.Loaded } as UpdateProfileState.Loaded
        assertEquals("7 Harbour Road", reloaded.user.address)
    }

    @Test
    fun passwordChangeLetsTheNewPasswordSignIn() {
        val model = UpdatePasswordViewModel(users)
        model.oldPassword = "Secret123"
        model.newPassword = "Changed456"
        model.dispatchIntent(UpdatePasswordIntent.Submit)
        // Token is the state the view model reaches after a successful change.
        await(model) { it is SessionState.Token }
        runBlocking {
            assertTrue(users.signIn("22100001", "Changed456", true).last() is ApiResult.CodedApiResult<*>)
            // The old password now fails and comes back as a mapped result.
            assertTrue(users.signIn("22100001", "Secret123", true).last() is ApiResult.MappedApiResult<*>)
        }
    }

    @Test
    fun notificationsListThenOneNotification() {
        val notifications = NotificationRepositoryImpl(retrofit.create(NotificationApi::class.java), config, context)
        val list = NotificationViewModel(notifications, context)
        list.dispatchIntent(NotificationIntent.RefreshIntent)
        await(list) { it is NotificationState.ContentState }
        // Titles arrive in this order from the seed data.
        assertEquals(listOf("New bundles", "New shop", "Update available"), list.notifications.map { it.title })

        val detail = NotificationDetailViewModel(notifications)
        // Opens the second notification in the list by its id.
        detail.dispatchIntent(BaseValue.IntValue(list.notifications[1].id))
        val shown = await(detail) { it is NotificationDetailState.Content } as NotificationDetailState.Content
        assertEquals("The Harbour shop opens next week.", shown.notification.description)
    }

    @Test
    fun faqsByCategoryAndShops() {
        val faqs = FaqsViewModel(config)
        faqs.dispatchIntent(FaqsIntent.LoadFaqsIntent)
        await(faqs) { it is ScreenState.FaqsLoaded }
        // The FAQs are grouped by category name; the seed holds two under "Account".
        assertEquals(2, faqs.faqs["Account"]!!.size)

        val shops = BoutiquesViewModel(config)
        shops.dispatchIntent(LoadState2.IdleState.INSTANCE)
        val loaded = await(shops) { it is BoutiquesState.Loaded } as BoutiquesState.Loaded
        assertEquals(listOf("Central shop", "Harbour shop"), loaded.shops.map { it.name })
    }

    @Test
    fun complaintChatHistoryThenAnAnswerShowsInIt() {
        val complaints = ComplaintRepositoryImpl(retrofit.create(ComplaintApi::class.java), pref, config, context)
        val model = ChatViewModel(complaints, context)
        // The reference must be set before the NoneValue intent, which loads that complaint's
        // history.
        model.reference = "100001"
        model.dispatchIntent(Placeholder.NoneValue.INSTANCE)
        await(model) { it is ChatState.MessagesUpdatedState }
        assertEquals(2, model.chatHistory.size)

        model.message = "Still slow tonight."
        // NullValue sends the current message; ClearInputState follows once it is accepted.
        model.dispatchIntent(Placeholder.NullValue.INSTANCE)
        await(model) { it is ChatState.ClearInputState }
        model.dispatchIntent(Placeholder.NoneValue.INSTANCE)
        // The size check is needed because the first MessagesUpdatedState, with two messages, may
        // still be current.
        await(model) { it is ChatState.MessagesUpdatedState && model.chatHistory.size == 3 }
        assertTrue(model.chatHistory.any { it.text == "Still slow tonight." })
    }

    @Test
    fun menuShowsTheUserSwitchesLanguageAndLogsOut() {
        // The menu gets its own user repository, as AppComponent builds it.
        val menu = MenuViewModel(UserRepositoryImpl(Tasks.forResult("reg-id"), retrofit.create(UserApi::class.java),
            pref, MutableStateFlow(false), config, context), pref)
        // EmptyState loads the signed-in user for the menu.
        menu.dispatchIntent(LanguageStateBase.EmptyState.INSTANCE)
        assertEquals("Amina", (await(menu) { it is MenuState.PreferencesState } as MenuState.PreferencesState).user.firstName)

        // The chosen language is stored and the menu returns to sign-in under it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        menu.dispatchIntent(LanguageStateBase.SetLanguageState(activity, "en"))
        // Runs the work the language change posts to the main thread before the stored language is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en", pref.language)
        // Identity comparison, as ReturnToLoginState is a single object.
        await(menu) { it === MenuState.ReturnToLoginState }

        // Logging out ends the session on the backend: the customer's token no longer lists lines.
        menu.dispatchIntent(LanguageStateBase.ReadyState.INSTANCE)
        await(menu) { it is MenuState.LoggedOutState }
        val token = pref.token
        // A bare OkHttpClient with no SessionInterceptor, so nothing can renew the token: a 401
        // shows the backend ended that session.
        val call = okhttp3.Request.Builder().url(server.baseUrl() + "lines/0/get-lines-list-by-user")
            .header("Authorization", "Bearer $token").build()
        assertEquals(401, OkHttpClient().newCall(call).execute().use { it.code })
    }

    @Test
    fun refusedTokenIsRenewedAndTheScreenStillLoads_errorsReachTheScreen() {
        // A token the backend refuses on customer routes but still renews: code 12 makes the view
        // model send the request again, and the list arrives.
        pref.saveToken(pref.refreshToken)
        val model = LineViewModel(lines)
        model.dispatchIntent(UiState4.Loading.INSTANCE)
        assertEquals(2, (await(model) { it is UiState5.Loaded } as UiState5.Loaded).items.size)

        // The main line cannot be deleted: the server's refusal is shown.
        model.dispatchIntent(UiState4.Content(customerLines().first { it.isDefault == 1 }.id))
        val refused = await(model) { it is UiState5.Error } as UiState5.Error
        assertTrue(refused.message.contains("cannot be deleted"))

        // A wrong current password is reported as a message, not as a success.
        val password = UpdatePasswordViewModel(users)
        password.oldPassword = "Wrong999"
        password.newPassword = "Changed456"
        password.dispatchIntent(UpdatePasswordIntent.Submit)
        // Waits for any of the three outcomes, so the test ends whichever one the view model
        // reports.
        val message = await(password) { it is SessionState.Message || it is SessionState.Attributes || it is SessionState.Token }
        assertFalse(message is SessionState.Token)

        // An invalid e-mail comes back as a field error for the form.
        val profile = UpdateProfileViewModel(config, BookingLineRepository(retrofit.create(LineBookingApi::class.java), pref, config, context), users, pref)
        profile.dispatchIntent(ProfileIntent.Load)
        await(profile) { it is UpdateProfileState.Loaded }
        // The bad address is set only after Load, so Submit sends the loaded profile with this one
        // change.
        profile.user.email = "not-an-address"
        profile.dispatchIntent(ProfileIntent.Submit)
        val errors = await(profile) { it is UpdateProfileState.ShowErrors } as UpdateProfileState.ShowErrors
        assertTrue(errors.errors.containsKey("email"))
    }

    /** Writes to both streams. */
    /** Runs the main looper until the live value holds a result. */
    private fun <T> awaitValue(live: androidx.lifecycle.LiveData<T>): T {
        // Same polling as await, for a LiveData: returns its first non-null value, otherwise
        // throws AssertionError after 15 seconds.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun rouletteLoadsTodaysPrizesSpinsOntoOneAndTellsTheOutcome_prayerTimesOfTheNearestCity() {
        val app = RuntimeEnvironment.getApplication()
        // fetchData posts the roulette product, wrapped in WebServiceResultSuccess, to
        // loadingResult.
        val roulette = LanguageViewModel(app)
        roulette.fetchData()
        val product = (awaitValue(roulette.loadingResult) as WebServiceResultSuccess<*>).data as RouletteProduct
        // The seed marks the first three items with isLuck 1 and the last with 0, and the prize is
        // one of the listed items.
        assertEquals(listOf(1, 1, 1, 0), product.products!!.map { it.isLuck })
        assertTrue(product.products!!.any { it.id == product.prize!!.id })

        // 3600 + 200 degrees stops the four-slice wheel on its third slice, which the listener
        // hears as 3.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Inflated under AppTheme and made the activity's content, so the wheel is attached and
        // laid out before it turns.
        val popup = android.view.LayoutInflater.from(android.view.ContextThemeWrapper(activity, R.style.AppTheme))
            .inflate(R.layout.popup_wheel, null)
        activity.setContentView(popup)
        val wheel = popup.findViewById<LuckyWheel>(R.id.wheel)!!
        var reached = 0
        wheel.addWheelItems(product.products!!)
        wheel.setLuckyWheelReachTheTarget(object : LuckyWheelReachTheTarget {
            override fun onReachTarget(index: Int, item: LuckyItem) {
                reached = index
                // Passes 100 for an item whose isLuck is 1 and 200 otherwise; processResult turns
                // that into the outcome in result.
                roulette.processResult(if (item.prize.isLuck == 1) 100 else 200)
            }
        })
        wheel.rotateWheel(3600, 200)
        // Advances the paused main looper's clock by 10 seconds so the rotation finishes and
        // onReachTarget runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertEquals(3, reached)
        // The third item has isLuck 1, so 100 is passed and the message is the felicitation_wheel
        // text.
        assertEquals(app.getString(R.string.felicitation_wheel), (roulette.result.value as WebServiceResultSuccess<*>).message)

        val prayers = PrayerViewModel(app)
        // The language is set before load, which takes latitude and longitude as strings.
        prayers.language = "en"
        prayers.load("20.5", "-16.8")
        val body = (awaitValue(prayers.liveData) as WebServiceResultSuccess<*>).data as PrayerBody
        // With the seed data, these coordinates give Eastvale as the nearest city.
        assertEquals("Eastvale", body.place)
        assertEquals(listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"),
            body.prayers.single().prayer_timings.map { it.prayer.single().translation.prayer_name })
    }

    /**
     * Copies every byte to both streams; only the single-byte write is overridden, and
     * OutputStream's array writes route through it byte by byte.
     */
    private class TeeStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(byte: Int) {
            a.write(byte)
            b.write(byte)
        }
    }
}
