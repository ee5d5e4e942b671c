/*
 * Builds the home screens' view models directly over Retrofit repositories that talk to a local
 * BackendServer, then drives each one with intents and checks the states and values it exposes.
 * The server starts once for the whole class. Before every test, signIn sets the French locale and
 * wires Retrofit through SessionInterceptor over the shared SessionStore. It also loads the login
 * endpoint configuration and signs in, so every repository built afterwards shares that session
 * and ConfigRepository. await follows progress by pumping the Robolectric main looper until the
 * model's mSate value passes a predicate, and lineData reads a line again to confirm that balances
 * changed on the backend.
 */
package com.wellevex.mymattel

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.android.gms.tasks.Tasks
import com.google.gson.GsonBuilder
import com.wellevex.mymattel.domain.model.LineData
import com.wellevex.mymattel.domain.model.RechargeModel
import com.wellevex.mymattel.presentation.fragment.home.factures.FacturesViewModel
import com.wellevex.mymattel.presentation.fragment.home.forfait.ForfaitViewModel
import com.wellevex.mymattel.presentation.fragment.home.loyalty_points.LoyaltyPointsViewModel
import com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel
import com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.ProfileAction
import com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeCreditCardViewModel
import com.wellevex.mymattel.presentation.fragment.home.recharge_historic.RechargeHistoricViewModel
import com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel
import com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2
import com.wellevex.mymattel.presentation.fragment.home.service.ServiceViewModel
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer
import java.util.Calendar
import com.wellevex.mymattel.presentation.fragment.home.recharge_credit_card.RechargeState as PaymentState

