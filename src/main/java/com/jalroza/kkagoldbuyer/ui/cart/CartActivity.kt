package com.jalroza.kkagoldbuyer.ui.cart

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** Hosts nav_cart, whose start is CartFragment. */
class CartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_cart)
    }
}
