/*
 * Walks the signed-in HomeActivity through its bottom tabs under Robolectric, clicking real views
 * and reading the visible texts, against a BackendServer started fresh for each test. StartApp
 * provides the app start and sign-in, the settling of the looper and the text collection. Every
 * click that starts work is therefore followed by StartApp.settle() before the screen is read.
 * Screens are found through the navigation controller's current fragment or the recharge tab's
 * child fragments. Intents that a picker would send go through the view model that
 * ViewModelProvider returns for the fragment as owner, which is the instance already stored for
 * that fragment if one exists.
 */
package com.wellevex.mymattel

import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.wellevex.mymattel.presentation.activity.HomeActivity
import androidx.lifecycle.ViewModelProvider
import com.wellevex.mymattel.presentation.fragment.home.recharge_my_line.RechargeMyLineViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.wellevex.mymattel.presentation.fragment.home.recharge_other_line_v2.RechargeOtherLineViewModelV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import stubs.backend.BackendServer

/** Tabs 1 (plans) and 2 (recharge), walked through their screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoneyTabsWalkTest {
    /**
     * A new server for each test, so each test meets the server's starting state.
     */
    private lateinit var server: BackendServer
    private lateinit var home: HomeActivity

    @Before
    fun startBackend() {
        // Emptied before the new server starts, so each test begins with this collection empty.
        ApiClient.pendingRequests.clear()
        server = BackendServer.start(0)
        System.setProperty("mymattel.api.url", server.baseUrl())
    }

    private fun signIn(user: String, password: String) {
        home = StartApp.signIn(user, password)
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so that nothing run later reads the address of a stopped server.
        System.clearProperty("mymattel.api.url")
    }

    private fun openTab(tab: Int) {
        // Tab positions are zero-based TabLayout indexes; a missing tab fails on !!.
        home.findViewById<TabLayout>(R.id.bottom_tab_layout)!!.getTabAt(tab)!!.select()
        StartApp.settle()
    }

    /**
     * Texts of the whole window, dialogs excepted, in layout order.
     */
    private fun texts() = StartApp.texts(home.window.decorView)

    /** Turns the screen: the system saves the home screen, destroys it and builds it again from what it saved. */
    private fun rotate() {
        // Recreating destroys this instance, so the field is replaced by the single HomeActivity
        // that is now resumed; single() throws if there is none or more than one.
        home.recreate()
        StartApp.settle()
        home = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().single()
    }

    @Test
    fun plansTabListsTheCategorysProductsAndBuysOneAfterConfirming() {
        // A business line with the offer-service right.
        signIn("33200001", "Business456")
        openTab(1)
        // The plans tab's fragment, which owns the category pager and the product list.
        val plans = home.mNavController.current as ForfaitFragment
        // The first category's products, each with its description.
        assertTrue(texts().containsAll(listOf("Internet", "Internet 1 GB", "Internet 5 GB", "Home box 50 GB", "1 GB for 7 days")))
        // The arrows page through the categories: right to the second, left back to the first.
        // On the first, only the right one can be tapped.
        assertTrue(home.findViewById<android.view.View>(R.id.btnMovePagerRight)!!.isEnabled)
        // On the first category the left arrow is disabled.
        assertTrue(!home.findViewById<android.view.View>(R.id.btnMovePagerLeft)!!.isEnabled)
        home.findViewById<android.view.View>(R.id.btnMovePagerRight)!!.performClick()
        StartApp.settle()
        // One tap moves the pager by one category in each direction.
        assertEquals(1, plans.binding.pagerParentProduct.currentItem)
        home.findViewById<android.view.View>(R.id.btnMovePagerLeft)!!.performClick()
        StartApp.settle()
        assertEquals(0, plans.binding.pagerParentProduct.currentItem)

        // The first product's buy button: "back" on the confirmation sheet closes it; "yes" buys.
        val holder = plans.binding.listProducts.findViewHolderForAdapterPosition(0) as ProductAdapter.ProductViewHolder
        (holder.binding as AbstractProductBinding).actionButton.performClick()
        StartApp.settle()
        (home.supportFragmentManager.findFragmentByTag("DeleteBottomSheet") as DeleteBottomSheet).requireView()
            .findViewById<android.view.View>(R.id.btnBackBottomSheet)!!.performClick()
        StartApp.settle()
        // After "back" no fragment is found under the sheet's tag, so the sheet was removed.
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("DeleteBottomSheet"))
        // The holder found earlier is still bound at position 0, so the same product's button
        // opens the sheet again.
        holder.binding.actionButton.performClick()
        StartApp.settle()
        val sheet = home.supportFragmentManager.findFragmentByTag("DeleteBottomSheet") as DeleteBottomSheet
        sheet.binding.deleteButton.performClick()
        StartApp.settle()
        // A dialog confirming the purchase for the signed-in line.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(StartApp.texts(dialog.window!!.decorView).contains("Internet 1 GB is now active on 33200001"))
    }

    @Test
    fun aBillIsPaidWithTheAmountItShows() {
        signIn("22100001", "Secret123")
        // Index 3 is the tab that holds the bills entry.
        openTab(3)
        home.findViewById<android.view.View>(R.id.btnFactures)!!.performClick()
        StartApp.settle()
        // The bill's "pay" button.
        val bills = (home.mNavController.current as InjectableFragment).binding.recyclerView
        (bills.findViewHolderForAdapterPosition(0) as FactureListAdapter.FactureViewHolder).binding.btnPay.performClick()
        StartApp.settle()
        // The amount to pay reads back as the bill's, in the app's language (Arabic) too.
        val payment = home.mNavController.current as RechargeCreditCardFragment
        // texts() is passed as the failure message, so a missing amount shows what the screen
        // holds.
        assertTrue(texts().toString(), texts().contains("120 MRU"))
        val cards = payment.requireView().findViewById<RecyclerView>(R.id.listCredits)!!
        (cards.findViewHolderForAdapterPosition(0) as CreditCardAdapter.CardViewHolder).binding.cardView.performClick()
        // Choosing the first payment method and confirming opens the payment web view.
        DataBindingUtil.getBinding<PaymentConfirmBinding>(payment.requireView())!!.actionButton.performClick()
        StartApp.settle()
        assertTrue(home.mNavController.current is PaymentWebViewFragment)
    }

    @Test
    fun rechargeTabsNotificationIconOpensTheNotifications() {
        signIn("22100001", "Secret123")
        openTab(2)
        home.binding.header.actionContainer.performClick()
        StartApp.settle()
        assertTrue(home.mNavController.current is NotificationFragment)
    }

    /** The recharge tab's page of the given class, inside the tab's pager. */
    private fun <T : androidx.fragment.app.Fragment> page(type: Class<T>): T =
        type.cast((home.mNavController.current as RechargeFragment).childFragmentManager.fragments.first { type.isInstance(it) })

    private fun views(fragment: androidx.fragment.app.Fragment) = StartApp.texts(fragment.requireView())

    @Test
    fun rechargeMyLineByAmountOpensThePaymentAndPays() {
        signIn("22100001", "Secret123")
        openTab(2)
        assertTrue(home.mNavController.current is RechargeFragment)
        val myLine = page(RechargeMyLineFragment::class.java)
        // Nothing has been asked of the backend yet: no retry panel.
        assertTrue(views(myLine).contains("22100001"))
        assertFalse(views(myLine).contains(home.getString(R.string.retry)))
        // The same view model the fragment holds, when the fragment has already created one under
        // itself as owner.
        val model = ViewModelProvider(myLine)[RechargeMyLineViewModel::class.java]
        // What the type picker's listener sends once "amount" is chosen.
        myLine.sendIntent(ResultState.WithValue(model.rechargeTypes.first { it.owner == ProductType2.Amount }))
        StartApp.settle()
        // The amount is typed before the recharge button is tapped, and the payment screen then
        // totals it as 100 MRU.
        myLine.requireView().findViewById<EditText>(R.id.editAmount)!!.setText("100")
        myLine.requireView().findViewById<android.view.View>(R.id.btnRecharge)!!.performClick()
        StartApp.settle()
        // The payment screen lists the line to recharge, its total and the payment methods.
        assertTrue(home.mNavController.current is RechargeCreditCardFragment)
        assertTrue(texts().containsAll(listOf("22100001", "100 MRU", "Bank card", "Mobile wallet")))
        // Turned, the screen still shows the line and the total it pays.
        rotate()
        // After the rotation the payment fragment is rebuilt from saved state and looked up again
        // in the new activity.
        val payment = home.supportFragmentManager.fragments.single { it is RechargeCreditCardFragment }
        assertTrue(views(payment).toString(), views(payment).containsAll(listOf("22100001", "100 MRU")))
        val cards = payment.requireView().findViewById<RecyclerView>(R.id.listCredits)!!
        (cards.findViewHolderForAdapterPosition(0) as CreditCardAdapter.CardViewHolder).binding.cardView.performClick()
        DataBindingUtil.getBinding<PaymentConfirmBinding>(payment.requireView())!!.actionButton.performClick()
        StartApp.settle()
        // The backend's payment page opens in the web view.
        val web = home.mNavController.current as PaymentWebViewFragment
        // The URL last loaded by the web view's shadow; it is also the failure message.
        val page = shadowOf(DataBindingUtil.getBinding<WebProgressBinding>(web.requireView())!!.webView).lastLoadedUrl
        assertTrue(page, page.contains("/receipt"))
    }

    @Test
    fun rechargeMyLineByCardOpensTheCardScreenForTheLineAndRecharges() {
        signIn("22100001", "Secret123")
        openTab(2)
        val myLine = page(RechargeMyLineFragment::class.java)
        val model = ViewModelProvider(myLine)[RechargeMyLineViewModel::class.java]
        // Choosing the RechargeCard type makes btnRecharge open the card screen without an amount.
        myLine.sendIntent(ResultState.WithValue(model.rechargeTypes.first { it.owner == ProductType2.RechargeCard }))
        StartApp.settle()
        myLine.requireView().findViewById<android.view.View>(R.id.btnRecharge)!!.performClick()
        StartApp.settle()
        // Turned, the card screen is built again for the same line.
        rotate()
        val card = home.supportFragmentManager.fragments.single { it is RechargeCardFragment } as RechargeCardFragment
        assertEquals("22100001", card.cardNumber)
        assertTrue(texts().containsAll(listOf("Main balance", "Bonus balance")))
        (card.binding.plansRecycler.findViewHolderForAdapterPosition(0) as PlanAdapter2.PlanViewHolder).binding.planButton.performClick()
        card.binding.inputNumber.editText!!.setText("123451234512345")
        card.binding.btnRecharge.performClick()
        StartApp.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The success dialog names the line and the amount credited.
        assertTrue(StartApp.texts(dialog.window!!.decorView).contains("The line 22100001 was credited with 100.0 MRU"))
    }

    @Test
    fun rechargeOtherLineByAmountOpensThePaymentForThatNumber() {
        signIn("22100001", "Secret123")
        openTab(2)
        val tab = home.mNavController.current as RechargeFragment
        // The button moves the recharge pager to its second page, at index 1.
        tab.binding.btnOtherLines.performClick()
        StartApp.settle()
        assertEquals(1, tab.binding.vpFragment.currentItem)
        val other = page(RechargeOtherLineFragment::class.java)
        assertFalse(views(other).contains(home.getString(R.string.retry)))
        val model = ViewModelProvider(other)[RechargeOtherLineViewModelV2::class.java]
        // Outcome.Error with the Amount option picks the amount recharge before the number and
        // amount are typed.
        other.sendIntent(Outcome.Error(model.lineOptions.first { it.parent == PaymentType.Amount }))
        StartApp.settle()
        other.requireView().findViewById<EditText>(R.id.editNumber)!!.setText("33200001")
        other.requireView().findViewById<EditText>(R.id.editAmount)!!.setText("50")
        other.requireView().findViewById<android.view.View>(R.id.btnRecharge)!!.performClick()
        StartApp.settle()
        // The number is checked with the backend, then the payment screen lists it.
        assertTrue(home.mNavController.current is RechargeCreditCardFragment)
        assertTrue(texts().containsAll(listOf("33200001", "50 MRU", "Bank card")))
    }
}
