/*
 * Robolectric tests of BrandActivity against a seeded StubServer. In "all" mode it lists brands,
 * and a tap reopens it in "detail" mode; in "detail" mode it lists one brand's products and opens
 * ProductDetailActivity, or shows a notice when there are none. A last test checks
 * RegistrationActivity's layout and theme colour.
 */
package com.jalroza.kkagoldbuyer

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalroza.kkagoldbuyer.ui.brand.BrandActivity
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductDetailActivity
import com.jalroza.kkagoldbuyer.ui.registration.RegistrationActivity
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
class BrandTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which stop()
     * ends.
     */
    private val server: StubServer = startStub()

    @After
    fun stop() = server.stop()

    /**
     * Launches BrandActivity with the brandType and brandID extras and hands block the activity
     * and its rvBrand list; id stays 0 for "all".
     */
    private fun brand(type: String, id: Int = 0, block: (BrandActivity, RecyclerView) -> Unit) {
        val intent = BrandActivity.newIntent(ApplicationProvider.getApplicationContext()).putExtra("brandType", type).putExtra("brandID", id)
        ActivityScenario.launch<BrandActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvBrand)
                // block runs only once the list has an adapter, and then only after one more
                // idle().
                idleUntil { list.adapter != null }
                idle()
                block(activity, list)
            }
        }
    }

    @Test
    fun allListsTheBrandsAndATapOpensThatBrand() = brand("all") { activity, list ->
        assertEquals(listOf("Shwe Yadanar", "Golden Lotus", "Ayeyar Gems", "Mya Pearl"), texts(list))
        // Tapping the third brand must start the same screen in "detail" mode with that brand's
        // id, 3.
        list.getChildAt(2).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("detail", started.getStringExtra("brandType"))
        assertEquals(3, started.getIntExtra("brandID", 0))
    }

    @Test
    fun detailListsOnlyThatBrandsProductsAndOpensOne() = brand("detail", 3) { activity, list ->
        assertEquals(listOf("Ruby Solitaire Ring", "Bamboo Bangle"), (0 until list.childCount).map { texts(list.getChildAt(it))[1] })
        list.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
        assertEquals(301, started.getIntExtra("productID", 0))
    }

    @Test
    fun aBrandWithoutProductsSaysSo() = brand("detail", 4) { activity, _ ->
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoBrandProduct).visibility)
    }

    @Test
    fun registrationShowsItsLayoutInTheAppTheme() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is LinearLayout)
        // Resolving with true follows references, so data holds the colour value itself; a match
        // with colorPrimary shows that the app theme is applied.
        val primary = TypedValue().also { activity.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(activity.getColor(R.color.colorPrimary), primary.data)
    }
}
