/*
 * Robolectric tests of paying from the cart screen, run against a stub server that each test
 * instance starts and then inspects. Every test opens the seeded buyer's cart through openCart and
 * picks a payment service from the grid with choose, which waits for that row and runs the queued
 * navigation. attachSlip and pay then fill in the slip and phone and press pay; pay waits a second
 * afterwards so the next tap is not ignored as a repeat. Results are read from the nav
 * controller's current destination and from the server's cart and orders through serverGet.
 */
package com.jalroza.kkagoldbuyer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalroza.kkagoldbuyer.ui.cart.CartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** Native graphics: the picked slip is decoded into its ImageView as on a device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentTest {

    /**
     * A new instance per test means a new stub server from the default seed; logging in happens
     * inside openCart or in the test itself.
     */
    private val server: StubServer = startStub()
    /**
     * The slip bytes are read once and used both to write the picked file and to build the image
     * the server is expected to hold.
     */
    private val slip = File("src/main/res/drawable/img1.png").readBytes()

    @After
    fun stop() = server.stop()

    /**
     * Logs in as the seeded buyer and opens the cart with callFor set to "cart", running [block]
     * once the cart fragment shows.
     */
    private fun cart(block: (CartActivity) -> Unit) = openCart(server, "09250000001", "gold1234", block)

    /**
     * The id of the fragment the cart's nav host currently shows.
     */
    private fun destination(activity: CartActivity) =
        Navigation.findNavController(activity, R.id.navHostCartFragment).currentDestination!!.id

    /** Taps the payment service at [position] of the cart's grid (KBZPay, WavePay, bank). */
    private fun choose(activity: CartActivity, position: Int) {
        val services = activity.findViewById<RecyclerView>(R.id.rvPaymentType)
        // The grid fills from the server, so the row's holder exists only after that answer has
        // been bound.
        idleUntil { services.findViewHolderForAdapterPosition(position) != null }
        services.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs the navigation the click queued, so the caller can read the new destination.
        idle()
    }

    private fun text(activity: CartActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Picks the slip from the gallery, as the image picker's first item does. */
    private fun attachSlip(activity: CartActivity) {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.ivPaymentReceipt).performClick()
        // Taps the first item of the image source dialog that the receipt tap opens; the assertion
        // below checks that this launched a pick intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A temporary copy with a .jpg name is handed back as the picked file and is removed when
        // the JVM exits.
        val file = File.createTempFile("slip", ".jpg").apply { deleteOnExit(); writeBytes(slip) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun pay(activity: CartActivity, phone: String) {
        activity.findViewById<EditText>(R.id.etPaymentPhone).setText(phone)
        activity.findViewById<View>(R.id.btnPay).performClick()
        // a second tap within a second is ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aManualServiceShowsItsAccountAndPaysTheCartWithPhoneAndSlip() = cart { activity ->
        choose(activity, 1)
        assertEquals(R.id.paymentFragment, destination(activity))
        assertEquals("WavePay", text(activity, R.id.tvPaymentHeader))
        assertEquals("1,501,500 Ks", text(activity, R.id.tvTotal))
        idleUntil { activity.findViewById<View>(R.id.tvAccountNumber).visibility == View.VISIBLE }
        assertEquals("09 777 000 222 (Daw Hla)", text(activity, R.id.tvAccountNumber))
        attachSlip(activity)
        pay(activity, "912345678")
        // The cart empties on the server once the payment and its order are made; the new order is
        // then read back as id 1.
        idleUntil { serverGet(server, "api/cart").getAsJsonArray("productInfo").size() == 0 }
        val payment = serverGet(server, "api/orders/1").getAsJsonArray("paymentInfo")[0].asJsonObject
        // The phone typed as "912345678" is stored with a leading 0, giving "0912345678".
        assertEquals("0912345678", payment["phoneNo"].asString)
        // The stored slip is a data URI whose base64 part, written without line breaks, encodes
        // exactly the picked bytes.
        assertEquals("data:image/jpeg;base64," + Base64.encodeToString(slip, Base64.NO_WRAP), payment["approveImg"].asString)
        assertEquals("WavePay", payment.getAsJsonObject("paymentService")["name"].asString)
    }

    @Test
    fun aMissingOrMalformedPhoneOrAMissingSlipIsRefused() = cart { activity ->
        choose(activity, 1)
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Each pair is a typed phone and the message expected for it: an empty phone, a number
        // starting with 8, a four-digit number, eleven digits without a leading 0, and finally a
        // valid phone that is refused only because no slip is attached.
        for ((phone, message) in listOf("" to R.string.paymentPhone_uni, "812345678" to R.string.errPhoneNumber_uni,
                "0912" to R.string.errPhoneNumber_uni, "91234567890" to R.string.errPhoneNumber_uni, "0912345678" to R.string.fillSlip_uni)) {
            pay(activity, phone)
            // The phone is the assertion message, so a failure names the input that got the wrong
            // toast.
            assertEquals(phone, context.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // Every attempt was refused, so both seeded cart lines are still on the server.
        assertEquals(2, serverGet(server, "api/cart").getAsJsonArray("productInfo").size())
    }

    @Test
    fun payWithoutANetworkSaysSoAndHidesTheLoading() = cart { activity ->
        choose(activity, 1)
        // A null active network makes the app see no connection when pay is pressed.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        pay(activity, "912345678")
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        // The loading dialog shown for the attempt has been hidden again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aSecondQuickTapOnAServiceIsIgnored() = cart { activity ->
        val services = activity.findViewById<RecyclerView>(R.id.rvPaymentType)
        idleUntil { services.findViewHolderForAdapterPosition(1) != null }
        val wave = services.findViewHolderForAdapterPosition(1)!!.itemView
        // Both taps happen before idle() runs any queued navigation, and the screen must still end
        // on the payment fragment.
        repeat(2) { wave.performClick() }
        idle()
        assertEquals(R.id.paymentFragment, destination(activity))
    }

    @Test
    fun theBankOpensTheSamePaymentScreenWithItsAccount() = cart { activity ->
        choose(activity, 2)
        // The service at position 2 leads to the bank payment fragment, which shows its own
        // account and hides the description text.
        assertEquals(R.id.bankPaymentFragment, destination(activity))
        idleUntil { activity.findViewById<View>(R.id.tvAccountNumber).visibility == View.VISIBLE }
        assertEquals("0123 4567 8901 (KKA Gold Co.)", text(activity, R.id.tvAccountNumber))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvPaymentDesc).visibility)
    }

    @Test
    fun systemBackFromAPaymentScreenAndThenTheAddressScreenEndsOnTheCart() = cart { activity ->
        choose(activity, 1)
        // System back goes through the activity's back dispatcher, as the device back key does,
        // and must land on the cart instead of leaving it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.cartFragment, destination(activity))
        // Opening the address editor and going back checks the same return to the cart from a
        // second screen.
        activity.findViewById<View>(R.id.icEditAddressSC).performClick()
        idle()
        assertEquals(R.id.deliveryAddressFragment, destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.cartFragment, destination(activity))
    }

    @Test
    fun kbzPaysGatewayReachesItsStandIn() = cart { activity ->
        choose(activity, 0)
        // Position 0 first shows a dialog of choices; the test finds the shown dialog that holds
        // the gateway option and taps it.
        ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<View>(R.id.ivPayManualOrGateway2) }.performClick()
        idle()
        assertEquals(R.id.KPayFragment, destination(activity))
    }

    @Test
    fun theRewardCartIsRedeemedWithPhoneAndSlip() {
        // This test opens the reward cart directly, so it does the login that openCart would
        // otherwise do.
        logInAs(server, "09250000001", "gold1234")
        // callFor "rewardCart" makes the same activity show the reward cart instead of the normal
        // cart.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CartActivity::class.java).putExtra("callFor", "rewardCart")
        ActivityScenario.launch<CartActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val lines = activity.findViewById<RecyclerView>(R.id.rvSelectedProductListSC)
                // The reward cart's single line must be bound before its texts are read.
                idleUntil { lines.childCount == 1 }
                assertEquals(true, texts(lines).containsAll(listOf("Pearl Drop Earrings", "520,000 Ks")))
                choose(activity, 1)
                assertEquals(R.id.paymentFragment, destination(activity))
                assertEquals("WavePay", text(activity, R.id.tvPaymentHeader))
                // The total is the single line's price, 520,000.
                assertEquals("520,000 Ks", text(activity, R.id.tvTotal))
                attachSlip(activity)
                pay(activity, "09250000001")
                // Paying empties the reward cart on the server and creates order 1 with the
                // earrings line and the phone exactly as typed, since it already starts with 0.
                idleUntil { serverGet(server, "api/reward-cart").getAsJsonArray("productInfo").size() == 0 }
                val order = serverGet(server, "api/orders/1")
                assertEquals("Pearl Drop Earrings", order.getAsJsonArray("orderItem")[0].asJsonObject["name"].asString)
                assertEquals("09250000001", order.getAsJsonArray("paymentInfo")[0].asJsonObject["phoneNo"].asString)
            }
        }
    }
}
