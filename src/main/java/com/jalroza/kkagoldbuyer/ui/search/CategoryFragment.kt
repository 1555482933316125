/*
 * Shows the main categories from the shared ProductSearchViewModel in a three-column grid. Every
 * category is kept when categoryID is 0, and otherwise only the one with that id. A tap rewrites
 * the view model's search state to a main-category search for the tapped id and name, with the
 * default price order and no category filter. It then navigates to the detail search, which reads
 * that state.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.viewmodels.ProductSearchViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.util.showToast

/**
 * The main categories grid: all of them for categoryID 0, else the one asked for. A tap opens the
 * detail search for that main category.
 */
class CategoryFragment : Fragment(), CategoryAdapter.ItemClickListener {

    private val viewModel: ProductSearchViewModel by activityViewModels()
    /**
     * The searchType for a main-category search; IntroSearchFragment uses 1 for text and 2 for a
     * category.
     */
    private val mainCategorySearchType = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_category, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCategoryList().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A categoryID of 5 keeps only the category with id 5; an id that matches none
                    // leaves the grid empty.
                    val categories = it.data!!.filter { category -> viewModel.categoryID == 0 || category.id == viewModel.categoryID }
                    val categoryList = requireView().findViewById<RecyclerView>(R.id.rvCategory)
                    categoryList.layoutManager = GridLayoutManager(context, 3)
                    categoryList.adapter = CategoryAdapter(categories, this, categories.size)
                }
                Resource.Status.ERROR -> requireContext().showToast(it.errorMsg.toString())
            }
        }
    }

    override fun onItemClick(position: Int, id: Int, name: String) {
        // The fields are written before navigating because DetailSearchFragment reads them when
        // its view is created.
        viewModel.apply {
            searchType = mainCategorySearchType
            categoryID = id
            this.name = name
            priceSort = 0
            filterCategoryID = 0
        }
        findNavController().navigate(R.id.fragmentDetailSearch)
    }
}
