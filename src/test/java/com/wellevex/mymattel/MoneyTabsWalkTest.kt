package com.wellevex.mymattel

import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.presentation.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** Tabs 1 (plans) and 2 (recharge), walked through their screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoneyTabsWalkTest {
    private lateinit var server: BackendServer
    private lateinit var home: HomeActivity

    @Before
    fun startBackend() {
        ApiClient.pendingRequests.clear()
        server = BackendServer.start(0)
        System.setProperty("mymattel.api.url", server.baseUrl())
    }

    private fun signIn(user: String, password: String) {
        StartApp.startMain()
        val auth = StartApp.launch(StartApp.settle()) as AuthActivity
        StartApp.settle()
        auth.findViewById<EditText>(R.id.edit_identifier)!!.setText(user)
        auth.findViewById<EditText>(R.id.edit_password)!!.setText(password)
        auth.findViewById<android.view.View>(R.id.btnConnect)!!.performClick()
        home = StartApp.launch(StartApp.settle()) as HomeActivity
        StartApp.settle()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("mymattel.api.url")
    }

    private fun openTab(tab: Int) {
        home.findViewById<TabLayout>(R.id.bottom_tab_layout)!!.getTabAt(tab)!!.select()
        StartApp.settle()
    }

    private fun texts() = StartApp.texts(home.window.decorView)

    @Test
    fun plansTabListsTheCategorysProductsAndBuysOneAfterConfirming() {
        // A business line with the offer-service right (a particular account holds no line permission).
        signIn("33200001", "Business456")
        openTab(1)
        val plans = home.mNavController.current as ForfaitFragment
        // The first category's products.
        assertTrue(texts().containsAll(listOf("Internet", "Internet 1 GB", "Internet 5 GB", "Home box 50 GB")))

        // The first product's buy button, then "yes" on the confirmation sheet.
        val holder = plans.binding.listProducts.findViewHolderForAdapterPosition(0) as ProductAdapter.ProductViewHolder
        (holder.binding as AbstractProductBinding).actionButton.performClick()
        StartApp.settle()
        val sheet = home.supportFragmentManager.findFragmentByTag("DeleteBottomSheet") as DeleteBottomSheet
        sheet.binding.deleteButton.performClick()
        StartApp.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(StartApp.texts(dialog.window!!.decorView).contains("Internet 1 GB is now active on 33200001"))
    }

    @Test
    fun rechargeTab() {
        signIn("22100001", "Secret123")
        openTab(2)
        assertTrue(home.mNavController.current is RechargeFragment)
        println("RECHARGE: " + texts())
    }
}
