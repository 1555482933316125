/*
 * Robolectric tests of MainActivity's landing page against a seeded StubServer: the price,
 * promotion, new, popular, category and brand feeds; the banner slideshow timers; the recycling of
 * popular rows; taps that open other screens; and the cart badge. Each test starts its own server,
 * some with altered seed data, then reads the landing page through onLanding.
 */
package com.jalroza.kkagoldbuyer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.jalroza.kkagoldbuyer.ui.home.PopularItemAdapter
import com.jalroza.kkagoldbuyer.ui.login.LoginActivity
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductDetailActivity
import com.jalroza.kkagoldbuyer.ui.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * lateinit so that each test can pick its seed before startStub; stop() expects every test to
     * have set it.
     */
    private lateinit var server: StubServer

    @After
    fun stop() = server.stop()

    /**
     * Launches MainActivity, waits for the landing layout to appear and returns block's value;
     * onActivity returns nothing, so the value is carried out through result.
     */
    private fun <T> onLanding(block: (MainActivity) -> T): T {
        var result: T? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                idleUntil { activity.findViewById<View>(R.id.layoutLanding).visibility == View.VISIBLE }
                result = block(activity)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun landingShowsTheServersFeeds() {
        server = startStub()
        onLanding { activity ->
            idleUntil { activity.findViewById<View>(R.id.layout_category_1).visibility == View.VISIBLE }
            val shown = texts(activity.findViewById(R.id.layoutLanding))
            // gold prices with their grouped amounts, a promotion (discounted), a new and a popular item
            assertTrue(shown.containsAll(listOf("16 ပဲရည် (24K)", "3,450,000 Ks", "Lotus Gold Ring", "405,000 Ks", "10% Off")))
            assertTrue(texts(activity.findViewById(R.id.rvNewItems)).contains("Pearl Drop Earrings"))
            assertTrue(texts(activity.findViewById(R.id.rvPopularItems)).contains("Classic Chain Necklace"))
            // categories with products fill the sections in order; the fifth has none and stays hidden
            assertEquals("Rings", activity.findViewById<TextView>(R.id.tvCategory1).text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_category_4).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_category_5).visibility)
            assertTrue(texts(activity.findViewById(R.id.rvBrandList)).contains("Golden Lotus"))
            // The dots layout must hold three children once the banners load.
            assertEquals(3, activity.findViewById<ViewGroup>(R.id.dotsLayout).childCount)
        }
    }

    @Test
    fun theBannerSlideshowStopsWithTheScreen() {
        server = startStub()
        // java.util.Timer names its threads "Timer-N" by default, so the threads found after
        // launch but not before belong to the slideshow.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val before = timers()
        val slideshow = onLanding { activity ->
            idleUntil { activity.findViewById<ViewGroup>(R.id.dotsLayout).childCount == 3 }
            // The new timers are collected while the screen is open; once use closes the scenario,
            // each must finish within two seconds.
            timers() - before
        }
        assertTrue(slideshow.isNotEmpty())
        slideshow.forEach { it.join(2000); assertFalse(it.isAlive) }
    }

    @Test
    fun aRecycledPopularRowShowsTheOriginalPriceOfAPromotion() {
        server = startStub()
        onLanding { activity ->
            val popular = activity.findViewById<RecyclerView>(R.id.rvPopularItems)
            idleUntil { popular.findViewHolderForAdapterPosition(0) != null }
            // the Classic Chain Necklace has no promotion; the list hands its row to the promoted item after it
            val row = popular.findViewHolderForAdapterPosition(0) as PopularItemAdapter.PopularViewHolder
            assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.tvOriginalItemPrice).visibility)
            (popular.adapter as PopularItemAdapter).bindViewHolder(row, 1)
            assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.tvOriginalItemPrice).visibility)
        }
    }

    @Test
    fun tapsOpenProductDetailSearchAndLogin() {
        server = startStub()
        onLanding { activity ->
            val promo = activity.findViewById<RecyclerView>(R.id.rvPromoItems)
            idleUntil { promo.findViewHolderForAdapterPosition(0) != null }
            // The first promotion opens product 101; View More opens search with searchType 5; a
            // logged-out cart tap opens login.
            promo.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val detail = shadowOf(activity).nextStartedActivity
            assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
            assertEquals(101, detail.getIntExtra("productID", 0))

            activity.findViewById<View>(R.id.tv_view_more_promo).performClick()
            val search = shadowOf(activity).nextStartedActivity
            assertEquals(SearchActivity::class.java.name, search.component!!.className)
            assertEquals(5, search.getIntExtra("searchType", 0))

            activity.findViewById<View>(R.id.ivCartLanding).performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun cartBadgeShowsTheCartsTotalQtyWhenLoggedIn() {
        server = startStub()
        // Logging in before launch means the landing page reads a token, so the badge sums the
        // cart's quantities: 2 + 1 = 3.
        logInAs(server, "09250000001", "gold1234")
        onLanding { activity ->
            val badge = activity.findViewById<TextView>(R.id.tvProductCount)
            idleUntil { badge.visibility == View.VISIBLE }
            assertEquals("3", badge.text.toString())
        }
    }

    @Test
    fun anEmptyFeedHidesItsSection() {
        // Setting promotePrice to 0 on every product leaves the promotion feed empty, which must
        // hide its section and its divider but not the new-items section.
        server = startStub(seedWith { seed -> seed.getAsJsonArray("products").forEach { it.asJsonObject.addProperty("promotePrice", 0) } })
        onLanding { activity ->
            assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_promotion).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.view_one).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_new).visibility)
        }
    }
}
