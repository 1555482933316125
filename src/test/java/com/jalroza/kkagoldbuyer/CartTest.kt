/*
 * Robolectric tests of CartActivity against a seeded StubServer; openCart logs in with a seeded
 * phone and password before block runs. The tests read rows, totals and the address from the
 * screen and compare them with the server's saved cart through serverLines. Each action that
 * reaches the server is followed by idleUntil on a visible result before anything is read back,
 * and dialogs are answered through ShadowDialog.
 */
package com.jalroza.kkagoldbuyer

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalroza.kkagoldbuyer.ui.cart.CartActivity
import com.jalroza.kkagoldbuyer.ui.cart.adapter.CartItemListAdapter
import com.jalroza.kkagoldbuyer.ui.orderdetail.OrderDetailActivity
import com.jalroza.kkagoldbuyer.util.AppSharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CartTest {

    /**
     * Each test instance gets a fresh server, so one test's cart changes never reach another.
     */
    private val server: StubServer = startStub()

    @After
    fun stop() = server.stop()

    private fun cart(phone: String, password: String, block: (CartActivity) -> Unit) = openCart(server, phone, password, block)

    /**
     * Rows bind after layout, so this waits until a holder exists at position and then returns its
     * itemView.
     */
    private fun row(activity: CartActivity, list: Int, position: Int): View {
        val rows = activity.findViewById<RecyclerView>(list)
        idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Maps each saved cart line's name to its qty; an empty cart gives an empty map, and with
     * duplicate names the last line wins.
     */
    private fun serverLines() = serverGet(server, "api/cart").getAsJsonArray("productInfo").map { it.asJsonObject }
        .associate { it["name"].asString to it["qty"].asInt }

    /**
     * Presses the positive button of the most recent dialog, which must be an AppCompat
     * AlertDialog or the cast throws.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun text(activity: CartActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theCartShowsTheServersLinesDeliveryAndNetAmount() = cart("09250000001", "gold1234") { activity ->
        val lines = texts(activity.findViewById(R.id.rvSelectedProductListSC))
        // containsAll ignores order and position, so it only shows that each value appears
        // somewhere in the list.
        assertEquals(true, lines.containsAll(listOf("Lotus Gold Ring", "405,000 Ks", "2", "Link Bracelet", "690,000 Ks", "1")))
        // A non-zero width shows the name view was laid out, not just given text.
        assertNotEquals(0, row(activity, R.id.rvSelectedProductListSC, 0).findViewById<View>(R.id.tv_name).width)
        // 405,000 x 2 + 690,000 + the Chanayethazan fee of 1,500
        assertEquals("1,501,500 Ks", text(activity, R.id.etNetAmount))
        assertEquals("1,500 Ks", text(activity, R.id.et_delivery_fee))
        assertEquals("No. 5, 78th Street , Chanayethazan၊ Mandalay (မန္တလေး)", text(activity, R.id.tvDeliveryAddressSC))
    }

    @Test
    fun plusStopsAtTheStockAndMinusAndDeleteAreSaved() = cart("09250000001", "gold1234") { activity ->
        val ring = row(activity, R.id.rvSelectedProductListSC, 0)
        // The ring starts at 2: the third tap reaches 5 and the fourth is refused with the
        // out-of-stock toast; idle() after each tap lets the list rebind, since taps during a
        // rebind are ignored.
        repeat(4) { ring.findViewById<View>(R.id.btn_increase).performClick(); idle() }
        assertEquals("5", row(activity, R.id.rvSelectedProductListSC, 0).findViewById<TextView>(R.id.tv_qty).text.toString())
        assertEquals(true, ShadowToast.showedToast("ပစ္စည်းအရေအတွက် ထပ်မရှိတော့ပါ"))
        // The minus brings the ring back to 4, and the delete on the second row opens a
        // confirmation, so confirm() must follow before anything is saved.
        row(activity, R.id.rvSelectedProductListSC, 0).findViewById<View>(R.id.btn_decrease).performClick()
        row(activity, R.id.rvSelectedProductListSC, 1).findViewById<View>(R.id.btn_delete).performClick()
        confirm()
        // the saved cart comes back from the server: 405,000 x 4 + 1,500
        idleUntil { text(activity, R.id.etNetAmount) == "1,621,500 Ks" }
        // Only the ring remains on the server, at qty 4.
        assertEquals(mapOf("Lotus Gold Ring" to 4), serverLines())
    }

    @Test
    fun aLineOverTheStockIsUnavailableUntilReducedToIt() = cart("09250000002", "silver99") { activity ->
        assertEquals("Unavailable (1)", text(activity, R.id.tvIssueCartItemsCount))
        val ruby = row(activity, R.id.rvSelectedProductIssueListSC, 0)
        assertEquals(View.VISIBLE, ruby.findViewById<View>(R.id.layoutoutofstock).visibility)
        // a second quick tap, before the list rebinds, is ignored
        repeat(2) { ruby.findViewById<View>(R.id.btn_decrease).performClick() }
        idleUntil { activity.findViewById<View>(R.id.tvIssueCartItemsCount).visibility == View.GONE }
        // Only one decrement took effect, and the ruby's line moved back into the main list.
        assertEquals(mapOf("Ruby Solitaire Ring" to 2, "Classic Chain Necklace" to 1), serverLines())
        assertEquals(true, texts(activity.findViewById(R.id.rvSelectedProductListSC)).contains("Ruby Solitaire Ring"))
        // the reloaded cart has no unavailable lines, so no "Available" split either, and + acts on the whole cart
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvCartItemsCount).visibility)
        // The + acts on the merged list; the line at position 1 ends at 2.
        row(activity, R.id.rvSelectedProductListSC, 1).findViewById<View>(R.id.btn_increase).performClick()
        idle()
        assertEquals("2", row(activity, R.id.rvSelectedProductListSC, 1).findViewById<TextView>(R.id.tv_qty).text.toString())
    }

    @Test
    fun aRowRecycledForALineWithoutPromotionHidesTheOriginalPrice() {
        // Adds a third line to the first user's cart (product 102, sku 1021, qty 1) on a separate
        // server, which finally stops even when an assertion fails.
        val mixed = startStub(seedWith { seed ->
            seed.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("cart").add(JsonParser.parseString("""{"productId":102,"skuId":1021,"qty":1}"""))
        })
        try {
            openCart(mixed, "09250000001", "gold1234") { activity ->
                val rows = activity.findViewById<RecyclerView>(R.id.rvSelectedProductListSC)
                val ring = rows.findViewHolderForAdapterPosition(0) as CartItemListAdapter.ViewHolder
                assertEquals(View.VISIBLE, ring.itemView.findViewById<View>(R.id.tvOriginalPrice).visibility)
                // the list hands the Lotus Gold Ring's row to the Twisted Band Ring, as on a scroll
                (rows.adapter as CartItemListAdapter).bindViewHolder(ring, 2)
                assertEquals("Twisted Band Ring", ring.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
                assertEquals(View.GONE, ring.itemView.findViewById<View>(R.id.tvOriginalPrice).visibility)
            }
        } finally {
            mixed.stop()
        }
    }

    @Test
    fun tapsOnALineWhileTheListRebindsAreIgnored() = cart("09250000001", "gold1234") { activity ->
        val ring = row(activity, R.id.rvSelectedProductListSC, 0)
        // The remark tap and the second + come before idle(), while the first + is still
        // rebinding, so only the first + counts: 2 becomes 3.
        ring.findViewById<View>(R.id.btn_increase).performClick()
        ring.findViewById<View>(R.id.ivRemarkProduct).performClick()
        ring.findViewById<View>(R.id.btn_increase).performClick()
        idle()
        assertEquals("3", row(activity, R.id.rvSelectedProductListSC, 0).findViewById<TextView>(R.id.tv_qty).text.toString())
    }

    @Test
    fun aFailedSaveOnBackShowsTheServersMessageAndStays() = cart("09250000001", "gold1234") { activity ->
        AppSharedPreference(activity).save(AppSharedPreference.KEY_TOKEN, "expired")
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please log in again.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun clearAllEmptiesTheCart() = cart("09250000001", "gold1234") { activity ->
        activity.findViewById<View>(R.id.tvClearCart).performClick()
        confirm()
        idleUntil { activity.findViewById<View>(R.id.tvNoProductInCart).visibility == View.VISIBLE }
        assertEquals(mapOf<String, Int>(), serverLines())
    }

    @Test
    fun aRemarkFromItsDialogIsSavedWithTheCart() = cart("09250000001", "gold1234") { activity ->
        row(activity, R.id.rvSelectedProductListSC, 0).findViewById<View>(R.id.ivRemarkProduct).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // "Gift box, please" has 16 characters, so the counter reads 16 of the 1000 allowed.
        dialog.findViewById<EditText>(R.id.edtRemark).setText("Gift box, please")
        assertEquals("16/1000", dialog.findViewById<TextView>(R.id.tvTextLength).text.toString())
        dialog.findViewById<View>(R.id.tvOk).performClick()
        // The back icon saves the cart, remark included, and then starts MainActivity.
        activity.findViewById<View>(R.id.iconBack).performClick()
        idleUntil { activity.isFinishing }
        val ring = serverGet(server, "api/cart").getAsJsonArray("productInfo")[0].asJsonObject
        assertEquals("Gift box, please", ring["buyerRemark"].asString)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cashOnDeliveryIsOfferedOnlyInMandalay() {
        // The second user's seeded address is outside Mandalay and the first user's is inside it,
        // so the same checkbox is hidden and then shown.
        cart("09250000002", "silver99") { assertEquals(View.GONE, it.findViewById<View>(R.id.rd_cod).visibility) }
        cart("09250000001", "gold1234") { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.rd_cod).visibility) }
    }

    @Test
    fun buyWithCashOnDeliveryOrdersTheCartAndOpensTheOrder() = cart("09250000001", "gold1234") { activity ->
        activity.findViewById<CheckBox>(R.id.rd_cod).isChecked = true
        activity.findViewById<Button>(R.id.btnBuy).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, started.component!!.className)
        val order = serverGet(server, "api/orders/${started.getIntExtra("orderID", 0)}")
        assertEquals(1_501_500.0, order["netAmt"].asDouble, 0.0)
        assertEquals("အိမ်အရောက်", order.getAsJsonArray("paymentInfo")[0].asJsonObject.getAsJsonObject("paymentService")["name"].asString)
        assertEquals(mapOf<String, Int>(), serverLines())
    }

    @Test
    fun buyWithoutCashOnDeliveryTickedAsksForAPaymentType() {
        // The language is set before launch so that the toast text can be compared in English; the
        // server cart keeps both lines.
        useLanguage("english")
        cart("09250000001", "gold1234") { activity ->
            activity.findViewById<Button>(R.id.btnBuy).performClick()
            assertEquals("Please Choose payment type!", ShadowToast.getTextOfLatestToast())
            assertEquals(2, serverLines().size)
        }
    }
}
