/*
 * Shows a list of PromotionItems as rows in a RecyclerView, one row per entry of the list given at
 * construction. onCreateViewHolder inflates the promo row layout, and onBindViewHolder passes the
 * entry at that position to the holder's bind, which fills in the image, name, percent label and
 * prices. A tap on a row is passed to the ItemClickListener with the row's position and the
 * promotion's productId.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.PromotionItems
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.getImage

class PromotionItemAdapter (private val promoList: List<PromotionItems>, val itemClickListener: ItemClickListener):
    RecyclerView.Adapter<PromotionItemAdapter.PromoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        return PromoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_landing_promo_item, parent, false))
    }

    override fun getItemCount(): Int {
        return promoList.size
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        holder.bind(promoList[position])
    }

    /**
     * Implemented by the hosting screen; productID here comes from PromotionItems.productId, so
     * the caller gets the product behind the promotion.
     */
    interface ItemClickListener {
        fun onPromoItemClick(position: Int, productID: Int)
    }

    inner class PromoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(promotion: PromotionItems) {
            val context = itemView.context

            // An empty or null url loads the drawable that getImage finds under the name
            // ic_landing_item_background; only remote loads show the loading animation first.
            if (!promotion.url.isNullOrEmpty()) {
                Glide.with(context)
                    .load(promotion.url)
                    .placeholder(R.drawable.loading_animation)
                    .into(itemView.findViewById<ImageView>(R.id.ivPromotion))
            } else
                Glide.with(context)
                    .load(getImage("ic_landing_item_background", context))
                    .into(itemView.findViewById<ImageView>(R.id.ivPromotion))

            itemView.findViewById<TextView>(R.id.tvPromoName).text = promotion.name

            // Only the percent TextView is toggled here; for example, promotePercent 20 shows "20%
            // Off", and 0 or less sets it to GONE so a reused row does not keep an old label.
            if (promotion.promotePercent > 0) {
                itemView.findViewById<TextView>(R.id.tvPromoPercent).text ="${promotion.promotePercent}% Off"
                itemView.findViewById<TextView>(R.id.tvPromoPercent).visibility = View.VISIBLE
            } else
                itemView.findViewById<TextView>(R.id.tvPromoPercent).visibility = View.GONE

            // When promotePrice is positive it becomes the main price and originalPrice is shown
            // struck through. Otherwise originalPrice fills the main field and the struck-through
            // field is hidden. Each value is turned into a Long, formatted by decimalSeparator and
            // given the Ks suffix.
            if (promotion.promotePrice > 0) {
                itemView.findViewById<TextView>(R.id.tvPromoItemPrice).text ="${decimalSeparator((promotion.promotePrice).toLong())} Ks"
                itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).text ="${decimalSeparator((promotion.originalPrice).toLong())} Ks"
                itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).paintFlags =
                    itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                itemView.findViewById<TextView>(R.id.tvPromoItemPrice).text ="${decimalSeparator((promotion.originalPrice).toLong())} Ks"
                itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).visibility = View.GONE
            }

            // The listener is set again on every bind so reused views send the current promotion's
            // productId; the position is read at tap time.
            itemView.setOnClickListener {
                itemClickListener.onPromoItemClick(adapterPosition, promotion.productId)
            }
        }
    }
}
