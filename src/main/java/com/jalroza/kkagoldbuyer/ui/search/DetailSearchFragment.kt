/*
 * Lists search results from the shared ProductSearchViewModel in a two-column grid, with spinners
 * for price order and category filter. Each spinner writes its choice to priceSort or
 * filterCategoryID and calls loadProducts only when the value changes. loadProducts runs
 * searchProduct, which works from that view-model state. The title is viewModel.name, as set by
 * the screen that navigated here.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.CategoryItem
import com.jalroza.kkagoldbuyer.model.viewmodels.ProductSearchViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductDetailActivity
import com.jalroza.kkagoldbuyer.util.showToast

/**
 * Products for the view model's searchType, categoryID and name, with a price order and a
 * category filter. A result opens its product detail.
 */
class DetailSearchFragment : Fragment(), SearchProductAdapter.ItemClickListener,
    CategoryFilterAdapter.ItemClickListener {

    private val viewModel: ProductSearchViewModel by activityViewModels()
    /**
     * Index 0 is the added all-categories entry, so spinner positions match this list's indexes.
     */
    private var categoryList = ArrayList<CategoryItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_detail_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvSearchTitle).text = viewModel.name

        val priceSpinner = requireView().findViewById<Spinner>(R.id.spinnerPrice)
        priceSpinner.adapter = PriceFilterAdapter(
            arrayListOf(R.drawable.ic_price_default, R.drawable.ic_price_low_high, R.drawable.ic_price_high_low),
            resources.getStringArray(R.array.price_filter).toList(), requireContext()
        )
        // Positions 0, 1 and 2 pair with the default, low-to-high and high-to-low icons, and
        // priceSort stores the position itself.
        priceSpinner.setSelection(viewModel.priceSort)
        priceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A spinner also reports its initial selection; since setSelection already matched
                // priceSort, that first report finds no change and does not reload.
                if (position != viewModel.priceSort) {
                    viewModel.priceSort = position
                    loadProducts()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        viewModel.getCategoryList().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                // The first entry stands for every category.
                categoryList = arrayListOf(CategoryItem("", 0, getString(R.string.all_categories), ""))
                // The server's categories follow, so spinner position n holds server category n-1.
                categoryList.addAll(it.data!!)
                val categorySpinner = requireView().findViewById<Spinner>(R.id.spinnerCategory)
                categorySpinner.adapter = CategoryFilterAdapter(categoryList, requireContext())
                // A filterCategoryID of 0 selects the all-categories entry.
                categorySpinner.setSelection(categoryList.indexOfFirst { category -> category.id == viewModel.filterCategoryID })
                categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // Goes through onCategoryFilterItemClick, so the initial selection event finds
                    // the id unchanged and skips a reload.
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                        onCategoryFilterItemClick(position, categoryList[position].id)

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
        // The first load runs at once with the caller's state, without waiting for the category
        // list.
        loadProducts()
    }

    private fun loadProducts() {
        viewModel.searchProduct().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val products = ArrayList(it.data!!)
                    val productList = requireView().findViewById<RecyclerView>(R.id.rvSearchProduct)
                    // Each successful load replaces both the layout manager and the adapter with
                    // ones built for the newest result.
                    productList.layoutManager = GridLayoutManager(context, 2)
                    productList.adapter = SearchProductAdapter(products, this)
                    // An empty result shows tvNoResult next to the empty grid.
                    requireView().findViewById<TextView>(R.id.tvNoResult).visibility =
                        if (products.isEmpty()) View.VISIBLE else View.GONE
                }
                // LOADING has no branch, so the previous grid stays until the next result arrives.
                Resource.Status.ERROR -> requireContext().showToast(it.errorMsg.toString())
            }
        }
    }

    override fun onCategoryFilterItemClick(position: Int, categoryID: Int) {
        // Choosing the category that is already active does nothing.
        if (categoryID != viewModel.filterCategoryID) {
            viewModel.filterCategoryID = categoryID
            loadProducts()
        }
    }

    override fun onItemClick(position: Int, productId: Int) {
        // ProductDetailActivity reads the "productID" extra set here.
        val intent = ProductDetailActivity.newIntent(requireContext())
        intent.putExtra("productID", productId)
        startActivity(intent)
    }
}
