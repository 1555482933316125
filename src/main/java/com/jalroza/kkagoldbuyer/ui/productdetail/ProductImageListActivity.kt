/*
 * Shows the image addresses from the "productImgList" string-list extra in a ViewPager2 through
 * FullSizeImageListAdapter; a missing extra gives an empty pager.
 */
package com.jalroza.kkagoldbuyer.ui.productdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.ui.productdetail.adapter.FullSizeImageListAdapter
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

/** The images of "productImgList", one full-size page each. */
class ProductImageListActivity : AppCompatActivity() {

    companion object {
        /**
         * The "productImgList" extra has to be added to the returned intent, or the pager opens
         * empty.
         */
        fun newIntent(context: Context): Intent = Intent(context, ProductImageListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_product_image_list)
        findViewById<ViewPager2>(R.id.vpProductImages).adapter =
            FullSizeImageListAdapter(intent.getStringArrayListExtra("productImgList") ?: arrayListOf())
    }
}
