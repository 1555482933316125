/*
 * Shows one product and lets a signed-in user add it to the cart. onCreate binds the header and
 * bottom bar, then starts three requests with the product id. The first is the product itself,
 * which fills the prices and images and resets the count; the other two are the category and tag
 * matches. The product and count fields are shared by setCount and addToCart, which both work on
 * the first SKU. The cart badge is updated after each add and, for signed-in users, from
 * cartDetail on every resume.
 */
package com.jalroza.kkagoldbuyer.ui.productdetail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.databinding.LayoutBackpressBinding
import com.jalroza.kkagoldbuyer.databinding.LayoutProductDetailBinding
import com.jalroza.kkagoldbuyer.interfaces.ProductClickListener
import com.jalroza.kkagoldbuyer.model.response.ProductDetailResponse
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.network.resourceOf
import com.jalroza.kkagoldbuyer.ui.cart.CartActivity
import com.jalroza.kkagoldbuyer.ui.login.LoginActivity
import com.jalroza.kkagoldbuyer.ui.productdetail.adapter.ProductImageListAdapter
import com.jalroza.kkagoldbuyer.ui.productdetail.adapter.RVMatchProductListAdapter
import com.jalroza.kkagoldbuyer.ui.productdetail.adapter.RVProductCategoryListAdapter
import com.jalroza.kkagoldbuyer.ui.productdetail.adapter.RVRelatedProductListAdapter
import com.jalroza.kkagoldbuyer.util.AppSharedPreference
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar
import com.jalroza.kkagoldbuyer.util.showToast

/**
 * The product in "productID": name, prices, images, the products of its category and of its tags,
 * and a count of its default SKU to add to the cart (login needed).
 */
class ProductDetailActivity : AppCompatActivity(), ProductClickListener {

