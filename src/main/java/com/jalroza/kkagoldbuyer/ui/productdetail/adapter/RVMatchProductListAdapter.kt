/*
 * Lists ProductListByRelatedTagResponseItem entries, each row showing an image, name and price,
 * and reports taps to a ProductClickListener by product id. onCreateViewHolder inflates the row,
 * onBindViewHolder fills it by position, and the inner ViewHolder reads the adapter's list and
 * listener directly when clicked.
 */
package com.jalroza.kkagoldbuyer.ui.productdetail.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.interfaces.ProductClickListener
import com.jalroza.kkagoldbuyer.model.response.ProductListByRelatedTagResponseItem
import com.jalroza.kkagoldbuyer.util.decimalSeparator

class RVMatchProductListAdapter(val productList: ArrayList<ProductListByRelatedTagResponseItem>, val itemClickListener: ProductClickListener): RecyclerView.Adapter<RVMatchProductListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVMatchProductListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_match_product_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RVMatchProductListAdapter.ViewHolder, position: Int) {
        val product = productList[position]
        holder.bind(product)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Inner so onClick can reach productList and itemClickListener. It registers itself as the
     * row's click listener once, at creation, so rebinding never adds listeners.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val context = itemView.context

        init { itemView.setOnClickListener(this) }

        fun bind(product: ProductListByRelatedTagResponseItem){
            // The loading animation drawable is shown until Glide delivers the image at
            // product.url.
            Glide.with(context)
                .load(product.url)
                .placeholder(R.drawable.loading_animation)
                .into(itemView.findViewById<ImageView>(R.id.imgProductByTag))
            itemView.findViewById<TextView>(R.id.tvProductNamebyTag).text = product.name
            // Hidden in both branches, so this row never shows a discount percentage.
            itemView.findViewById<TextView>(R.id.tvPromotePercent).visibility = View.GONE
            // A promotePrice of zero means no promotion. In that case only the original price is
            // shown, in the promotion price view, and the struck-through cost is hidden.
            if (product.promotePrice != 0.0){
                itemView.findViewById<TextView>(R.id.tvPromotionPriceByTag).visibility = View.VISIBLE
                // toLong drops any fraction before formatting, so a promotePrice of 1299.9 is
                // formatted from 1299.
                itemView.findViewById<TextView>(R.id.tvPromotionPriceByTag).text = "${decimalSeparator(product.promotePrice.toLong())} Ks"
                itemView.findViewById<TextView>(R.id.tvProductCostbyTag).setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
                // Sets the strike-through bit with a bitwise or, keeping the view's other paint
                // flags.
                itemView.findViewById<TextView>(R.id.tvProductCostbyTag).paintFlags = itemView.findViewById<TextView>(R.id.tvProductCostbyTag).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemView.findViewById<TextView>(R.id.tvProductCostbyTag).visibility = View.VISIBLE
                // The cost view shows the original price struck through, beside the promotion
                // price.
                itemView.findViewById<TextView>(R.id.tvProductCostbyTag).text = "${decimalSeparator(product.originalPrice.toLong())} Ks"
            }else{
                itemView.findViewById<TextView>(R.id.tvPromotionPriceByTag).text = "${decimalSeparator(product.originalPrice.toLong())} Ks"
                itemView.findViewById<TextView>(R.id.tvProductCostbyTag).visibility = View.GONE
            }
        }

        /**
         * Looks up the product at the holder's adapter position when the tap happens, rather than
         * the one seen at bind time. Only its productId is passed on.
         */
        override fun onClick(v: View?) {
            itemClickListener.onItemClick(productList[adapterPosition].productId)
        }
    }

}
