/*
 * Drives the search start page through the activity-scoped ProductSearchViewModel. Every edit asks
 * getSuggestion for the trimmed text. The search key on a non-empty box, a recent entry or a
 * suggestion starts a text search, and a category tile starts a category search. All four go
 * through openDetailSearch, which writes the search fields to the view model and then navigates to
 * the detail search.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.RecentData
import com.jalroza.kkagoldbuyer.model.viewmodels.ProductSearchViewModel
import com.jalroza.kkagoldbuyer.network.Resource

/**
 * The search start page: a search box with the server's suggestions while typing, the recent
 * searches and the categories. Each of them opens the detail search.
 */
class IntroSearchFragment : Fragment(), RecentSearchAdapter.RecentItemClickListener,
    ProductSearchResultIListAdapter.SearchedItemClickListener, CategorySearchAdapter.ItemClickListener {

    private val viewModel: ProductSearchViewModel by activityViewModels()
    /**
     * searchType values are 1 for free text and 2 for a tapped category; CategoryFragment uses 10
     * for a main category.
     */
    private val textSearchType = 1
    private val categorySearchType = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_intro_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchText = requireView().findViewById<EditText>(R.id.etSearch)
        searchText.setOnEditorActionListener { textView, actionId, _ ->
            val text = textView.text.toString().trim()
            // Returning false for other actions, or for an empty box, leaves the key to the
            // editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && text.isNotEmpty()) {
                openDetailSearch(textSearchType, 0, text)
                true
            } else false
        }
        searchText.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, so each keystroke issues its own suggestion request.
            override fun afterTextChanged(s: Editable) = showSuggestions(s.toString().trim())

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Both lists handle only SUCCESS, so an error leaves the list without an adapter.
        viewModel.getRecentSearch().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                val recentList = requireView().findViewById<RecyclerView>(R.id.rvRecent)
                recentList.layoutManager = LinearLayoutManager(context)
                // A recent entry opens a text search for its content.
                recentList.adapter = RecentSearchAdapter(ArrayList(it.data!!), this)
            }
        }
        viewModel.getCategoryList().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                val categoryList = requireView().findViewById<RecyclerView>(R.id.rvCategorySearch)
                categoryList.layoutManager = GridLayoutManager(context, 3)
                // A category tile opens a category search with its id and name.
                categoryList.adapter = CategorySearchAdapter(ArrayList(it.data!!), this)
            }
        }
    }

    /** Suggestions are shown for the text typed; an empty box hides them. */
    private fun showSuggestions(text: String) {
        val suggestionList = requireView().findViewById<RecyclerView>(R.id.rvSuggestion)
        // The list is hidden without asking the server.
        if (text.isEmpty()) {
            suggestionList.visibility = View.GONE
            return
        }
        viewModel.getSuggestion(text).observe(viewLifecycleOwner) {
            // A slow answer for text that has since changed is dropped.
            val typed = requireView().findViewById<EditText>(R.id.etSearch).text.toString().trim()
            // An answer for "go" that arrives after the box reads "gold" is ignored, so the list
            // shown matches the text now typed.
            if (it.status == Resource.Status.SUCCESS && typed == text) {
                suggestionList.visibility = View.VISIBLE
                suggestionList.layoutManager = LinearLayoutManager(context)
                // A tapped suggestion comes back through searchItemClick with its text.
                suggestionList.adapter = ProductSearchResultIListAdapter(ArrayList(it.data!!), this)
            }
        }
    }

    /**
     * Price order and category filter are reset, so each new search starts unsorted and
     * unfiltered.
     */
    private fun openDetailSearch(searchType: Int, categoryID: Int, name: String) {
        viewModel.apply {
            this.searchType = searchType
            this.categoryID = categoryID
            this.name = name
            priceSort = 0
            filterCategoryID = 0
        }
        // Navigation comes after the fields are set, since DetailSearchFragment reads them when
        // its view is created.
        findNavController().navigate(R.id.fragmentDetailSearch)
    }

    override fun onRecentItemClick(recentData: RecentData) =
        openDetailSearch(textSearchType, 0, recentData.content)

    /**
     * Suggestion taps, like recent entries, search with categoryID 0.
     */
    override fun searchItemClick(searchText: String) = openDetailSearch(textSearchType, 0, searchText)

    /**
     * The tile's name becomes viewModel.name, which the detail search shows as its title.
     */
    override fun onCategoryItemClick(position: Int, categoryId: Int, categoryName: String) =
        openDetailSearch(categorySearchType, categoryId, categoryName)
}
