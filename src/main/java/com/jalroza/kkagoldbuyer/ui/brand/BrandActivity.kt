package com.jalroza.kkagoldbuyer.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** Brands; its screen comes with the brand issue. */
class BrandActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, BrandActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
    }
}
