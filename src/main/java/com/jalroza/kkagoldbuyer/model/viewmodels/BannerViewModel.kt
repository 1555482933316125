/*
 * Each call starts a fresh banner request for the given type.
 */
package com.jalroza.kkagoldbuyer.model.viewmodels

import androidx.lifecycle.ViewModel
import com.jalroza.kkagoldbuyer.network.resourceOf

class BannerViewModel : ViewModel() {
    fun getBannerList(type: Int) = resourceOf { getBanners(type) }
}
