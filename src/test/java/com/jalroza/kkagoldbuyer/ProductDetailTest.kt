/*
 * Robolectric tests of the product detail screen, each run against its own stub server. product()
 * opens the screen for a product id and runs its block once the name has loaded, and list() waits
 * until a product list has rows. The tests read the sale price and the struck-through original
 * price, and the lists of products that share the category or the tags. They also check a recycled
 * row's original price, adding to the cart while logged in and logged out, and the image gallery
 * screen.
 */
package com.jalroza.kkagoldbuyer

import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.jalroza.kkagoldbuyer.ui.login.LoginActivity
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductDetailActivity
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductImageListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    private val server: StubServer = startStub()

    @After
    fun stop() = server.stop()

    /**
     * Opens the detail screen with the productID extra and runs [block] once the name text is set,
     * which happens only after the product's answer arrives.
     */
    private fun product(id: Int, block: (ProductDetailActivity) -> Unit) {
        val intent = ProductDetailActivity.newIntent(ApplicationProvider.getApplicationContext()).putExtra("productID", id)
        ActivityScenario.launch<ProductDetailActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                idleUntil { activity.findViewById<TextView>(R.id.tvProductName).text.isNotEmpty() }
                block(activity)
            }
        }
    }

    /**
     * Returns the list with [id] after waiting until it shows at least one row, since each list
     * fills from its own server call.
     */
    private fun list(activity: ProductDetailActivity, id: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        idleUntil { list.childCount > 0 }
        return list
    }

    @Test
    fun aProductShowsItsPricesAndTheProductsOfItsCategoryAndTags() = product(101) { activity ->
        assertEquals("Lotus Gold Ring", activity.findViewById<TextView>(R.id.tvProductName).text.toString())
        assertEquals("405,000 Ks", activity.findViewById<TextView>(R.id.tvProductPrice).text.toString())
        val original = activity.findViewById<TextView>(R.id.tvProductOriginalPrice)
        assertEquals("450,000 Ks", original.text.toString())
        // The original price is drawn with the strike-through paint flag, which is tested by
        // masking paintFlags.
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // Blank texts, such as an empty original price on a row without a promotion, are filtered
        // out so that only names and prices are compared.
        assertEquals(listOf("Twisted Band Ring", "380,000 Ks", "Ruby Solitaire Ring", "1,250,000 Ks"),
            texts(list(activity, R.id.rvRelatedProduct)).filter { it.isNotEmpty() })
        assertTrue(texts(list(activity, R.id.rvMatchProduct)).contains("Padauk Flower Necklace"))
        // The second row of the category list is the ruby ring, and tapping it opens that
        // product's detail with id 103.
        list(activity, R.id.rvRelatedProduct).getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
        assertEquals(103, started.getIntExtra("productID", 0))
    }

    @Test
    fun aRowRecycledForAProductWithoutPromotionHidesTheOriginalPrice() {
        // the necklaces are tagged "ruby" too: the Ruby Solitaire Ring matches the promoted Padauk and the plain chain
        val tagged = startStub(seedWith { seed ->
            seed.getAsJsonArray("products").map { it.asJsonObject }.filter { it["id"].asInt in listOf(201, 202) }
                .forEach { it.getAsJsonArray("tags").add("ruby") }
        })
        // The stub started above serves the changed seed; startStub points the app at the server
        // started most recently, so the screen reads that server while the class's own server
        // keeps running, and finally stops it even if an assertion fails.
        try {
            product(103) { activity ->
                for ((id, cost) in listOf(R.id.rvRelatedProduct to R.id.tvProductCostByRC, R.id.rvMatchProduct to R.id.tvProductCostbyTag)) {
                    val rows = list(activity, id)
                    // the first row is promoted; the list hands its holder to the second, which is not
                    val first = rows.findViewHolderForAdapterPosition(0)!!
                    assertEquals(View.VISIBLE, first.itemView.findViewById<View>(cost).visibility)
                    // Binding row 0's holder to item 1 does what the list does when it reuses a
                    // holder; the cast only lets bindViewHolder accept the holder, and the
                    // original price must then be hidden instead of keeping the promoted row's
                    // visibility.
                    @Suppress("UNCHECKED_CAST")
                    (rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(first, 1)
                    assertEquals(View.GONE, first.itemView.findViewById<View>(cost).visibility)
                }
            }
        } finally {
            tagged.stop()
        }
    }

    @Test
    fun addingACountPutsItInTheServersCartAndTheBadge() {
        // Being logged in makes the add reach the server's cart instead of opening login.
        logInAs(server, "09250000001", "gold1234")
        product(401) { activity ->
            val badge = activity.findViewById<TextView>(R.id.tv_cart_count)
            // The cart read on resume answers first, so it cannot overwrite the count after the add
            idleUntil { badge.text.toString() == "3" }
            // One tap on plus raises the count field from 1 to 2.
            activity.findViewById<View>(R.id.btnAddProductCount).performClick()
            assertEquals("2", activity.findViewById<EditText>(R.id.etProductCount_p_detail).text.toString())
            activity.findViewById<View>(R.id.layoutAddToCart).performClick()
            // The badge rises from 3 to 5, by the two just added.
            idleUntil { badge.text.toString() == "5" }
            val lines = serverGet(server, "api/cart").getAsJsonArray("productInfo").map { it.asJsonObject }
            // The server's line for product 401 holds exactly the two added.
            assertEquals(2, lines.first { it["productId"].asInt == 401 }["qty"].asInt)
        }
    }

    @Test
    fun addingWhenLoggedOutOpensLogin() = product(401) { activity ->
        activity.findViewById<View>(R.id.layoutAddToCart).performClick()
        // With no logInAs, adding to the cart starts the login screen instead.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anImageOpensTheGalleryOfAllImages() {
        product(101) { activity ->
            list(activity, R.id.rvProductImages).getChildAt(0).performClick()
            val gallery = shadowOf(activity).nextStartedActivity
            assertEquals(ProductImageListActivity::class.java.name, gallery.component!!.className)
            // The gallery receives every image path of the product in order, not only the tapped
            // one.
            val images = gallery.getStringArrayListExtra("productImgList")!!
            assertEquals(listOf("images/101-front.jpg", "images/101-side.jpg", "images/101-box.jpg"), images)
            // Building the gallery activity from the recorded intent gives one pager page per
            // path.
            val pages = Robolectric.buildActivity(ProductImageListActivity::class.java, gallery).setup().get()
            assertEquals(3, pages.findViewById<ViewPager2>(R.id.vpProductImages).adapter!!.itemCount)
        }
    }
}
