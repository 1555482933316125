/*
 * Shows all brands or one brand's products, depending on the launching extras. Both modes fetch
 * the brand list. Detail mode uses that list only for its title, while a separate request fills
 * the grid. Brand taps relaunch this activity in detail mode, and product taps open the product
 * screen.
 */
package com.jalroza.kkagoldbuyer.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.viewmodels.LandingViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.network.resourceOf
import com.jalroza.kkagoldbuyer.ui.home.BrandListAdapter
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductDetailActivity
import com.jalroza.kkagoldbuyer.ui.search.SearchProductAdapter
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar
import com.jalroza.kkagoldbuyer.util.showToast

/**
 * "brandType" "all": every brand, a tap opens that brand. "detail": the products of the brand in
 * "brandID", a tap opens the product.
 */
class BrandActivity : AppCompatActivity(), BrandListAdapter.OnClickListener, SearchProductAdapter.ItemClickListener {

    private val landingViewModel: LandingViewModel by viewModels()

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, BrandActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_brand)
        // Any other value, or no extra, means the all-brands mode.
        val isDetail = intent.getStringExtra("brandType") == "detail"
        val brandID = intent.getIntExtra("brandID", 0)
        val list = findViewById<RecyclerView>(R.id.rvBrand)
        // Two columns for product cards, three for brand tiles.
        list.layoutManager = GridLayoutManager(this, if (isDetail) 2 else 3)
        landingViewModel.getBrand().observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val brands = it.data!!
                    // When no brand matches brandID, the title is set to null, which a TextView
                    // shows as empty.
                    if (isDetail) findViewById<TextView>(R.id.tvBrandTitle).text = brands.firstOrNull { brand -> brand.id == brandID }?.name
                    else list.adapter = BrandListAdapter(brands, brandID, this, "brand")
                }
                // LOADING matches no branch and changes nothing.
                Resource.Status.ERROR -> showToast(it.errorMsg.toString())
            }
        }
        if (isDetail) {
            // Runs independently of the brand request, so either may finish first; each touches
            // only its own views.
            resourceOf { getBrandProducts(brandID) }.observe(this) {
                // Loading and errors are ignored, so the list stays empty and the no-products text
                // keeps its visibility.
                if (it.status == Resource.Status.SUCCESS) {
                    list.adapter = SearchProductAdapter(ArrayList(it.data!!), this)
                    findViewById<TextView>(R.id.tvNoBrandProduct).visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onBrandClick(brandID: Int) {
        startActivity(newIntent(this).putExtra("brandType", "detail").putExtra("brandID", brandID))
    }

    /**
     * position is unused; only the product id is passed on as productID.
     */
    override fun onItemClick(position: Int, productId: Int) {
        startActivity(ProductDetailActivity.newIntent(this).putExtra("productID", productId))
    }
}
