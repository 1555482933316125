package com.jalroza.kkagoldbuyer.model.viewmodels

import androidx.lifecycle.ViewModel
import com.jalroza.kkagoldbuyer.network.resourceOf

/**
 * What SearchActivity was asked to search for, and the searches its fragments make. The detail
 * search also keeps the price order and category chosen in its filters.
 */
class ProductSearchViewModel : ViewModel() {
    var fromPD = false
    var categoryID = 0
    var searchType = 0
    var name = ""
    var priceSort = 0
    var filterCategoryID = 0

    fun getRecentSearch() = resourceOf { getRecentSearches() }

    fun getSuggestion(text: String) = resourceOf { getSuggestions(text) }

    fun getCategoryList() = resourceOf { getCategories() }

    fun searchProduct() = resourceOf { searchProducts(searchType, categoryID, name, priceSort, filterCategoryID) }
}
