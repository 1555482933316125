/*
 * Shows a list of PopularItems as rows in a RecyclerView, one row per entry of the list given at
 * construction. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the entry
 * at that position to the holder's bind, which fills in the image, name, discount badge and
 * prices. A tap on a row is passed to the ItemClickListener with the row's position and the item's
 * id.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.PopularItems
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.getImage

class PopularItemAdapter(
    private val itemList: ArrayList<PopularItems>,
    val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<PopularItemAdapter.PopularViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularViewHolder {
        return PopularViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_landing_popular_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: PopularViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * Implemented by the screen that hosts the list; it receives the tapped row's adapter position
     * and the PopularItems id.
     */
    interface ItemClickListener {
        fun onPopularItemClick(position: Int, productID: Int)
    }

    inner class PopularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: PopularItems) {
            val context = itemView.context

            // A null or empty url falls back to the drawable that getImage looks up by the name
            // ic_landing_item_background; the loading placeholder is used only while a remote url
            // is loading.
            if (!item.url.isNullOrEmpty()) {
                Glide.with(context)
                        .load(item.url)
                        .placeholder(R.drawable.loading_animation)
                        .into(itemView.findViewById<ImageView>(R.id.ivPopularItem))
            } else
                Glide.with(context)
                        .load(getImage("ic_landing_item_background", context))
                        .into(itemView.findViewById<ImageView>(R.id.ivPopularItem))

            itemView.findViewById<TextView>(R.id.tvPopularItemName).text = item.name

            // The badge is shown or hidden on every bind because holders are reused for other
            // items; for example, promotePercent 15 shows "15% Off", while 0 or less hides the
            // whole promoLayout.
            if (item.promotePercent > 0) {
                itemView.findViewById<LinearLayout>(R.id.promoLayout).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvPromotePercent).text = "${item.promotePercent}% Off"

            } else
                itemView.findViewById<LinearLayout>(R.id.promoLayout).visibility = View.GONE

            // A positive promotePrice means a discount: it becomes the main price, and
            // originalPrice appears struck through beside it. Otherwise originalPrice is the main
            // price and the second price field is hidden. Both values go through toLong before
            // decimalSeparator formats them, with the Ks suffix added after.
            if (item.promotePrice > 0) {
                itemView.findViewById<TextView>(R.id.tvPopularItemPrice).text = "${decimalSeparator((item.promotePrice).toLong())} Ks"
                itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).text = "${decimalSeparator((item.originalPrice).toLong())} Ks"
                itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).paintFlags =
                        itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                itemView.findViewById<TextView>(R.id.tvPopularItemPrice).text = "${decimalSeparator((item.originalPrice).toLong())} Ks"
                itemView.findViewById<TextView>(R.id.tvOriginalItemPrice).visibility = View.GONE
            }

            // The listener is replaced on each bind so a recycled view reports the id of the item
            // it now shows; adapterPosition is read when the tap happens rather than captured at
            // bind time.
            itemView.setOnClickListener {
                itemClickListener.onPopularItemClick(adapterPosition, item.id)
            }
        }
    }
}