    /**
     * Activity-scoped; supplies addToCart and cartDetail.
     */
    private val cartViewModel: CartViewModel by viewModels()
    private lateinit var header: LayoutBackpressBinding
    private lateinit var bar: LayoutProductDetailBinding
    /**
     * Holds the default ProductDetailResponse until showProduct replaces it with the loaded
     * product.
     */
    private var product = ProductDetailResponse()
    /**
     * The quantity shown in etProductCountPDetail and sent by addToCart; only setCount changes it.
     */
    private var count = 1

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ProductDetailActivity::class.java)
    }

    /**
     * Either key_is_login or key_is_facebook_register counts as signed in.
     */
    private fun isLogin() = AppSharedPreference(this).let {
        it.getValueBoolean(getString(R.string.key_is_login), false) || it.getValueBoolean(getString(R.string.key_is_facebook_register), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_product_detail)
        // A missing extra gives 0, which is passed to all three requests as is.
        val productID = intent.getIntExtra("productID", 0)
        header = LayoutBackpressBinding.bind(findViewById(R.id.headerProductDetail))
        bar = LayoutProductDetailBinding.bind(findViewById(R.id.barProductDetail))
        header.iconBack.setOnClickListener { finish() }
        header.layoutCartPD.setOnClickListener {
            // The cart opens with callFor "cart"; signed-out users get the login screen instead.
            startActivity(if (isLogin()) Intent(this, CartActivity::class.java).putExtra("callFor", "cart") else Intent(this, LoginActivity::class.java))
        }
        // The count stays between 1 and the default SKU's stock.
        bar.btnAddProductCount.setOnClickListener { setCount(count + 1) }
        bar.btnReduceProductCount.setOnClickListener { setCount(count - 1) }
        bar.layoutAddToCart.setOnClickListener { addToCart() }

        // Only SUCCESS and ERROR are handled, so no dialog shows while the product loads.
        resourceOf { getProduct(productID) }.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> showProduct(it.data!!)
                Resource.Status.ERROR -> showToast(it.errorMsg.toString())
            }
        }
        resourceOf { getRelatedByCategory(productID) }.observe(this) {
            // Both related lists take this activity as their listener, so a tap reaches
            // onItemClick; failed list requests show nothing.
            if (it.status == Resource.Status.SUCCESS) showList(R.id.rvRelatedProduct, RVRelatedProductListAdapter(it.data!!, this))
        }
        resourceOf { getRelatedByTag(productID) }.observe(this) {
            if (it.status == Resource.Status.SUCCESS) showList(R.id.rvMatchProduct, RVMatchProductListAdapter(it.data!!, this))
        }
        // The category adapter is created without data.
        showList(R.id.rvProductCategory, RVProductCategoryListAdapter())
    }

    /**
     * Every list on this screen scrolls horizontally, and a call replaces any layout manager and
     * adapter the list had.
     */
    private fun showList(id: Int, adapter: RecyclerView.Adapter<*>) {
        findViewById<RecyclerView>(id).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(id).adapter = adapter
    }

    private fun showProduct(data: ProductDetailResponse) {
        product = data
        findViewById<TextView>(R.id.tvProductName).text = data.name
        val original = findViewById<TextView>(R.id.tvProductOriginalPrice)
        // A positive promotePrice is the price paid, with the original price struck through.
        if (data.promotePrice > 0) {
            // For promotePrice 900.0 and originalPrice 1200.0, the price shows from 900, the
            // struck-through original from 1200, and the percent comes from promotePercent.
            findViewById<TextView>(R.id.tvProductPrice).text = "${decimalSeparator(data.promotePrice.toLong())} Ks"
            original.text = "${decimalSeparator(data.originalPrice.toLong())} Ks"
            // Using or keeps the view's other paint flags.
            original.paintFlags = original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            original.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvProductPercent).text = "${data.promotePercent}% Off"
            findViewById<TextView>(R.id.tvProductPercent).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvProductPrice).text = "${decimalSeparator(data.originalPrice.toLong())} Ks"
            original.visibility = View.GONE
            findViewById<TextView>(R.id.tvProductPercent).visibility = View.GONE
        }
        showList(R.id.rvProductImages, ProductImageListAdapter(data.images))
        // Called after product is assigned, so the clamp in setCount uses this product's stock.
        setCount(1)
    }

    /**
     * Keeps count between 1 and the first SKU's stock, and warns only when the user tries to go
     * above the stock.
     */
    private fun setCount(newCount: Int) {
        val stock = product.skus.firstOrNull()?.stock ?: 0
        if (newCount > stock && newCount > count) showToast(getString(R.string.no_more_stock))
        // With stock 3 and count 3, +1 asks for 4, shows the toast and stays at 3. With count 1,
        // -1 asks for 0 and becomes 1 without a toast. With stock 0, setCount(1) shows no toast
        // and still sets 1.
        count = newCount.coerceAtMost(stock).coerceAtLeast(1)
        bar.etProductCountPDetail.setText(count.toString())
    }

    private fun addToCart() {
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // Without a SKU, nothing is sent and no message is shown.
        val sku = product.skus.firstOrNull() ?: return
        // A new dialog is made for each add.
        val loadingDialog = LoadingDialog(this)
        cartViewModel.addToCart(product.id, sku.id, count).observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> loadingDialog.showDialog()
                Resource.Status.ERROR -> {
                    loadingDialog.hideDialog()
                    showToast(it.errorMsg.toString())
                }
                Resource.Status.SUCCESS -> {
                    loadingDialog.hideDialog()
                    // The badge shows the sum of qty over the cart lines, not the number of lines:
                    // lines with 2 and 3 show 5.
                    showCartCount(it.data!!.productInfo.sumOf { line -> line.qty })
                }
            }
        }
    }

    private fun showCartCount(total: Int) {
        header.tvCartCount.text = total.toString()
        // A total of zero hides the badge.
        header.tvCartCount.visibility = if (total != 0) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again after coming back from login or the cart, so the badge refreshes
        // then; when signed out, the badge is left as it is.
        if (isLogin()) {
            cartViewModel.cartDetail.observe(this) {
                if (it.status == Resource.Status.SUCCESS) showCartCount(it.data!!.productInfo.sumOf { line -> line.qty })
            }
        }
    }

    override fun onItemClick(productId: Int) {
        // Opens this same screen for the tapped related product through a fresh intent carrying
        // its id.
        startActivity(newIntent(this).putExtra("productID", productId))
    }
}
