/*
 * Robolectric tests of the search screen against a stub server started before each test. search()
 * launches SearchActivity with the search type, category id and name extras. The tests check which
 * fragment the search nav graph starts on and what results() reads from the product list. They
 * cover typed suggestions and the recent search, category results that open a product's detail,
 * the price and category filters, and a search with no match.
 */
package com.jalroza.kkagoldbuyer

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductDetailActivity
import com.jalroza.kkagoldbuyer.ui.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Started in start() before each test and stopped after it, so each test has a stub server
     * from the default seed.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startStub()
    }

    @After
    fun stop() = server.stop()

    /** SearchActivity with the extras HomeFragment sends. */
    private fun search(searchType: Int, categoryID: Int = 0, name: String = "", block: (SearchActivity) -> Unit) {
        // Launches with the given extras and runs [block] on the main thread; the scenario is
        // closed when the block returns.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchActivity::class.java)
            .putExtra("searchType", searchType).putExtra("categoryID", categoryID).putExtra("Name", name)
        ActivityScenario.launch<SearchActivity>(intent).use { it.onActivity(block) }
    }

    private fun destination(activity: SearchActivity) =
        Navigation.findNavController(activity, R.id.navHostSearchFragment).currentDestination!!.id

    /** The names of the listed products, once the list has them. */
    private fun results(activity: SearchActivity): List<String> {
        // The list may not exist until the result fragment is shown, hence the null-safe lookup; a
        // set adapter means the results have arrived.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvSearchProduct)?.adapter != null }
        val list = activity.findViewById<RecyclerView>(R.id.rvSearchProduct)
        // Reads only the rows currently laid out, taking the second text of each row as the
        // product's name.
        return (0 until list.childCount).map { texts(list.getChildAt(it))[1] }
    }

    @Test
    fun searchTypePicksTheStartScreen() {
        // Type 0 starts on the intro search, 10 on the category grid and 5 on the detailed search.
        search(0) { assertEquals(R.id.fragmentIntroSearch, destination(it)) }
        search(10) { assertEquals(R.id.fragmentCategory, destination(it)) }
        search(5) { assertEquals(R.id.fragmentDetailSearch, destination(it)) }
        // no extras at all: the intro search
        ActivityScenario.launch<SearchActivity>(SearchActivity.newIntent(ApplicationProvider.getApplicationContext())).use { scenario ->
            scenario.onActivity { assertEquals(R.id.fragmentIntroSearch, destination(it)) }
        }
    }

    @Test
    fun typedTextListsOnlyMatchingProductsAndBecomesARecentSearch() {
        search(0) { activity ->
            val box = activity.findViewById<EditText>(R.id.etSearch)
            // Setting the text drives the suggestion list, which appears once matches come back.
            box.setText("chain")
            val suggestions = activity.findViewById<RecyclerView>(R.id.rvSuggestion)
            idleUntil { suggestions.visibility == View.VISIBLE && suggestions.childCount > 0 }
            assertEquals(listOf("Classic Chain Necklace"), texts(suggestions))
            // The keyboard's search action moves to the detailed search with the typed text.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            assertEquals(R.id.fragmentDetailSearch, destination(activity))
            // names and tags match: the bracelet is tagged "chain"
            assertEquals(listOf("Classic Chain Necklace", "Link Bracelet"), results(activity))
        }
        // A second launch within the same test shows the typed text as a recent search, so it is
        // kept beyond the first activity.
        search(0) { activity ->
            val recent = activity.findViewById<RecyclerView>(R.id.rvRecent)
            idleUntil { recent.childCount > 0 }
            assertEquals(listOf("chain"), texts(recent))
        }
    }

    @Test
    fun aCategoryListsOnlyItsProductsAndAResultOpensItsDetail() {
        search(10) { activity ->
            val grid = activity.findViewById<RecyclerView>(R.id.rvCategory)
            // Waits for the five category tiles and opens the second one.
            idleUntil { grid.childCount == 5 }
            grid.getChildAt(1).performClick()
            assertEquals(listOf("Padauk Flower Necklace", "Classic Chain Necklace"), results(activity))
            // The second result row belongs to product 202, whose detail screen it starts.
            activity.findViewById<RecyclerView>(R.id.rvSearchProduct).getChildAt(1).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
            assertEquals(202, started.getIntExtra("productID", 0))
        }
    }

    @Test
    fun thePriceAndCategoryFiltersReorderAndNarrowTheResults() {
        search(5) { activity ->
            assertEquals(listOf("Lotus Gold Ring", "Padauk Flower Necklace", "Link Bracelet"), results(activity))
            // Spinner selections take effect only after the looper runs, so the test waits until
            // the necklace has moved to the front.
            activity.findViewById<Spinner>(R.id.spinnerPrice).setSelection(2)
            idleUntil { results(activity)[0] == "Padauk Flower Necklace" }
            assertEquals(listOf("Padauk Flower Necklace", "Link Bracelet", "Lotus Gold Ring"), results(activity))
            val categories = activity.findViewById<Spinner>(R.id.spinnerCategory)
            // The category spinner fills from a server call, so it can be selected only once its
            // adapter is set.
            idleUntil { categories.adapter != null }
            categories.setSelection(3)
            // Category position 3 narrows the results to the bracelet alone.
            idleUntil { results(activity).size == 1 }
            assertEquals(listOf("Link Bracelet"), results(activity))
        }
    }

    @Test
    fun aSearchWithNoMatchSaysSo() {
        // Type 1 searches by the given name; with no match the list is empty and the no-result
        // text is shown.
        search(1, name = "emerald") { activity ->
            assertEquals(listOf<String>(), results(activity))
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoResult).visibility)
        }
    }
}
