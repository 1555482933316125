package com.jalroza.kkagoldbuyer.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** Login; its screen comes with the login and cart issue. */
class LoginActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
    }
}
