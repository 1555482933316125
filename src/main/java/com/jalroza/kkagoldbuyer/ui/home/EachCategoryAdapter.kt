/*
 * Shows a list of product entries as rows and reports taps on them to the listener passed in at
 * construction. RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder,
 * which hands the entry at that position to CategoryViewHolder.bind. bind fills in the image,
 * discount badge, name and prices, then attaches the click handler. The adapter and its holders
 * share only the list and the listener it was built with.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.ProductBuyers
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.getImage
import kotlinx.android.synthetic.main.row_landing_each_category_item.view.*

class EachCategoryAdapter(private var eachCategoryList: ArrayList<ProductBuyers>, private var itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<EachCategoryAdapter.CategoryViewHolder>() {


    // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_landing_each_category_item, parent, false))
    }

    override fun getItemCount(): Int {
        return eachCategoryList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category: ProductBuyers = eachCategoryList[position]
        holder.bind(category)
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each branch below sets both the shown and the hidden state, so a recycled row never
         * keeps values from its previous item.
         */
        fun bind(category: ProductBuyers) {
            val context: Context = itemView.context
            // A null or empty url falls back to a bundled background found by name through
            // getImage, instead of loading from the network.
            if(category.url.isNullOrEmpty()){

                Glide.with(context).load(getImage("ic_landing_item_background", context)).into(itemView.ivItem)

            }
            else{
                Glide.with(context).load(category.url)
                    .placeholder(R.drawable.loading_animation)
                    .into(itemView.ivItem)
            }


            // Only a positive percent shows the badge, e.g. 15 gives "15% off"; zero or negative
            // hides it with GONE so it takes no space.
            if(category.promotePercent > 0) {
                itemView.tvPercent.text =
                    category.promotePercent.toString().plus("% off")
                itemView.tvPercent.visibility = View.VISIBLE
            }
            else {
                itemView.tvPercent.visibility = View.GONE
            }

            itemView.tvItemName.text = category.name

            // With a positive promotePrice, the promoted price is the main price and the original
            // is shown struck through beside it; otherwise the original price alone is the main
            // price. Both are converted with toLong before formatting.
            if(category.promotePrice > 0){
                itemView.tvItemPrice.text = decimalSeparator(category.promotePrice.toLong()).plus(" Ks")
                itemView.tvOriginalItemPrice.text = decimalSeparator(category.originalPrice.toLong()).plus(" Ks")
                itemView.tvOriginalItemPrice.visibility = View.VISIBLE

                // OR adds the strike-through flag and keeps any paint flags already set on the
                // view.
                itemView.tvOriginalItemPrice.paintFlags = itemView.tvOriginalItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else {
                itemView.tvItemPrice.text = decimalSeparator(category.originalPrice.toLong()).plus(" Ks")
                itemView.tvOriginalItemPrice.visibility= View.GONE
            }

            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row is bound, so it
                // reflects the row's current position.
                itemClickListener.onEachCategoryItemClick(adapterPosition,category.productId)
            }

        }


    }

    interface ItemClickListener{
        fun onEachCategoryItemClick(position: Int, productID: Int)
    }

}
