package com.wellevex.mymattel

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.presentation.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** Signs in as the first seeded customer, opens the menu tab and walks what its buttons open. */
@RunWith(RobolectricTestRunner::class)
class MenuTabWalkTest {
    private lateinit var server: BackendServer
    private lateinit var home: HomeActivity

    @Before
    fun openMenuTab() {
        server = BackendServer.start(0)
        System.setProperty("mymattel.api.url", server.baseUrl())
        ApiClient.pendingRequests.clear()
        StartApp.startMain()
        val auth = StartApp.launch(StartApp.settle()) as AuthActivity
        StartApp.settle()
        auth.findViewById<EditText>(R.id.edit_identifier)!!.setText("22100001")
        auth.findViewById<EditText>(R.id.edit_password)!!.setText("Secret123")
        auth.findViewById<View>(R.id.btnConnect)!!.performClick()
        home = StartApp.launch(StartApp.settle()) as HomeActivity
        StartApp.settle()
        home.findViewById<TabLayout>(R.id.bottom_tab_layout)!!.getTabAt(3)!!.select()
        StartApp.settle()
        assertTrue(home.mNavController.current is MenuFragment)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("mymattel.api.url")
    }

    private fun texts(): List<String> = StartApp.texts(home.window.decorView)

    private fun click(id: Int) {
        home.findViewById<View>(id)!!.performClick()
        StartApp.settle()
    }

    @Test
    fun logoutReturnsToTheSignInScreen() {
        assertTrue(texts().contains("Amina Sample"))
        home.findViewById<View>(R.id.btnDeconnexion)!!.performClick()
        val next = StartApp.settle()
        assertEquals(AuthActivity::class.java.name, next!!.component!!.className)
        assertTrue(home.isFinishing)
    }
}
