/*
 * Binds each CategoryItem's name and image to a row and forwards a tap to ItemClickListener with
 * the row's position and the category's id and name.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.databinding.RowLandingCategoryItemBinding
import com.jalroza.kkagoldbuyer.model.response.CategoryItem

/**
 * Main categories as row_landing_category_item rows. A click reports the position, id and name.
 */
class MainCategoryListAdapter(private val categoryList: List<CategoryItem>, val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<MainCategoryListAdapter.ViewHolder>() {

    interface ItemClickListener {
        /**
         * position is the adapter position read at tap time; categoryId and name come from the
         * item bound to that row.
         */
        fun onCategoryItemClick(position: Int, categoryId: Int, name: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowLandingCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(categoryList[position])

    inner class ViewHolder(private val binding: RowLandingCategoryItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(category: CategoryItem) {
            binding.tvCategoryTitle.text = category.name
            Glide.with(itemView.context).load(category.url).into(binding.ivCategory)
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens rather than at bind time, so it
                // reflects moves made after binding.
                itemClickListener.onCategoryItemClick(adapterPosition, category.id, category.name)
            }
        }
    }
}
