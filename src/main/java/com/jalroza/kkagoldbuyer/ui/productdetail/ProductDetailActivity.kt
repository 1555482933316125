package com.jalroza.kkagoldbuyer.ui.productdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** Product detail; its screen comes with the product detail issue. */
class ProductDetailActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ProductDetailActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
    }
}
