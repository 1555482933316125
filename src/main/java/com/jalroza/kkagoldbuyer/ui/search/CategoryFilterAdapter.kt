/*
 * Feeds CategoryItem names and images into an adapter view such as a spinner. getView reuses a row
 * passed back as convertView and keeps its view lookups in a CategoryRowHolder stored on the row's
 * tag, so each row is searched only once. getItem returns the CategoryItem itself, and getItemId
 * is just the position.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.CategoryItem

class CategoryFilterAdapter(private var categoryList:ArrayList<CategoryItem>, context: Context): BaseAdapter() {
    private val mInflator: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return categoryList.size
    }

    override fun getItem(position: Int): Any {
        return categoryList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ViewHolder is our optional class that reduces the number of findViewById calls.
        // findViewById method is expensive. it slows down the process

        val view: View
        val listRowHolder: CategoryRowHolder
        if (convertView == null) {
            view = mInflator.inflate(R.layout.row_spinner_category_search_item, parent, false)
            listRowHolder = CategoryRowHolder(view)
            view.tag = listRowHolder

        } else {
            view = convertView
            // Relies on the row having come from the inflate branch above, which is where the
            // holder is put into the tag.
            listRowHolder = convertView.tag as CategoryRowHolder

        }
        listRowHolder.label.text = categoryList[position].name

        // True only when url is the empty string: "" hides the image, while any other url, e.g.
        // "a.png", is loaded by Glide with a loading placeholder.
        if (!categoryList[position].url.isNotEmpty() && categoryList[position].url==""){
            // Visibility is set in both branches because a reused row may still carry the state of
            // the item it showed before.
            listRowHolder.ivCategory.visibility = View.GONE
        }else{
            listRowHolder.ivCategory.visibility = View.VISIBLE
            Glide.with(view.context)
                .load(categoryList[position].url)
                .placeholder(R.drawable.loading_animation)
                .into(listRowHolder.ivCategory)
        }

        return view
    }

    interface ItemClickListener {

        fun onCategoryFilterItemClick(position: Int,categoryID:Int)

    }
}
