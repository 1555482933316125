/*
 * Robolectric tests of the delivery screens in CartActivity's navigation graph: the address screen
 * with a filterable city list and a township spinner, and the date screen with days and time
 * slots. Each choice is saved to the server and brings the graph back to cartFragment, so the
 * tests wait for that destination before reading the cart screen or the server's deliveryInfo and
 * deliveryFee.
 */
package com.jalroza.kkagoldbuyer

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.ui.cart.CartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DeliveryTest {

    private val server: StubServer = startStub()

    @After
    fun stop() = server.stop()

    private fun cart(phone: String, password: String, block: (CartActivity) -> Unit) = openCart(server, phone, password, block)

    /**
     * Reads the id of the nav graph's current destination, so the tests can tell whether a save
     * went back to cartFragment.
     */
    private fun destination(activity: CartActivity) =
        Navigation.findNavController(activity, R.id.navHostCartFragment).currentDestination!!.id

    /** Opens the address screen and picks the city at [cityRow] and its township at [town]. */
    private fun chooseAddress(activity: CartActivity, cityRow: Int, town: Int, address: String) {
        activity.findViewById<View>(R.id.icEditAddressSC).performClick()
        // The address screen opens with two cities; the helper waits for both rows before tapping
        // one.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvCity)?.childCount == 2 }
        val cities = activity.findViewById<RecyclerView>(R.id.rvCity)
        cities.getChildAt(cityRow).performClick()
        // The township spinner is set after the city, since the city tap fills it; idle() lets
        // that selection settle before the address is typed.
        activity.findViewById<Spinner>(R.id.spinnerTownship).setSelection(town)
        idle()
        activity.findViewById<EditText>(R.id.etAddress).setText(address)
        activity.findViewById<Button>(R.id.btnSaveAddress).performClick()
    }

    private fun codShown(activity: CartActivity) = activity.findViewById<View>(R.id.rd_cod).visibility == View.VISIBLE

    @Test
    fun theCityFilterNarrowsTheList() = cart("09250000002", "silver99") { activity ->
        activity.findViewById<View>(R.id.icEditAddressSC).performClick()
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvCity)?.childCount == 2 }
        val cities = activity.findViewById<RecyclerView>(R.id.rvCity)
        activity.findViewById<EditText>(R.id.etSearchCity).setText("man")
        idle()
        assertEquals(listOf("Mandalay (မန္တလေး)"), texts(cities))
    }

    @Test
    fun aMandalayAddressIsSavedAndOffersCashOnDeliveryAnotherCityDoesNot() = cart("09250000002", "silver99") { activity ->
        assertFalse(codShown(activity))
        chooseAddress(activity, 0, 1, "No. 9, 80th Street")
        // Both conditions are needed: the return to cartFragment comes before the COD option is
        // shown again.
        idleUntil { destination(activity) == R.id.cartFragment && codShown(activity) }
        assertEquals("No. 9, 80th Street , Chanayethazan၊ Mandalay (မန္တလေး)",
            activity.findViewById<TextView>(R.id.tvDeliveryAddressSC).text.toString())
        // A Mandalay township costs 1,500 in delivery fee and the Yangon one 5,000, as the server
        // records them.
        assertEquals(1500.0, serverGet(server, "api/cart")["deliveryFee"].asDouble, 0.0)

        chooseAddress(activity, 1, 0, "No. 12, Pyay Road")
        idleUntil { destination(activity) == R.id.cartFragment && activity.findViewById<TextView>(R.id.tvDeliveryAddressSC).text.endsWith("Yangon (ရန်ကုန်)") }
        assertFalse(codShown(activity))
        assertEquals(5000.0, serverGet(server, "api/cart")["deliveryFee"].asDouble, 0.0)
    }

    @Test
    fun anEmptyAddressIsRefused() = cart("09250000002", "silver99") { activity ->
        chooseAddress(activity, 0, 1, "")
        assertEquals("Please enter the address.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.deliveryAddressFragment, destination(activity))
        assertEquals(21, serverGet(server, "api/cart").getAsJsonObject("deliveryInfo")["townshipId"].asInt)
    }

    @Test
    fun anOccupiedTimeCantBePickedAFreeOneBecomesTheDeliveryDate() = cart("09250000001", "gold1234") { activity ->
        activity.findViewById<View>(R.id.icEditDeliveryDate).performClick()
        // The date screen offers 14 days, starting with tomorrow at index 0.
        idleUntil { activity.findViewById<RadioGroup>(R.id.rgDays)?.childCount == 14 }
        val days = activity.findViewById<RadioGroup>(R.id.rgDays)
        val tomorrow = (days.getChildAt(0) as RadioButton)
        tomorrow.performClick()
        val times = activity.findViewById<RadioGroup>(R.id.rgTimes)
        // Tomorrow's first two slots are taken and disabled; only the third can be checked.
        assertEquals(listOf(false, false, true), (0 until 3).map { times.getChildAt(it).isEnabled })
        (times.getChildAt(2) as RadioButton).isChecked = true
        activity.findViewById<Button>(R.id.btnSaveDate).performClick()
        // The saved date is the day button's text plus the slot, and the cart screen and server
        // must both show it exactly.
        val chosen = "${tomorrow.text} 4:00 PM - 7:00 PM"
        idleUntil { destination(activity) == R.id.cartFragment && activity.findViewById<TextView>(R.id.tv_delivery_date)?.text == chosen }
        assertTrue(serverGet(server, "api/cart").getAsJsonObject("deliveryInfo")["deliveryDate"].asString == chosen)
    }
}