/**
 * The recharge, bundle, loyalty, invoice and service screens' view models, built as AppComponent
 * builds them, driven by the intents their fragments send, against the backend stand-in with the
 * customer 22100001 signed in.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyScreensTest {
    companion object {
        /**
         * Started before the first test and stopped after the last, so whatever the server keeps,
         * such as balances, subscriptions and forwarding, carries over from one test to the next.
         */
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The address comes from baseUrl() on the started server, not from the port passed in,
            // and it is published as a system property before any test builds Retrofit.
            server = BackendServer.start(0)
            System.setProperty("mymattel.api.url", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    /**
     * These fields are set again by signIn before every test; pref is the single SessionStore
     * instance that the interceptor and every repository share.
     */
    private lateinit var context: Context
    private lateinit var retrofit: Retrofit
    private lateinit var config: ConfigRepository
    private val pref = SessionStore.INSTANCE

    @Before
    fun signIn() {
        // The order matters: preferences, then Retrofit, then config, then the endpoint call, then
        // the user sign-in, because each step takes what the previous one built.
        context = RuntimeEnvironment.getApplication()
        // The app starts in Arabic; these tests read its French texts and Latin digits.
        LocaleHelper.setLocale(context, "fr")
        // Must be set before the interceptor or any repository reads pref; mode 0 is a private
        // preferences file.
        SessionStore.preferences = context.getSharedPreferences("MyAppPreferences", 0)
        // Every service created from this Retrofit sends its requests through SessionInterceptor
        // over pref, and the lenient Gson accepts loosely formed JSON.
        retrofit = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(pref)).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        // This one ConfigRepository is handed to every repository below, so they all see the
        // configuration loaded next.
        config = ConfigRepository(retrofit.create(WellevexApi::class.java), pref, MutableStateFlow(false), context)
        // last() suspends until each flow completes and keeps its final emission; a flow that
        // emits nothing makes it throw NoSuchElementException, which fails the setup.
        runBlocking {
            config.endPointLogin().last()
            // Tasks.forResult gives an already completed task, so the sign-in does not wait on a
            // registration id.
            UserRepositoryImpl(Tasks.forResult("reg-id"), retrofit.create(UserApi::class.java), pref,
                MutableStateFlow(true), config, context).signIn("22100001", "Secret123", true).last()
        }
    }

    /**
     * A new repository is built on each call, but all of them share retrofit, pref, config and
     * context.
     */
    private fun recharges() = RechargeRepositoryImpl(retrofit.create(PaymentApi::class.java), pref, config, context)
    private fun products() = ProductRepository(retrofit.create(ProductApi::class.java), config, context)
    private fun transfers() = TransferRepositoryImpl(retrofit.create(TransferApi::class.java), retrofit.create(ProductApi::class.java), config, context)

    /**
     * The cast fails with ClassCastException if the repository's last result is not a
     * CodedApiResult, which ends the test at this read.
     */
    private fun lineData(number: String): LineData = runBlocking {
        (LineRepositoryImpl(retrofit.create(LineApi::class.java), pref, config, context).getLineData(number).last()
            as ApiResult.CodedApiResult).value
    }

    /**
     * Keeps the current time of day; daysAgo(0) is now and daysAgo(7) is the same time a week
     * earlier.
     */
    private fun daysAgo(days: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }

    /** Runs the main looper until the view model's state passes [done]; clear the state first when it may already pass. */
    private fun <S : StateMarker> BaseViewModel<*, *, S>.await(done: (S?) -> Boolean): S {
        // Twenty seconds of wall time before the wait gives up.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Runs every task posted to the main looper so far, which delivers the work the view
            // model dispatched there.
            shadowOf(Looper.getMainLooper()).idle()
            val state = mSate.value
            if (done(state)) return state!!
            // Fails with the last state seen, so a timeout shows where the model stopped.
            check(System.currentTimeMillis() < end) { "state stays at $state" }
            // Gives background network calls time to finish before the looper is pumped again.
            Thread.sleep(10)
        }
    }

    /** Pays the given recharge with the first payment method, as the payment screen does. */
    private fun pay(model: RechargeModel) {
        // A new payment view model for each call; Reset is what loads its payment methods, and
        // Loaded marks them ready.
        val payment = RechargeCreditCardViewModel(pref, recharges(), context)
        payment.dispatchIntent(ProfileAction.Reset)
        payment.await { it is PaymentState.Loaded }
        assertEquals(listOf("card", "wallet"), payment.creditCards.map { it.id })
        payment.selectedCreditCard = payment.creditCards[0]
        payment.dispatchIntent(ProfileAction.Submit(model))
        // Waiting for ShowMessage as well ends the wait early on a refused payment; the cast below
        // then fails the test with ClassCastException.
        val paid = payment.await { it is PaymentState.ShowSuccess || it is PaymentState.ShowMessage }
        assertTrue((paid as PaymentState.ShowSuccess).url.contains("/receipt"))
    }

    @Test
    fun rechargeMyLineByCardCodeShowsInTodaysHistory() {
        // Plans must be loaded and one selected, together with a card number, before Recharge is
        // dispatched for the line.
        val card = RechargeCardViewModel(recharges(), config, context)
        card.dispatchIntent(PlanAction.LoadPlans)
        card.await { it is RechargeCardState.PlansUpdated }
        assertEquals(listOf("Main balance", "Bonus balance"), card.plans.map { it.title })
        card.selectedPlan = card.plans[0]
        card.cardNumber = "55556666777788"
        card.dispatchIntent(PlanAction.Recharge("22100001"))
        card.await { it is RechargeCardState.Success }

        val history = RechargeHistoricViewModel(context, recharges())
        // Today to today, so the recharge just made falls inside the range; the model reaches
        // UiState3.Empty with its histories filled.
        history.dispatchIntent(CalendarState.RangeSelected("22100001", listOf(daysAgo(0), daysAgo(0))))
        history.await { it === UiState3.Empty.INSTANCE }
        assertTrue(history.histories.any { it.amount.startsWith("200") })
    }

    @Test
    fun rechargeHistoryListsThePastWeekAndSaysWhenARangeHasNone() {
        val history = RechargeHistoricViewModel(context, recharges())
        // The range ends yesterday, so a recharge made today by another test does not change the
        // count of one.
        history.dispatchIntent(CalendarState.RangeSelected("22100001", listOf(daysAgo(7), daysAgo(1))))
        history.await { it === UiState3.Empty.INSTANCE }
        assertEquals(1, history.histories.size)

        // A range with no recharges ends in a Message state and leaves histories empty.
        history.dispatchIntent(CalendarState.RangeSelected("22100001", listOf(daysAgo(40), daysAgo(30))))
        history.await { it is UiState3.Message }
        assertTrue(history.histories.isEmpty())
    }

    @Test
    fun rechargeMyLineWithAChosenProductIsPaidAndActivated() {
        val myLine = RechargeMyLineViewModel(context, products(), config)
        myLine.number = "22100001"
        // Choosing the Forfait recharge type loads its products, and the model then settles on the
        // RechargeState.Cancelled instance.
        myLine.dispatchIntent(ResultState.WithValue(myLine.rechargeTypes.first { it.owner == ProductType2.Forfait }))
        myLine.await { it === RechargeState.Cancelled.INSTANCE }
        val product = myLine.products.single()
        assertEquals("Credit 100", product.title)

        myLine.selectedProducts.add(product)
        // With a product selected, Pending turns the selection into lines to recharge; here that
        // is one line of 100.0.
        myLine.dispatchIntent(ResultState.Pending.INSTANCE)
        val lines = (myLine.await { it is RechargeState.LinesLoaded } as RechargeState.LinesLoaded).lines
        assertEquals(100.0, lines.single().amount, 0.0)

        pay(RechargeModel(number = "22100001", rechargeType = ProductType2.Forfait, linesToRecharge = lines))
        // After payment the line's balances include one named after the product bought.
        assertTrue(lineData("22100001").balances.any { it.name == "Credit 100" })
    }

    @Test
    fun rechargeAnotherLineIsCheckedThenPaid() {
        val other = RechargeOtherLineViewModelV2(context, products(), config, transfers())
        // The binding is inflated through a themed context, because the form's views need
        // AppTheme's attributes to inflate.
        val form = BaseFragmentBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme)))
        // The form binds inputAmount to other::amount with a required check, so the amount typed
        // below reaches the view model through this FormController.
        other.errorSink = FormController(null, listOf(FormField<Any, String>("amount", form.inputAmount,
            property = other::amount, validators = arrayListOf(Pair(NullFallback.INSTANCE, "required")))),
            null, form.btnRecharge::performClick, false, 21)
        // Outcome.Error carries the Amount line option here and picks the recharge type; the model
        // then settles on RechargeState2.Dismissed.
        other.dispatchIntent(Outcome.Error(other.lineOptions.first { it.parent == PaymentType.Amount }))
        other.await { it === RechargeState2.Dismissed.INSTANCE }

        // An unknown number is refused by the line check.
        other.phoneNumber = "22999999"
        form.inputAmount.editText!!.setText("50")
        other.dispatchIntent(Outcome.Empty.instance)
        assertTrue(other.await { it is RechargeState2.Notice } is RechargeState2.Notice)

        // Read before the recharge, so the final check can compare balances: before plus 50, for
        // example 300.0 becomes 350.0.
        val before = lineData("22100002").amount
        other.phoneNumber = "22100002"
        other.dispatchIntent(Outcome.Empty.instance)
        val lines = (other.await { it is RechargeState2.Loaded } as RechargeState2.Loaded).lines
        assertEquals("22100002" to 50.0, lines.single().number to lines.single().amount)

        pay(RechargeModel(number = "22100001", rechargeType = ProductType2.Amount, rechargeMode = RechargeMode.OtherLine,
            linesToRecharge = lines))
        assertEquals(before + 50, lineData("22100002").amount, 0.001)
    }

    @Test
    fun buyingABundleLowersTheBalance() {
        // SelectLine loads the plan categories, Reload(true) loads their products, and Buy charges
        // the line for the product chosen.
        val forfait = ForfaitViewModel(products(), config, context)
        forfait.dispatchIntent(ForfaitIntent.SelectLine("22100001"))
        forfait.await { it is UiState9.PlansLoaded }
        assertEquals(listOf("Internet", "Voice"), forfait.plans.map { it.title })
        forfait.dispatchIntent(ForfaitIntent.Reload(true))
        forfait.await { it is UiState9.Paging }
        val bundle = forfait.products.first { it.title == "Internet 1 GB" }

        val before = lineData("22100001").amount
        forfait.dispatchIntent(ForfaitIntent.Buy(bundle))
        forfait.await { it is UiState9.Message2 }
        // Buying "Internet 1 GB" takes 50 from the line's balance, for example 200.0 down to
        // 150.0.
        assertEquals(before - 50, lineData("22100001").amount, 0.001)
    }

    @Test
    fun invoicesOfTheLineAreListed() {
        val invoices = FacturesViewModel(FacturesRepositoryImpl(retrofit.create(FacturesApi::class.java), pref, config, context))
        // The line number sent as Value2.Text loads that line's invoices.
        invoices.dispatchIntent(Value2.Text("22100001"))
        invoices.await { it is FacturesState.FacturesLoadedState }
        assertEquals(listOf("INV-2025-0102"), invoices.listFactures.map { it.numFacture })
    }

    @Test
    fun loyaltySubscriptionThenPoints() {
        val loyalty = LoyaltyPointsViewModel(products(), context)
        loyalty.selectedLine = "22100002"
        loyalty.dispatchIntent(UiEvent.LineInput("22100002"))
        // The line starts unsubscribed; UiEvent.Clear then triggers the subscription.
        loyalty.await { it is LoyaltyState.NotSubscribed }

        loyalty.dispatchIntent(UiEvent.Clear.INSTANCE)
        // The test waits for SubscribeError and still expects souscrit to be true on reload, so
        // the subscription has taken effect by the time this state is set.
        loyalty.await { it is LoyaltyState.SubscribeError }
        loyalty.dispatchIntent(UiEvent.LineInput("22100002"))
        // The SubscribeError set just before keeps this wait from passing on an earlier
        // PointsLoaded.
        loyalty.await { it is LoyaltyState.PointsLoaded }
        assertTrue(loyalty.listLoyaltyPoints.single().souscrit)
    }

    @Test
    fun loyaltyProductsAndTransformingPoints() {
        val loyalty = LoyaltyPointsViewModel(products(), context)
        loyalty.selectedLine = "22100001"
        loyalty.dispatchIntent(UiEvent.LineInput("22100001"))
        loyalty.await { it is LoyaltyState.PointsLoaded }
        // The points balance before the product is taken.
        val before = loyalty.listLoyaltyPoints.single().solde

        loyalty.dispatchIntent(UiEvent.Refresh.INSTANCE)
        loyalty.await { it is LoyaltyState.ProductsAppended }
        val product = loyalty.products.single()
        loyalty.dispatchIntent(UiEvent.ProductSelected(product))
        // The transformation has been applied when TransformError is set, since the reload below
        // shows the deduction.
        loyalty.await { it is LoyaltyState.TransformError }
        loyalty.dispatchIntent(UiEvent.LineInput("22100001"))
        loyalty.await { it is LoyaltyState.PointsLoaded }
        // The price is cut to an Int before subtracting: a balance of 500 and a price of 100.0
        // give 400.
        assertEquals(before - product.price.toInt(), loyalty.listLoyaltyPoints.single().solde)
    }

    @Test
    fun callForwardingIsEnabledWithAnOptionOrToANumberAndDisabled() {
        // permitted gates the forwarding request, and number is the line whose forwarding services
        // are read and changed.
        val services = ServiceViewModel(ServiceRepository2(retrofit.create(ServiceApi::class.java), context, config), config, context)
        services.number = "22100001"
        // Without the line's permission nothing is asked.
        services.dispatchIntent(ServiceIntent.ForwardingIntent)
        // The first non-null state is the retry error, and the backend is not asked.
        assertTrue(services.await { it != null } is ViewState4.ErrorWithRetryState)

        services.permitted = true
        services.dispatchIntent(ServiceIntent.ForwardingIntent)
        services.await { it === ViewState4.EmptyState.INSTANCE }
        // Two forwarding services, both off to begin with.
        assertEquals(listOf(false, false), services.services.map { it.active })
        services.dispatchIntent(ServiceIntent.CallOptionsIntent)
        services.await { it === ViewState4.DoneState.INSTANCE }
        // The two local choices (none, another number) come before the backend's options.
        assertEquals(listOf(0, -999, 1, 2, 3), services.callOptions.map { it.id })

        services.selectService = services.services[0]
        // Index 2 is the first option that comes from the backend, after the two local choices.
        services.selectedOption = services.callOptions[2]
        services.dispatchIntent(ServiceIntent.EnableIntent)
        services.await { it is ViewState4.MessageState }
        // The MessageState set just before keeps each reload's EmptyState wait from passing on an
        // earlier EmptyState.
        services.dispatchIntent(ServiceIntent.ForwardingIntent)
        services.await { it === ViewState4.EmptyState.INSTANCE }
        // Only the first service is now active.
        assertEquals(listOf(true, false), services.services.map { it.active })

        services.selectService = services.services[0]
        services.dispatchIntent(ServiceIntent.DisableIntent)
        services.await { it is ViewState4.MessageState }
        services.selectService = services.services[1]
        // The second service is turned on toward another line's number instead of one of the
        // backend's options.
        services.dispatchIntent(ServiceIntent.EnableOtherIntent("22100002"))
        services.await { it is ViewState4.MessageState }
        services.dispatchIntent(ServiceIntent.ForwardingIntent)
        services.await { it === ViewState4.EmptyState.INSTANCE }
        // The first service is off again and the second is on.
        assertEquals(listOf(false, true), services.services.map { it.active })
    }
}
