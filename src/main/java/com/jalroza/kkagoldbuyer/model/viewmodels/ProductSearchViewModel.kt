package com.jalroza.kkagoldbuyer.model.viewmodels

import androidx.lifecycle.ViewModel

/** What SearchActivity was asked to search for. */
class ProductSearchViewModel : ViewModel() {
    var fromPD = false
    var categoryID = 0
    var searchType = 0
    var name = ""
}
