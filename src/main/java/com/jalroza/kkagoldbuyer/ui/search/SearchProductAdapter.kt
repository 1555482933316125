/*
 * Binds product search results to rows showing the name, discount badge, price and image, and
 * reports each tap with the row's adapter position and product id. The price layout depends on
 * promotePrice. With a promotion, the promo price appears next to a struck-through original price.
 * Without one, the original price fills the promo-price field and the original-price view is
 * hidden. Prices are formatted with decimalSeparator and end in " Ks".
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.Product
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.getImage

class SearchProductAdapter constructor(
    private var itemList: ArrayList<Product>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<SearchProductAdapter.SearchViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int, productId: Int)
    }

    override fun getItemCount(): Int {

        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return SearchViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_product_item_view, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {

        holder.bind(itemList[position])
    }

    inner class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Product) {

            itemView.findViewById<TextView>(R.id.tvItemName).apply {
                text = item.name
            }
            // The badge appears only when promotePercent is above 0, so 15 shows "15% Off". Zero
            // or a negative value clears the text and hides the view, because a recycled row may
            // still hold the previous product's badge.
            itemView.findViewById<TextView>(R.id.tvPromotePercent).apply {
                visibility = View.VISIBLE
                if (item.promotePercent > 0) {
                    text = "${item.promotePercent}% Off"
                    visibility = View.VISIBLE
                } else {
                    text = ""
                    this.visibility = View.GONE
                }
            }
            // The receiver of this apply is not used; each branch looks up both price views by id
            // again.
            itemView.findViewById<TextView>(R.id.tvPromoPrice).apply {
                if (item.promotePrice > 0) {
                    itemView.findViewById<TextView>(R.id.tvOriginalPrice).apply {
                        visibility = View.VISIBLE
                    }
                    itemView.findViewById<TextView>(R.id.tvPromoPrice).apply {
                        // The price goes through toLong before formatting, so any fractional part
                        // is dropped, not rounded.
                        text = decimalSeparator(item.promotePrice.toLong()) + " Ks"
                    }
                    itemView.findViewById<TextView>(R.id.tvOriginalPrice).apply {
                        text = decimalSeparator(item.originalPrice.toLong()) + " Ks"
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    // Without a promotion, the original price goes into the main price slot, so
                    // that field always shows a price.
                    itemView.findViewById<TextView>(R.id.tvPromoPrice).apply {
                        text = decimalSeparator(item.originalPrice.toLong()) + " Ks"
                    }
                    itemView.findViewById<TextView>(R.id.tvOriginalPrice).apply {
                        visibility = View.GONE
                    }
                }
            }
            // A null or empty url loads the drawable returned by getImage. Either way, the image
            // view is reloaded on every bind, so a recycled row does not keep the previous
            // product's picture.
            itemView.context.let {
                if (!item.url.isNullOrEmpty()) {
                    Glide.with(it)
                        .load(item.url)
                        .into(itemView.findViewById(R.id.ivProduct))
                } else {
                    Glide.with(it)
                        .load(getImage("ic_landing_item_background", it))
                        .into(itemView.findViewById(R.id.ivProduct))
                }
            }
            // adapterPosition is read when the row is tapped, not when it is bound, so it follows
            // later moves. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemView.setOnClickListener {
                itemClickListener.onItemClick(adapterPosition, item.id)
            }

        }

    }
}
