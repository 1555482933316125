/*
 * Shows each cart product as a row with photo, name, price line, quantity and remark icon, and
 * passes quantity, delete and remark taps to the ItemClickListener given at construction.
 * onBindViewHolder hands the product at a position to ViewHolder.bind, which stores it and its
 * quantity in the holder. The holder's onClick then changes that stored count and reports the new
 * value with the row's position. The adapter never changes itemList itself, so the listener is
 * left to update the data and refresh the list.
 */
package com.jalroza.kkagoldbuyer.ui.cart.adapter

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
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.showToast

class CartItemListAdapter(val itemList: List<CartResponseData.ProductInfo>, val itemClickListener: ItemClickListener) :
        RecyclerView.Adapter<CartItemListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_item_cart, parent, false)
        )
    }


    override fun getItemCount(): Int = itemList.distinct().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * item keeps the bound product so onClick can check availableQty against it. qty is the
         * holder's own copy of the count, which taps change before any rebind.
         */
        private var view: View = itemView
        private var item = CartResponseData.ProductInfo()
        private var qty = 1
        val context = itemView.context

        /**
         * The listeners are attached once per holder and survive recycling; onClick tells the
         * three buttons apart by view id.
         */
        init {
            itemView.findViewById<ImageView>(R.id.btn_increase).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.btn_decrease).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.btn_delete).setOnClickListener(this)
        }

        fun bind(obj: CartResponseData.ProductInfo) {
            item = obj
            // The count is reset from the model on every bind, so a recycled holder never carries
            // the previous row's count.
            qty = obj.qty

            Glide.with(context)
                    .load(obj.productUrl)
                    .into(itemView.findViewById(R.id.iv_photo))

            itemView.findViewById<TextView>(R.id.tv_name).text = obj.name

            // The icon is made visible on every bind, and its image is picked by whether
            // buyerRemark is null or empty.
            itemView.findViewById<ImageView>(R.id.ivRemarkProduct).visibility = View.VISIBLE
            if (obj.buyerRemark.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(R.id.ivRemarkProduct).setImageResource(R.drawable.ic_empty_message)
            } else itemView.findViewById<ImageView>(R.id.ivRemarkProduct).setImageResource(R.drawable.ic_message_not_null)

            // The price line gets " / " plus this text unless the text is "Default". For example,
            // with price 25000.0 and variation "Red", it reads decimalSeparator(25000) + " Ks /
            // Red".
            val attributes = obj.variation.toString()
            // A promotePrice of exactly 0.0 means there is no promotion, and the struck-through
            // price a recycled row may still show is hidden. Otherwise the promoted price is shown
            // and the regular price is struck through. toLong() drops fractions, so 1999.9
            // displays as 1999.
            if (obj.promotePrice == 0.0) {
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).visibility = View.GONE
                if (attributes != "Default") itemView.findViewById<TextView>(R.id.tv_attribute).text = decimalSeparator(obj.price.toLong()) + " Ks / " + attributes
                else itemView.findViewById<TextView>(R.id.tv_attribute).text = decimalSeparator(obj.price.toLong()) + " Ks"
            } else {
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).text = decimalSeparator(obj.price.toLong())
                // The strike-through flag is OR-ed into the existing paint flags, so other text
                // flags are kept.
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).paintFlags = itemView.findViewById<TextView>(R.id.tvOriginalPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemView.findViewById<TextView>(R.id.tvOriginalPrice).visibility = View.VISIBLE

                if (attributes != "Default") itemView.findViewById<TextView>(R.id.tv_attribute).text = decimalSeparator(obj.promotePrice.toLong()) + " Ks / " + attributes
                else itemView.findViewById<TextView>(R.id.tv_attribute).text = decimalSeparator(obj.promotePrice.toLong()) + " Ks"
            }

            itemView.findViewById<TextView>(R.id.tv_qty).text = qty.toString()


            // The decrease button is off at a count of 1, so taps can't take the count below 1
            // through it.
            if (qty == 1) {
                itemView.findViewById<ImageView>(R.id.btn_decrease).isEnabled = false
            } else {
                itemView.findViewById<ImageView>(R.id.btn_decrease).isEnabled = true
            }

            if (!obj.buyerRemark.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(R.id.ivRemarkProduct).setImageResource(R.drawable.ic_message_not_null)
            }

            itemView.findViewById<ImageView>(R.id.ivRemarkProduct).setOnClickListener {
                // adapterPosition is read at tap time, so the ids come from the row's current
                // position rather than the one it was bound at. While the list rebinds the row has
                // no position, and the tap is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    itemClickListener.onMessageClick(adapterPosition, itemList[adapterPosition].skuId, itemList[adapterPosition].productId)
            }

        }

        override fun onClick(v: View?) {
            // A tap while the list rebinds (the row has no position yet) is ignored, so a second
            // quick tap can't act on a count that bind() has not reset.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.btn_decrease -> {
                    // The count is lowered locally before it is reported, so the listener receives
                    // the new value, not the old one.
                    qty--
                    itemClickListener.onDecreaseClick(adapterPosition, qty)
                }

                R.id.btn_increase -> {
                    // The count rises only while it is below availableQty. With availableQty 3, a
                    // count of 2 becomes 3, and a tap at 3 shows the toast and reports nothing.
                    if (qty < item.availableQty) {
                        qty++
                        itemClickListener.onIncreaseClick(adapterPosition, qty)
                    } else {
                        // The toast shows fixed text and qty stays unchanged.
                        showToast(context, "\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b")
                    }
                }

                R.id.btn_delete -> {
                    // Delete reports only the position; removing the item is up to the listener.
                    itemClickListener.onDeleteClick(adapterPosition)
                }
            }
        }
    }

    /**
     * Every position passed here is the holder's adapterPosition at the moment of the tap.
     */
    interface ItemClickListener {
        fun onIncreaseClick(position: Int, qty: Int)
        fun onDecreaseClick(position: Int, qty: Int)
        fun onDeleteClick(position: Int)
        fun onMessageClick(position: Int,skuId:Int,productId: Int)
    }
}
