/*
 * Starts the search flow by reading category, search type, name and origin from the launching
 * intent and copying them into the activity-scoped ProductSearchViewModel. It then inflates the
 * search navigation graph, picks the start screen from the search type and assigns the graph. The
 * view model is filled before the graph is assigned, because assigning it opens the start
 * destination.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.viewmodels.ProductSearchViewModel
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

class SearchActivity : AppCompatActivity() {

    private var categoryID: Int = 0
    private lateinit var navController: NavController
    private var searchType = 0
    private var name: String = ""
    private val searchViewModel: ProductSearchViewModel by viewModels()
    /**
     * Only the value productDetail has an effect.
     */
    private var from: String? = null

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_search)
        // Missing extras fall back to 0 and an empty name, so an intent from newIntent with no
        // extras opens the intro search.
        categoryID = intent.getIntExtra("categoryID", 0)
        searchType = intent.getIntExtra("searchType", 0)
        name = intent.getStringExtra("Name") ?: ""
        from = intent.getStringExtra("from")
        // Only the origin productDetail sets fromPD to true; any other or missing origin leaves
        // fromPD as it already is.
        if (!from.isNullOrEmpty()) {
            if (from == "productDetail") {
                searchViewModel.fromPD = true
            }
        }
        Log.i("Data", "$categoryID $searchType $name")
        searchViewModel.categoryID = categoryID
        searchViewModel.searchType = searchType
        searchViewModel.name = name
        // The cast throws if the navHostSearchFragment view in activity_search is not a
        // NavHostFragment.
        val host: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostSearchFragment) as NavHostFragment
        // This local is used only for its navInflater; the field below is taken from the same
        // host.
        val navController = host.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_search)
        this.navController = host.navController
        // The start destination must be set before the graph is assigned; for example, searchType
        // 0 opens the intro search, 10 opens the category screen, and any other value, such as 3,
        // opens the detail search.
        graph.startDestination = when (searchType) {
            0 -> R.id.fragmentIntroSearch
            10 -> R.id.fragmentCategory
            else -> R.id.fragmentDetailSearch
        }
        // Assigning the graph creates the start fragment, so categoryID, searchType and name are
        // already in the view model at that point.
        this.navController.graph = graph
    }

}
