/*
 * Robolectric tests of the order detail screen, run against a stub server that each test instance
 * starts and logs the seeded buyer into before the test. Each test opens an order through order(),
 * which waits until the screen's parent layout shows, then drives views in place. Each test checks
 * both what the screen shows and what the stub server now holds, read back through serverGet.
 * Views are read only after idleUntil has polled the main looper, so the server's answers have
 * time to arrive.
 */
package com.jalroza.kkagoldbuyer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel
import com.jalroza.kkagoldbuyer.ui.orderdetail.OrderDetailActivity
import com.jalroza.kkagoldbuyer.ui.orderdetail.VoucherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** Seeded orders of the first user: 9001 ordered, 9002 sending, 9003 with a failed payment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDetailTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own stub server from the
     * default seed, and the app's base URL points at it before logIn runs.
     */
    private val server: StubServer = startStub()

    /**
     * Runs after the field above has started the server, so the stored token belongs to that
     * server and is sent by the screens and by serverGet.
     */
    @Before
    fun logIn() = logInAs(server, "09250000001", "gold1234")

    @After
    fun stop() = server.stop()

    /**
     * Launches the detail screen for the order [id] and runs [block] on the main thread once the
     * parent layout is visible, which happens only after the order has loaded; use closes the
     * scenario even when an assertion fails.
     */
    private fun order(id: Int, block: (OrderDetailActivity) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java).putExtra("orderID", id)
        ActivityScenario.launch<OrderDetailActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                idleUntil { activity.findViewById<View>(R.id.parentLayout)?.visibility == View.VISIBLE }
                block(activity)
            }
        }
    }

    /**
     * Reads the text of the TextView with [id] as a plain string.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun payments(activity: OrderDetailActivity) = activity.findViewById<RecyclerView>(R.id.rvPaymentInfo)

    @Test
    fun anOrderShowsItsVoucherItemsTotalAndStages() = order(9002) { activity ->
        assertEquals("KKA-09002", text(activity, R.id.tvVoucherNo))
        // texts flattens every TextView under the list in layout order, so each item name sits
        // next to its price line in one list.
        val items = texts(activity.findViewById(R.id.rvOrderItem))
        assertTrue(items.containsAll(listOf("Pearl Drop Earrings", "520,000 Ks / 2 Items", "Link Bracelet", "690,000 Ks / 1 Item")))
        // A zero width would mean the first row's name was laid out with no room, even though its
        // text is set.
        assertNotEquals(0, activity.findViewById<RecyclerView>(R.id.rvOrderItem).getChildAt(0).findViewById<View>(R.id.tv_name).width)
        // 520,000 x 2 + 690,000 + the 1,500 delivery
        assertEquals("1,731,500 Ks", text(activity, R.id.tvTotalCostOrderDetail))
        // status 3 (sending) marks ordered, packaged and sending
        assertEquals(listOf(true, true, true, false),
            listOf(R.id.iconOrdered, R.id.iconPackaged, R.id.iconSending, R.id.iconSent).map { activity.findViewById<ImageView>(it).isSelected })
        // A nonzero height shows the voucher link is laid out, not collapsed, before it is tapped.
        val voucher = activity.findViewById<View>(R.id.layoutGetVoucher)
        assertNotEquals(0, voucher.height)
        voucher.performClick()
        // Robolectric records the intent the tap started instead of opening the voucher screen, so
        // its class and the order id it carries can be checked.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VoucherActivity::class.java.name, started.component!!.className)
        assertEquals(9002, started.getIntExtra("orderID", 0))
    }

    @Test
    fun anOrderedOrderCancelsASendingOneCant() {
        // no language chosen yet: the confirm dialog still shows its buttons
        order(9001) { activity ->
            activity.findViewById<View>(R.id.btnCancelOrder).performClick()
            // The positive button of the latest confirm dialog confirms the cancel.
            val ok = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
            assertEquals(View.VISIBLE, ok.visibility)
            ok.performClick()
            // The screen finishes itself after a successful cancel, and the server's isDeleted
            // flag for the order is then read back.
            idleUntil { activity.isFinishing }
            assertTrue(serverGet(server, "api/orders/9001")["isDeleted"].asBoolean)
        }
        // Sets the English flag so the refusal toast below is compared against English text.
        useLanguage("english")
        order(9002) { activity ->
            activity.findViewById<View>(R.id.btnCancelOrder).performClick()
            // An order that is already sending is refused with a toast.
            assertEquals("Can't cancel this order!", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aFailedPaymentIsPaidAgainCashOnDelivery() = order(9003) { activity ->
        idleUntil { payments(activity).childCount == 1 }
        // Payment rows load after the order itself; the single seeded row is the failed payment,
        // which shows a pay again button.
        val row = payments(activity).getChildAt(0)
        val payAgain = row.findViewById<Button>(R.id.btnPayAgain)
        assertEquals(View.VISIBLE, payAgain.visibility)
        // The first tap only opens the choice of how to pay again, showing the cash on delivery
        // layout; the second tap, after the radio button is checked, sends the new payment.
        payAgain.performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.layoutCOD).visibility)
        row.findViewById<RadioButton>(R.id.rd_cod).isChecked = true
        payAgain.performClick()
        // A second row appears once the server has taken the new payment, which is index 1 of the
        // server's paymentInfo.
        idleUntil { payments(activity).childCount == 2 }
        val second = serverGet(server, "api/orders/9003").getAsJsonArray("paymentInfo")[1].asJsonObject
        // The service name is compared with the exact string recorded for the cash on delivery
        // choice.
        assertEquals("အိမ်အရောက်", second.getAsJsonObject("paymentService")["name"].asString)
    }

    @Test
    fun aFailedPaymentIsPaidAgainWithAManualServicesPhoneAndSlip() = order(9003) { activity ->
        idleUntil { payments(activity).childCount == 1 }
        payments(activity).getChildAt(0).findViewById<View>(R.id.btnPayAgain).performClick()
        val services = activity.findViewById<RecyclerView>(R.id.rvPaymentTypePayAgain)
        // The pay again grid fills from the server; the test waits for its three entries and taps
        // the second.
        idleUntil { services.childCount == 3 }
        services.getChildAt(1).performClick()
        // The account text appears once the chosen service's details have loaded.
        idleUntil { activity.findViewById<TextView>(R.id.tvPayAgainAccount)?.text.toString() == "09 777 000 222 (Daw Hla)" }
        // Granting the storage permission first lets the slip tap start the image picker instead
        // of asking for permission.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.ivPayAgainSlip).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker with a file from the app's drawables, as a gallery pick would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("src/main/res/drawable/img1.png"))))
        activity.findViewById<EditText>(R.id.etPayAgainPhone).setText("09250000001")
        activity.findViewById<View>(R.id.btnPayAgainSend).performClick()
        // After sending, the screen navigates back to the order detail fragment, and the payment
        // list shows both the failed payment and the new one.
        idleUntil {
            Navigation.findNavController(activity, R.id.navHostOrderDetailFragment).currentDestination!!.id == R.id.orderDetailFragment &&
                activity.findViewById<RecyclerView>(R.id.rvPaymentInfo)?.childCount == 2
        }
        val second = serverGet(server, "api/orders/9003").getAsJsonArray("paymentInfo")[1].asJsonObject
        // The new payment carries status id 1 and the chosen service's name on the server.
        assertEquals(1, second.getAsJsonObject("paymentStatus")["id"].asInt)
        assertEquals("WavePay", second.getAsJsonObject("paymentService")["name"].asString)
    }

    @Test
    fun anExpandedPaymentsSlipOpensFullSize() = order(9001) { activity ->
        idleUntil { payments(activity).childCount == 1 }
        val row = payments(activity).getChildAt(0)
        // Checking the expand box reveals the row's phone number layout.
        row.findViewById<CheckBox>(R.id.rowExpand).isChecked = true
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.layoutPhNum).visibility)
        row.findViewById<View>(R.id.imgPhoto).performClick()
        // Runs the navigation queued by the photo tap before the destination is read.
        idle()
        assertEquals(R.id.slipImageViewFragment, Navigation.findNavController(activity, R.id.navHostOrderDetailFragment).currentDestination!!.id)
        // The view model fetched for the activity holds the image the full-size fragment shows,
        // which is the data URI stored for the seeded payment.
        assertEquals("data:image/jpeg;base64,c2xpcA==", ViewModelProvider(activity).get(OrderDetailViewModel::class.java).paymentApprovedImage)
    }

    @Test
    fun theVoucherListsTheOrdersLines() {
        val intent = VoucherActivity.newIntent(ApplicationProvider.getApplicationContext()).putExtra("orderID", 9002)
        // The voucher screen reads the same orderID extra that the detail screen passes; its total
        // is waited on because it is filled only after the order loads.
        ActivityScenario.launch<VoucherActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                idleUntil { text(activity, R.id.tvVoucherTotal).isNotEmpty() }
                assertEquals("KKA-09002", text(activity, R.id.tvVoucherNumber))
                // Each voucher line gives the name, an "x" with the quantity, and then the unit
                // price, so the earrings show 520,000 even though two are ordered.
                assertEquals(listOf("Pearl Drop Earrings", "x 2", "520,000 Ks", "Link Bracelet", "x 1", "690,000 Ks"),
                    texts(activity.findViewById(R.id.layoutVoucherLines)))
                assertEquals("1,731,500 Ks", text(activity, R.id.tvVoucherTotal))
            }
        }
    }
}
