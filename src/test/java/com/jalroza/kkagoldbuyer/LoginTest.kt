/*
 * Robolectric tests of LoginActivity against a seeded StubServer. A correct phone and password
 * must close the screen and store both the login flag and a token, while a wrong password or an
 * empty field must leave both unset and show a toast.
 */
package com.jalroza.kkagoldbuyer

import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.jalroza.kkagoldbuyer.ui.login.LoginActivity
import com.jalroza.kkagoldbuyer.util.AppSharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server: StubServer = startStub()

    @After
    fun stop() = server.stop()

    /**
     * Each call builds a new activity, so the two attempts in the second test never share one
     * screen.
     */
    private fun logIn(phone: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etPhone).setText(phone)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<Button>(R.id.btnLogin).performClick()
        return activity
    }

    /**
     * Both parts are needed: the login flag and a non-empty token.
     */
    private fun loggedIn() = AppSharedPreference(ApplicationProvider.getApplicationContext()).let {
        it.getValueBoolean("key_is_login", false) && it.getValueString(AppSharedPreference.KEY_TOKEN).isNotEmpty()
    }

    @Test
    fun theRightPasswordLogsInAndCloses() {
        val activity = logIn("09250000001", "gold1234")
        idleUntil { activity.isFinishing }
        assertTrue(loggedIn())
        // The seeded cart of this user holds 2 + 1 items, which proves the token reaches the
        // user's own cart.
        assertEquals(3, serverGet(server, "api/cart").getAsJsonArray("productInfo").sumOf { it.asJsonObject["qty"].asInt })
    }

    @Test
    fun aWrongPasswordOrAnEmptyFieldLogsNobodyIn() {
        val activity = logIn("09250000001", "gold")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Wrong phone number or password." }
        // The empty-field check runs without the server, so its toast can be read without waiting.
        logIn("", "gold1234")
        assertEquals("Please enter your phone number and password.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(loggedIn())
    }
}
