package com.jalroza.kkagoldbuyer.model.viewmodels

import androidx.lifecycle.ViewModel
import com.jalroza.kkagoldbuyer.model.response.Brand
import com.jalroza.kkagoldbuyer.network.resourceOf

/**
 * The landing page's feeds. Each call asks the server afresh. The brand list is kept so the
 * brand grid can be rebuilt without a new request.
 */
class LandingViewModel : ViewModel() {

    private var brandList: ArrayList<Brand>? = null

    fun getCategoryList() = resourceOf { getCategories() }

    fun getGoldStateWithLatestPrice() = resourceOf { getGoldPrices() }

    fun getRequireCategoryListLanding(page: Int, size: Int) = resourceOf { getLandingCategories(page, size) }

    fun getPopularItemList(page: Int, size: Int) = resourceOf { getPopularItems(page, size) }

    fun getPromotionItemList(page: Int, size: Int) = resourceOf { getPromotionItems(page, size) }

    fun getNewItemList(page: Int, size: Int) = resourceOf { getNewItems(page, size) }

    fun getBrand() = resourceOf { getBrands() }

    fun setBrandList(list: ArrayList<Brand>) {
        brandList = list
    }

    fun getBrandList() = brandList
}
