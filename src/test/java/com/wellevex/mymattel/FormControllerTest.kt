/*
 * Checks that FormController validates the sign-in layout's two fields against their rule lists,
 * shows the failing rule's message as the field's error, and writes accepted values into the bound
 * model properties. Before each test a fresh binding, model and controller are built, so errors,
 * model values and the click count never carry over from one test to the next. The controller is
 * also handed the connect button's performClick as its submit action, and server field errors
 * keyed by the field names "user_name" and "password" are routed to the matching fields through
 * showErrors.
 */
package com.wellevex.mymattel

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in form as the login screen builds it: its layout, the identifier bound to a phone
 * number rule and the password to a minimum length of 4, both required.
 */
@RunWith(RobolectricTestRunner::class)
class FormControllerTest {
    /** Stands in for the sign-in view model's two properties. */
    class SignIn {
        /**
         * Bound by property reference, so the controller fills these through their setters; both
         * start empty.
         */
        var identifier: String = ""
        var password: String = ""
    }

    private lateinit var binding: FormBinding2
    private lateinit var model: SignIn
    private lateinit var controller: FormController<Any>
    /**
     * Counts connect-button clicks so a test can see whether the editor action reached the button.
     */
    private var connectClicks = 0

    @Before
    fun buildForm() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflated under AppTheme, as the login screen shows it.
        binding = FormBinding2.inflate(LayoutInflater.from(context))
        binding.btnConnect.setOnClickListener { connectClicks++ }
        // Gives the password field a Done action; validFormFillsTheModelAndDoneSubmits checks that
        // Done reaches the connect button.
        binding.inputPassword.editText!!.imeOptions = EditorInfo.IME_ACTION_DONE
        model = SignIn()
        // Each field's rules are tried in list order and the first failure's message is shown,
        // which is why an empty identifier reports "required" rather than "phone".
        controller = FormController(
            null, listOf(
                FormField(
                    "user_name",
                    binding.inputIdentifier,
                    property = model::identifier,
                    validators = arrayListOf(
                        Pair(NullFallback.INSTANCE, "required"),
                        Pair(DefaultGridSpec.INSTANCE, "phone")
                    )
                ),
                FormField(
                    "password",
                    binding.inputPassword,
                    property = model::password,
                    validators = arrayListOf(
                        Pair(NullFallback.INSTANCE, "required"),
                        Pair(ComparisonSpec(4, 1), "min4")
                    )
                )
            ),
            null, binding.btnConnect::performClick, false, 21
        )
    }

    private fun fill(identifier: String, password: String) {
        binding.inputIdentifier.editText!!.setText(identifier)
        binding.inputPassword.editText!!.setText(password)
    }

    @Test
    fun invalidInputIsRejectedWithTheRuleMessageOnTheField() {
        fill("", "secret")
        assertFalse(controller.validate())
        assertEquals("required", binding.inputIdentifier.error?.toString())

        // Typing clears the error; a number that is not 8 digits fails the phone rule.
        fill("2210000", "secret")
        assertNull(binding.inputIdentifier.error)
        assertFalse(controller.validate())
        assertEquals("phone", binding.inputIdentifier.error?.toString())

        // The identifier now passes and loses its error; the 3-character password fails min4 and
        // is not written, so the model keeps its initial empty password.
        fill("22100001", "abc")
        assertFalse(controller.validate())
        assertNull(binding.inputIdentifier.error)
        assertEquals("min4", binding.inputPassword.error?.toString())
        assertEquals("", model.password)
    }

    @Test
    fun validFormFillsTheModelAndDoneSubmits() {
        // Surrounding spaces are dropped: the phone rule passes and the stored identifier is
        // "22100001".
        fill(" 22100001 ", "Secret123")
        assertTrue(controller.validate())
        assertEquals("22100001", model.identifier)
        assertEquals("Secret123", model.password)
        assertNull(binding.inputIdentifier.error)
        assertNull(binding.inputPassword.error)

        // "Done" on the password clicks the connect button, as a tap would.
        binding.inputPassword.editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(1, connectClicks)
    }

    @Test
    fun serverFieldErrorsLandOnTheirFields() {
        // Only the details map is handed to showErrors; its keys must match the FormField names
        // for the messages to land.
        val result = ApiResult.MappedApiResult<Any>(
            "invalid", hashMapOf("user_name" to "unknown number", "password" to "wrong password"), 5
        )
        controller.showErrors(binding.rootLayout, result.details)
        assertEquals("unknown number", binding.inputIdentifier.error?.toString())
        assertEquals("wrong password", binding.inputPassword.error?.toString())
    }
}
