package com.jalroza.kkagoldbuyer.ui.cart

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** Hosts nav_cart, whose start is picked by the "callFor" extra: "rewardCart" or the cart. */
class CartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_cart)
        val navController = (supportFragmentManager.findFragmentById(R.id.navHostCartFragment) as NavHostFragment).navController
        // The start destination is set on the inflated graph before assigning it, as SearchActivity does.
        val graph = navController.navInflater.inflate(R.navigation.nav_cart)
        graph.startDestination = if (intent.getStringExtra("callFor") == "rewardCart") R.id.rewardCartFragment else R.id.cartFragment
        navController.graph = graph
    }
}
