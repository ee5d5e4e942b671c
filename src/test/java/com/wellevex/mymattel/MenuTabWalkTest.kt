package com.wellevex.mymattel

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.wellevex.mymattel.presentation.activity.AuthActivity
import com.wellevex.mymattel.presentation.activity.HomeActivity
import com.wellevex.mymattel.presentation.fragment.home.boutiques.BoutiquesFragment
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
        home = StartApp.signIn("22100001", "Secret123")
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

    /** The visible view under [view] that shows [text] (a field's value, a button's label). */
    private fun showing(text: String, view: View = home.window.decorView): android.widget.TextView? =
        if (view.visibility != View.VISIBLE) null
        else if (view is android.widget.TextView && view.text.toString() == text) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull {
            showing(text, (view as ViewGroup).getChildAt(it))
        }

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

    @Test
    fun profileLoadsTheUserAndSavesIt() {
        click(R.id.btnInfos)
        assertTrue(home.mNavController.current is UpdateProfileFragment)
        val shown = texts()
        // The birthday 1990-04-12 shows as 12 / 04 / 1990.
        assertTrue(shown.toString(), shown.containsAll(listOf("Amina", "Sample", "amina.sample@example.com", "Northport", "12", "04", "1990")))
        // Each name field carries its own label.
        val form = DataBindingUtil.getBinding<ProfileFormBinding>(home.mNavController.current!!.requireView())!!
        assertEquals(home.getString(R.string.last_name), form.inputLastName.hint.toString())
        // The seeded CIN is shorter than the ten characters the form asks for: the user types one.
        showing("A1234567")!!.text = "1234567890"
        click(R.id.btnUpdate)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        // Saved and read back, the birthday is the same day.
        home.onBackPressed()
        StartApp.settle()
        click(R.id.btnInfos)
        assertTrue(texts().toString(), texts().containsAll(listOf("12", "04", "1990", "1234567890")))
    }

    /** What a pull on [swipe] does: its refresh listener runs. */
    private fun pull(swipe: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        StartApp.settle()
    }

    @Test
    fun historyShowsTransfersRechargesAndCallsOfTheChosenRange() {
        click(R.id.btnHistorique)
        val historic = home.mNavController.current as HistoricFragment
        // A pull on each page before any range is chosen has no search to repeat.
        click(R.id.btnRecharge)
        click(R.id.btnCallHistoric)
        val swipes = historic.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<SwipeRefreshLayout>(R.id.swipe) }
        assertEquals(3, swipes.size)
        swipes.forEach { pull(it) }
        click(R.id.btnTransfer)
        // What the calendar's validate button reports: the last thirty days.
        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -30) }
        RangeSelectionListener(historic).onDatesSelected(listOf(from, Calendar.getInstance()))
        StartApp.settle()
        assertTrue(texts().contains("22100002"))
        // Each button by its label.
        showing(home.getString(R.string.recharge))!!.performClick()
        StartApp.settle()
        assertTrue(texts().contains("Recharge card"))
        showing(home.getString(R.string.communication))!!.performClick()
        StartApp.settle()
        assertTrue(texts().contains("22455667"))
    }

    @Test
    fun complaintsListThenANewOneIsSent() {
        click(R.id.btnSupportAide)
        assertTrue(home.mNavController.current is ComplaintFragment)
        assertTrue(texts().contains("Internet slow in the evening"))

        home.binding.header.actionContainer.performClick()
        StartApp.settle()
        val add = home.mNavController.current as AddComplaintFragment
        add.binding.inputObject.editText!!.setText("No signal at home")
        add.binding.inputComplaint.editText!!.setText("Since Monday there is no signal in my street.")
        click(R.id.btnConfirm)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun complaintChatAnswerIsSentAgainOnceAnExpiredTokenIsRenewed() {
        click(R.id.btnSupportAide)
        var row: View = showing("Internet slow in the evening")!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        StartApp.settle()
        val chat = home.mNavController.current as ChatFragment
        chat.binding.editMessage.setText("Still slow tonight.")
        // A customer token that the backend no longer takes: the answer goes again once it is renewed.
        SessionStore.INSTANCE.saveToken(SessionStore.INSTANCE.refreshToken)
        chat.binding.btnSend.performClick()
        StartApp.settle()
        val messages = StartApp.texts(chat.binding.listChat)
        assertTrue(messages.toString(), messages.contains("Still slow tonight."))
    }

    @Test
    fun passwordChangeIsSent() {
        click(R.id.btnUpdatePsw)
        assertTrue(home.mNavController.current is UpdatePasswordFragment)
        home.findViewById<EditText>(R.id.edit_psw)!!.setText("Secret123")
        home.findViewById<EditText>(R.id.edit_psw_new)!!.setText("Secret456")
        home.findViewById<EditText>(R.id.edit_psw_confirm)!!.setText("Secret456")
        click(R.id.btnUpdate)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun shopsAndFaqsLoad() {
        click(R.id.btnBoutiques)
        assertTrue(home.mNavController.current is BoutiquesFragment)
        // The map page first; the list page names the shops.
        showing(home.getString(R.string.liste))!!.performClick()
        StartApp.settle()
        assertTrue(texts().contains("Central shop"))
        home.onBackPressed()
        StartApp.settle()
        click(R.id.btnFAQ)
        assertTrue(home.mNavController.current is FaqsFragment)
        assertTrue(texts().contains("Account"))
    }

    @Test
    fun privateLinePermissionsOpenTheMenuAndLoyaltyPoints() {
        // The backend grants the selected private line every module but the business ones.
        assertTrue(texts().containsAll(listOf(R.string.loyalty_points, R.string.txt_transfert, R.string.nos_services, R.string.facture).map { home.getString(it) }))
        click(R.id.btnFidelityPoints)
        val loyalty = home.mNavController.current as LoyaltyPointsFragment
        assertTrue(texts().contains(home.getString(R.string.points, "120")))
        // A loyalty product is exchanged for points after the confirmation sheet.
        showing(home.getString(R.string.echange_de_points))!!.performClick()
        StartApp.settle()
        (home.supportFragmentManager.findFragmentByTag("DeleteBottomSheet") as DeleteBottomSheet).binding.deleteButton.performClick()
        StartApp.settle()
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("100 points turned into Internet 500 MB"))
        ShadowDialog.getLatestDialog().dismiss()
        // The second line, once its permissions are fetched, is not subscribed yet: it subscribes.
        loyalty.binding.spinnerLineNumber.performClick()
        StartApp.settle()
        val picker = (home.supportFragmentManager.findFragmentByTag("SpinnerBottomSheet") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        var row: View = showing("22100002", picker)!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        picker.findViewById<View>(R.id.btn_valider)!!.performClick()
        StartApp.settle()
        click(R.id.btnInscription)
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("You joined the loyalty program"))
    }

    /** Opens [field]'s spinner sheet, chooses [item] in it (none if null) and returns what it listed. */
    private fun choose(field: View, item: String?): List<String> {
        field.performClick()
        StartApp.settle()
        val sheet = (home.supportFragmentManager.findFragmentByTag("SpinnerBottomSheet") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        val shown = StartApp.texts(sheet)
        if (item != null) {
            var row: View = showing(item, sheet)!!
            while (!row.isClickable) row = row.parent as View
            row.performClick()
        }
        sheet.findViewById<View>(R.id.btn_valider)!!.performClick()
        StartApp.settle()
        return shown
    }

    @Test
    fun bookingFormOffersTheNumbersOfTheChosenCategory() {
        // The customer has booked no number: the list says so and opens the booking form.
        click(R.id.btnReservationLignes)
        val form = home.mNavController.current as BookLineFragment
        val categories = choose(form.binding.editCategory, null)
        choose(form.binding.editCategory, categories[1])
        choose(form.binding.editPrefix, "22")
        // Another category before the numbers are looked at: its numbers only.
        choose(form.binding.editCategory, categories[2])
        val numbers = choose(form.binding.editChooseNumber, null)
        assertTrue(numbers.toString(), numbers.contains("22777777") && !numbers.contains("22700001"))
    }

    @Test
    fun languageChosenInItsSheetReturnsToSignIn() {
        click(R.id.btnLangue)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The splash loaded the backend's languages.
        assertTrue(StartApp.texts(sheet).containsAll(listOf(home.getString(R.string.langue), "Français", "English")))
        showing("English", sheet)!!.performClick()
        sheet.findViewById<View>(R.id.btn_valider)!!.performClick()
        // The screen restarts in the new language, and the menu returns to the sign-in screen, the
        // last started.
        assertEquals(AuthActivity::class.java.name, StartApp.settle()?.component?.className)
        // Only that one: back from it leaves the app.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("en", SessionStore.INSTANCE.language)
    }
}
