/*
 * Binds each OrderItem to a row that shows its name, image, a price line and a remark icon, and
 * reports taps on that icon through ItemClickListener. onBindViewHolder hands the item at a
 * position to ViewHolder.bind, which fills every view from that item alone. The price line uses
 * the promoted price when promotePercent is non-zero, and then also shows the original price
 * struck through. The SKU text has its commas turned into " / " and is left out when it equals
 * "Default".
 */
package com.jalroza.kkagoldbuyer.ui.orderdetail.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.model.response.OrderItem
import com.jalroza.kkagoldbuyer.util.decimalSeparator

/**
 * Holds the list it was given and the listener that the host screen supplies, and inflates
 * row_order_item_view for every row.
 */
class OrderItemListAdapter(
    val orderItemList: List<OrderItem>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<OrderItemListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_order_item_view, parent, false)
        )
    }

    override fun getItemCount(): Int = orderItemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(orderItemList[position])
    }

    /**
     * Inner, so click handlers can read orderItemList and itemClickListener from the adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context = itemView.context
        private var view = itemView

        private var item = CartResponseData.ProductInfo()
        private var qty = 1

        fun bind(item: OrderItem) {
            itemView.findViewById<TextView>(R.id.tv_name).text = item.name
            // For example, "Red,L" becomes "Red / L", and a value with no comma is kept as it is.
            val separatedSKUValue = if (item.skuValue.contains(","))
                item.skuValue.replace(",", " / ")
            else
                item.skuValue
            // Only a quantity above 1 gets the plural label, so 0 and 1 both read "Item".
            val qty = if (item.qty > 1) "Items" else "Item"
            itemView.findViewById<ImageView>(R.id.ivRemarkProduct).visibility = View.VISIBLE
            // A null or empty buyerRemark hides the remark icon; any text shows it with the filled
            // message image.
            if (item.buyerRemark.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(R.id.ivRemarkProduct).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.ivRemarkProduct).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivRemarkProduct)
                    .setImageResource(R.drawable.ic_message_not_null)
            }
            // Any non-zero promotePercent counts as a promotion, including a negative one.
            if (item.promotePercent != 0) {
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).text =
                    decimalSeparator(item.originalPrice.toLong())
                // ORs the flag into the current paint flags, so the other flags already set on the
                // text stay in place.
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).paintFlags =
                    itemView.findViewById<TextView>(R.id.tvOriginalPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // With promotePrice 12000, qty 2 and SKU "Red / L", the line reads the separated
                // 12000, then " Ks / Red / L / 2 Items"; a "Default" SKU drops the middle part.
                if (separatedSKUValue == "Default") {
                    itemView.findViewById<TextView>(R.id.tvSkuValue)
                        .text =
                        decimalSeparator(item.promotePrice.toLong()) + " Ks / " + item.qty + " " + qty
                } else {
                    itemView.findViewById<TextView>(R.id.tvSkuValue)
                        .text =
                        decimalSeparator(item.promotePrice.toLong()) + " Ks / " + separatedSKUValue + " / " + item.qty + " " + qty
                }

            } else {
                if (separatedSKUValue == "Default") {
                    itemView.findViewById<TextView>(R.id.tvSkuValue)
                        .text =
                        decimalSeparator(item.originalPrice.toLong()) + " Ks / " + item.qty + " " + qty
                } else {
                    itemView.findViewById<TextView>(R.id.tvSkuValue)
                        .text =
                        decimalSeparator(item.originalPrice.toLong()) + " Ks / " + separatedSKUValue + " / " + item.qty + " " + qty
                }
            }
            Glide.with(context).load(item.url).into(itemView.findViewById<ImageView>(R.id.imgItem))

            if (!item.buyerRemark.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(R.id.ivRemarkProduct).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivRemarkProduct)
                    .setImageResource(R.drawable.ic_message_not_null)
            }

            itemView.findViewById<ImageView>(R.id.ivRemarkProduct).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // The item is looked up again by adapterPosition when the tap happens, while
                    // the SKU string is the one captured at bind time.
                    itemClickListener.onMessageClick(adapterPosition,orderItemList[adapterPosition].skuId,orderItemList[adapterPosition].id,separatedSKUValue)
                }

            })
        }

    }

    /**
     * Implemented by the host, which gets the row position, the item's skuId and id, and the
     * slash-separated SKU text.
     */
    interface ItemClickListener {
        fun onMessageClick(position: Int, skuID: Int, id: Int, skuValue : String)
    }
}
