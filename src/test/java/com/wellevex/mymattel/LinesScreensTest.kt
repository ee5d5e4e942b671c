/*
 * Drives the view models of the transfer, history, booking and complaint screens directly, with no
 * views involved, against one BackendServer shared by the whole class. startBackend first routes
 * System.out through a copy that also appends to log, then starts the server, so SMS codes the
 * server prints can later be read from log with a regex. Before each test, signIn builds Retrofit,
 * a ConfigRepository and the session, then blocks until sign-in has finished. Each test dispatches
 * intents to a fresh view model and uses await to poll its state while idling the main looper.
 */
package com.wellevex.mymattel

import android.content.Context
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import com.google.gson.GsonBuilder
import com.wellevex.mymattel.data.dto.CreateTransferDto
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.LineData
import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsViewModel
import com.wellevex.mymattel.presentation.fragment.home.add_complaint.AddComplaintViewModel
import com.wellevex.mymattel.presentation.fragment.home.book_line.BookLineViewModel
import com.wellevex.mymattel.presentation.fragment.home.booking_lines.BookingLinesViewModel
import com.wellevex.mymattel.presentation.fragment.home.call_historic.CallHistoricViewModel
import com.wellevex.mymattel.presentation.fragment.home.complaint.ComplaintViewModel
import com.wellevex.mymattel.presentation.fragment.home.transfert.TransfertViewModel
import com.wellevex.mymattel.presentation.fragment.home.transfert_historic.TransfertHistoricViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
import java.util.Calendar

/**
 * The transfer, history, booking and complaint screens' view models, built as AppComponent builds
 * them, against the backend stand-in, signed in as the first seeded customer. SMS codes are read from
 * the backend's log.
 */
@RunWith(RobolectricTestRunner::class)
class LinesScreensTest {
    /**
     * Shared by every test in the class, so all tests run against the same server instance.
     */
    companion object {
        private lateinit var server: BackendServer
        /**
         * StringBuffer is synchronized, so lines printed from threads other than the test thread
         * can be appended to it.
         */
        private val log = StringBuffer()
        private val stdout = System.out

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only println(String?) is overridden: output through other print methods reaches
            // stdout but not log. Autoflush is on.
            System.setOut(object : PrintStream(stdout, true) {
                override fun println(x: String?) {
                    log.append(x).append('\n')
                    super.println(x)
                }
            })
            // Started after the tee is in place, so its printed output is captured from the start.
            server = BackendServer.start(0)
            System.setProperty("mymattel.api.url", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
            // Restores the original stream once the server has stopped.
            System.setOut(stdout)
        }
    }

    private lateinit var context: Context
    private lateinit var retrofit: Retrofit
    private lateinit var config: ConfigRepository
    private val pref = SessionStore.INSTANCE

