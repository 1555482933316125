/*
 * Lists ProductListByRelatedCategResponseItem entries as rows with an image, a trimmed name and a
 * price. It reports a tap to a ProductClickListener with the tapped product's id. The inner
 * ViewHolder fills its row from one item and, on click, reads the adapter's list and listener at
 * the holder's current position.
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
import com.jalroza.kkagoldbuyer.model.response.ProductListByRelatedCategResponseItem
import com.jalroza.kkagoldbuyer.util.decimalSeparator

class RVRelatedProductListAdapter(val productListByRC: ArrayList<ProductListByRelatedCategResponseItem>, val itemClickListener: ProductClickListener): RecyclerView.Adapter<RVRelatedProductListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVRelatedProductListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_related_product_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RVRelatedProductListAdapter.ViewHolder, position: Int) {
        val product = productListByRC[position]
        holder.bind(product)
    }

    override fun getItemCount(): Int {
        return productListByRC.size
    }

    /**
     * Being inner gives onClick access to productListByRC and itemClickListener. The holder
     * becomes its row's click listener once, in init, so recycling never stacks listeners.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val context = itemView.context

        init { itemView.setOnClickListener(this) }

        fun bind(product: ProductListByRelatedCategResponseItem){
            // Glide shows the loading animation until the image at product.url arrives, and it
            // cancels any earlier load on this recycled image view.
            Glide.with(context)
                .load(product.url)
                .placeholder(R.drawable.loading_animation)
                .into(itemView.findViewById<ImageView>(R.id.imgProductByRC))
            // name!! throws NullPointerException when the item has no name. trim removes leading
            // and trailing whitespace before display.
            itemView.findViewById<TextView>(R.id.tvProductNameByRC).text = product.name!!.trim()
            // Hidden whichever branch runs below, so no percentage appears in these rows.
            itemView.findViewById<TextView>(R.id.tvPromotePercent).visibility = View.GONE
            // A promotePrice of zero means no promotion. In that case only the original price is
            // shown, in the promotion price view, and the struck-through cost is hidden.
            if (product.promotePrice != 0.0){
                itemView.findViewById<TextView>(R.id.tvPromotionPriceByRC).visibility = View.VISIBLE
                // The price is truncated by toLong before formatting; for example, a promotePrice
                // of 45000.5 becomes 45000.
                itemView.findViewById<TextView>(R.id.tvPromotionPriceByRC).text = "${decimalSeparator(product.promotePrice.toLong()) } Ks"
                itemView.findViewById<TextView>(R.id.tvProductCostByRC).setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
                // The strike-through bit is added with or so existing paint flags stay set.
                itemView.findViewById<TextView>(R.id.tvProductCostByRC).paintFlags = itemView.findViewById<TextView>(R.id.tvProductCostByRC).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemView.findViewById<TextView>(R.id.tvProductCostByRC).visibility = View.VISIBLE
                // Shows the original price as the crossed-out cost.
                itemView.findViewById<TextView>(R.id.tvProductCostByRC).text = "${decimalSeparator(product.originalPrice.toLong() ) } Ks"
            }else{
                itemView.findViewById<TextView>(R.id.tvPromotionPriceByRC).text = "${decimalSeparator(product.originalPrice.toLong()) } Ks"
                itemView.findViewById<TextView>(R.id.tvProductCostByRC).visibility = View.GONE
            }
        }

        /**
         * Takes the productId of whichever item sits at the holder's adapter position at tap time
         * and hands it to the listener.
         */
        override fun onClick(v: View?) {
            itemClickListener.onItemClick(productListByRC[adapterPosition].productId)
        }
    }

}
