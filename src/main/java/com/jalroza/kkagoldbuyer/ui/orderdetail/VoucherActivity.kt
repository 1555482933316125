package com.jalroza.kkagoldbuyer.ui.orderdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** An order voucher; it comes with the order detail issue. */
class VoucherActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, VoucherActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
    }
}
