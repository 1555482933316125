/*
 * Calls getDefaultThemeNoActionBar after super.onCreate but before setContentView, so its effect
 * is in place when activity_main inflates.
 */
package com.jalroza.kkagoldbuyer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** The launcher: activity_main holds HomeFragment. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_main)
    }
}
