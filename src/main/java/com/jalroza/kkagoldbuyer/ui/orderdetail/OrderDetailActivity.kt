/*
 * Copies the order id from the "orderID" extra into the activity-scoped OrderDetailViewModel
 * before the layout is inflated, so fragments sharing that view model already find it set.
 */
package com.jalroza.kkagoldbuyer.ui.orderdetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** Hosts nav_order_detail, whose start is OrderDetailFragment, for the order in "orderID". */
class OrderDetailActivity : AppCompatActivity() {

    private val viewModel: OrderDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        // A missing extra gives 0.
        viewModel.orderID = intent.getIntExtra("orderID", 0)
        setContentView(R.layout.activity_order_detail)
    }
}