    @Before
    fun signIn() {
        context = RuntimeEnvironment.getApplication()
        // The app starts in Arabic; these tests read its French texts and Latin digits.
        LocaleHelper.setLocale(context, "fr")
        // Mode 0 is Context.MODE_PRIVATE; the store is set before any repository below reads pref.
        SessionStore.preferences = context.getSharedPreferences("MyAppPreferences", 0)
        // The Gson converter is lenient, and every request passes through SessionInterceptor,
        // which reads the same pref that sign-in fills.
        retrofit = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(pref)).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        config = ConfigRepository(retrofit.create(WellevexApi::class.java), pref, MutableStateFlow(false), context)
        // runBlocking with last() collects each flow to completion, so the endpoint call and the
        // sign-in both finish, in that order, before any test runs.
        runBlocking {
            config.endPointLogin().last()
            UserRepositoryImpl(Tasks.forResult("reg-id"), retrofit.create(UserApi::class.java), pref,
                MutableStateFlow(true), config, context).signIn("22100001", "Secret123", true).last()
        }
    }

    /**
     * Each helper builds a fresh repository that shares the one retrofit, config and pref.
     */
    private fun transfers() =
        TransferRepositoryImpl(retrofit.create(TransferApi::class.java), retrofit.create(ProductApi::class.java), config, context)

    private fun lines() = LineRepositoryImpl(retrofit.create(LineApi::class.java), pref, config, context)

    private fun booking() = BookingLineRepository(retrofit.create(LineBookingApi::class.java), pref, config, context)

    private fun complaints() = ComplaintRepositoryImpl(retrofit.create(ComplaintApi::class.java), pref, config, context)

    /** Runs the main looper, where the view models collect, until the state satisfies [done]. */
    private fun <S : StateMarker> await(model: BaseViewModel<*, *, S>, done: (S?) -> Boolean): S {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.state.value
            if (done(state)) return state!!
            Thread.sleep(10)
        }
        // fail always throws; the throw after it only gives the function a value of type S for the
        // compiler.
        fail("last state: ${model.state.value}")
        throw AssertionError()
    }

    /**
     * For example, daysAgo(5) is the current moment moved back five calendar days, with the time
     * of day unchanged.
     */
    private fun daysAgo(days: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }

    /**
     * The cast fails if getLineData ends in any other kind of result.
     */
    private fun balance(number: String) =
        (runBlocking { lines().getLineData(number).last() } as ApiResult.CodedApiResult<LineData>).value.amount

    @Test
    fun transferHistoryOfADateRange() {
        val model = TransfertHistoricViewModel(context, transfers())
        // A range from five days ago to one day ago; the exact list equality requires exactly one
        // transfer in that range.
        model.dispatchIntent(DetailActions.Search("22100001", listOf(daysAgo(5), daysAgo(1))))
        await(model) { it is TransfertHistoricState.Ready }
        assertEquals(listOf("22100002"), model.transferHistories.map { it.beneficiary })

        // A range without transfers empties the list and shows the server's message.
        model.dispatchIntent(DetailActions.Search("22100001", listOf(daysAgo(60), daysAgo(50))))
        // The empty range produces a Failure state and clears the earlier list.
        val empty = await(model) { it is TransfertHistoricState.Failure } as TransfertHistoricState.Failure
        assertTrue(model.transferHistories.isEmpty())
        assertTrue(empty.message.isNotEmpty())

        // Refresh repeats the last search.
        model.dispatchIntent(DetailActions.RefreshRequested.INSTANCE)
        // !== excludes the Failure object already seen, so only a state produced by the refresh
        // passes.
        await(model) { it is TransfertHistoricState.Failure && it !== empty }
    }

    @Test
    fun callHistoryOfADateRange() {
        val model = CallHistoricViewModel(context, lines())
        // From three days ago to today: two calls, both to the same number.
        model.dispatchIntent(CalendarState.RangeSelected("22100001", listOf(daysAgo(3), daysAgo(0))))
        await(model) { it is Status2.Closed }
        assertEquals(setOf("22455667"), model.callHistories.map { it.number }.toSet())
        assertEquals(2, model.callHistories.size)

        // A single date, 90 days back, for which the server has no calls.
        model.dispatchIntent(CalendarState.RangeSelected("22100001", listOf(daysAgo(90))))
        await(model) { it is Status2.Message2 }
        assertTrue(model.callHistories.isEmpty())
    }

    @Test
    fun bookALineAndSeeItInTheBookedLinesWithItsHistory() {
        val book = BookLineViewModel(booking(), context)
        book.dispatchIntent(ViewState.ViewStateFirst.INSTANCE)
        val ready = await(book) { it is FilterState.Ready } as FilterState.Ready
        // The prefixes and categories are checked in the order the server returns them.
        assertEquals(listOf("22", "33"), ready.prefixes.map { it.prefix })
        assertEquals(listOf("Standard - 100 MRU", "Gold - 1000 MRU"), ready.categories.map { it.title })

        book.number = "22100001"
        book.prefix = ready.prefixes[0].id
        book.category = ready.categories[0].id
        book.dispatchIntent(ViewState.ViewStateSecond.INSTANCE)
        val available = await(book) { it is FilterState.AvailableLines } as FilterState.AvailableLines
        assertEquals(listOf("22700001", "22700002"), available.lines)

        book.newNumber = "22700002"
        book.dispatchIntent(ViewState.ViewStateThird.INSTANCE)
        await(book) { it is FilterState.Title }
        // A successful booking clears newNumber.
        assertEquals("", book.newNumber)

        val booked = BookingLinesViewModel(booking())
        booked.dispatchIntent(Operand.NoOperand.INSTANCE)
        val list = await(booked) { it is BookingState.Booked } as BookingState.Booked
        // single fails unless exactly one booked line has this number.
        val line = list.lines.single { it.numLine == "22700002" }

        booked.dispatchIntent(Operand.IntOperand(line.id))
        val history = await(booked) { it is BookingState.History } as BookingState.History
        assertTrue(history.entries.isNotEmpty())

        // Booking cleared the choices; with the same ones again, the booked number is no longer offered.
        assertEquals(0, book.prefix)
        book.prefix = ready.prefixes[0].id
        book.category = ready.categories[0].id
        book.dispatchIntent(ViewState.ViewStateSecond.INSTANCE)
        val after = await(book) { it is FilterState.AvailableLines } as FilterState.AvailableLines
        assertEquals(listOf("22700001"), after.lines)
    }

    @Test
    fun addAComplaintAndSeeItInTheList() {
        val list = ComplaintViewModel(complaints(), context)
        list.dispatchIntent(ComplaintIntent.LoadComplaintsIntent.INSTANCE)
        await(list) { it is UiState.Success }
        // The count before adding; the list is loaded again afterwards.
        val before = list.complaints.size

        val add = AddComplaintViewModel(complaints())
        add.number = "22100001"
        add.title = "No signal at home"
        add.message = "Since Monday there is no signal in the evening."
        add.dispatchIntent(AddComplaintIntent.AddComplaintIntentSubmit.INSTANCE)
        await(add) { it is SearchState.Success }
        // A successful submit clears the title.
        assertEquals("", add.title)

        list.dispatchIntent(ComplaintIntent.LoadComplaintsIntent.INSTANCE)
        // Waits for the size to grow by one as well, since a Success state left from the first
        // load would otherwise pass at once.
        await(list) { it is UiState.Success && list.complaints.size == before + 1 }
        assertTrue(list.complaints.any { it.title == "No signal at home" })
    }

    @Test
    fun transferCreditToAnotherLine() {
        // Both balances are read before the transfer, so the checks below compare differences, not
        // fixed amounts.
        val fromBefore = balance("22100001")
        val toBefore = balance("22100002")

        // The transfer form: types, then the beneficiary check, which sends the SMS code.
        val model = TransfertViewModel(transfers(), config, context)
        model.number = "22100001"
        // Granted(true) triggers loading of the transfer types.
        model.dispatchIntent(TransfertIntent.Granted(true))
        val types = await(model) { it is TransferState.TransferTypesLoaded } as TransferState.TransferTypesLoaded
        model.productType = types.transferTypes[0].id
        model.amount = "10"
        model.beneficiary = "22100002"
        model.confirmBeneficiary = "22100002"
        model.dispatchIntent(TransfertIntent.Submit.INSTANCE)
        await(model) { it is TransferState.Code }
        // Takes the last match, because codes printed earlier in the class stay in log.
        val code = Regex("""\[sms] to 22100001: your verification code is (\d+) \(transfer\)""").findAll(log).last().groupValues[1]

        // The SMS check screen, as VerifySmsFragment drives it: the code gives the otp, which the
        // transfer carries.
        val dto = CreateTransferDto(number = model.number, beneficiary = model.beneficiary,
            confirmBeneficiary = model.confirmBeneficiary, productType = model.productType, amount = model.amount)
        val check = AuthVerifySmsViewModel(config, transfers(), lines())
        check.dispatchIntent(Effect.SmsActionEffect(SmsAction.Transfer, code, model.number))
        // The InfoState message is used as the otp that the transfer carries.
        dto.otp = (await(check) { it is UiState7.InfoState } as UiState7.InfoState).message
        check.dispatchIntent(Effect.CreateTransferEffect(dto))
        await(check) { it is UiState7.NoticeState }

        // A tolerance of 0.001, since the balances are compared as floating-point numbers.
        assertEquals(fromBefore - 10, balance("22100001"), 0.001)
        assertEquals(toBefore + 10, balance("22100002"), 0.001)
        val history = TransfertHistoricViewModel(context, transfers())
        history.dispatchIntent(DetailActions.Search("22100001", listOf(daysAgo(0))))
        await(history) { it is TransfertHistoricState.Ready }
        assertTrue(history.transferHistories.any { it.beneficiary == "22100002" && it.amount.startsWith("10") })
    }

    @Test
    fun beneficiaryErrorsShowOnTheNumberField() {
        val model = TransfertViewModel(transfers(), config, context)
        model.number = "22100001"
        var previous: TransferState? = null
        // Both an unknown number and one that is too short are expected to report their error
        // under the "number" key.
        for (beneficiary in listOf("22999999", "123")) {
            model.beneficiary = beneficiary
            model.dispatchIntent(TransfertIntent.Submit.INSTANCE)
            // !== previous makes each round wait for a new ValidationErrors state rather than
            // accepting the one from the last round.
            val errors = await(model) { it is TransferState.ValidationErrors && it !== previous } as TransferState.ValidationErrors
            assertTrue(beneficiary, errors.errors.containsKey("number"))
            previous = errors
        }
        // Without the line's transfer permission no types are loaded and the notice names the line.
        model.dispatchIntent(TransfertIntent.Granted(false))
        // Read without await: the Notice is expected as soon as the intent is dispatched.
        val notice = model.state.value as TransferState.Notice
        assertTrue(notice.message.contains("22100001"))
    }
}
