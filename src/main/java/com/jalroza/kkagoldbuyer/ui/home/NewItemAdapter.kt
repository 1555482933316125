/*
 * Shows new products as cards with an image, a name, a discount badge and a price, and reports a
 * tap with the row position and the productId.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.databinding.RowLandingNewItemBinding
import com.jalroza.kkagoldbuyer.model.response.NewItems
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.getImage

/**
 * Binds NewItems to row_landing_new_item rows. A click reports the row position and productId.
 */
class NewItemAdapter(private val itemList: ArrayList<NewItems>, val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<NewItemAdapter.NewViewHolder>() {

    interface ItemClickListener {
        fun onNewItemClick(position: Int, productID: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewViewHolder(RowLandingNewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: NewViewHolder, position: Int) = holder.bind(itemList[position])

    inner class NewViewHolder(private val binding: RowLandingNewItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: NewItems) {
            val context = itemView.context
            // A null or empty url loads the local ic_landing_item_background image, found through
            // getImage, instead.
            if (!item.url.isNullOrEmpty()) {
                Glide.with(context).load(item.url).placeholder(R.drawable.loading_animation).into(binding.ivNewItem)
            } else {
                Glide.with(context).load(getImage("ic_landing_item_background", context)).into(binding.ivNewItem)
            }
            binding.tvNewItemName.text = item.name
            // The badge appears only for a positive percent; for example, 15 gives "15% Off".
            if (item.promotePercent > 0) {
                binding.tvPercentNew.text = "${item.promotePercent}% Off"
                binding.tvPercentNew.visibility = View.VISIBLE
            } else binding.tvPercentNew.visibility = View.GONE
            // A positive promotePrice is the main price, with originalPrice struck through.
            if (item.promotePrice > 0) {
                binding.tvNewItemPrice.text = "${decimalSeparator(item.promotePrice.toLong())} Ks"
                binding.tvOriginalItemPrice.text = "${decimalSeparator(item.originalPrice.toLong())} Ks"
                // OR adds the strike-through while keeping the view's other paint flags.
                binding.tvOriginalItemPrice.paintFlags = binding.tvOriginalItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvOriginalItemPrice.visibility = View.VISIBLE
            } else {
                // Without a promotion, originalPrice becomes the main price and the struck-through
                // view is hidden.
                binding.tvNewItemPrice.text = "${decimalSeparator(item.originalPrice.toLong())} Ks"
                binding.tvOriginalItemPrice.visibility = View.GONE
            }
            // Reports the productId of the item bound to this row, together with its current
            // adapter position.
            itemView.setOnClickListener { itemClickListener.onNewItemClick(adapterPosition, item.productId) }
        }
    }
}
