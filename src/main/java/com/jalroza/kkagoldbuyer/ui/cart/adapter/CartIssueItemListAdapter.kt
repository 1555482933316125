/*
 * Lists the cart lines that have stock problems. The stock left for each line comes from the
 * productIssues entry with the same productId and skuId, or from the line's own availableQty when
 * there is no such entry. Row buttons only report a position and the wanted quantity to
 * IssueItemClickListener. The adapter never changes itemList, so rows change only when the owner
 * updates the data and rebinds.
 */
package com.jalroza.kkagoldbuyer.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.databinding.RowItemCartBinding
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.util.decimalSeparator

/**
 * Cart lines whose qty passes the stock. Each shows the stock left; + is capped by it, and - and
 * delete go to the listener with the row position.
 */
class CartIssueItemListAdapter(
    private val itemList: List<CartResponseData.ProductInfo>,
    private val productIssues: List<CartResponseData.ProductIssue>,
    private val listener: IssueItemClickListener
) : RecyclerView.Adapter<CartIssueItemListAdapter.ViewHolder>() {

    /**
     * Positions are adapter positions, which index itemList; qty is the new quantity asked for,
     * not a change.
     */
    interface IssueItemClickListener {
        fun onIssueItemIncreaseClick(position: Int, qty: Int)
        fun onIssueItemDecreaseClick(position: Int, qty: Int)
        fun onIssueItemDeleteClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(itemList[position])

    inner class ViewHolder(private val binding: RowItemCartBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: CartResponseData.ProductInfo) {
            // If an issue for the same product and sku says 2, the row shows 2 left, whatever
            // item.availableQty holds.
            val available = productIssues.firstOrNull { it.productId == item.productId && it.skuId == item.skuId }
                ?.availableQty ?: item.availableQty
            Glide.with(itemView.context).load(item.productUrl).into(binding.ivPhoto)
            binding.tvName.text = item.name
            // A promotePrice of 0.0 means no promotion, so the regular price is shown.
            val price = if (item.promotePrice != 0.0) item.promotePrice else item.price
            binding.tvAttribute.text = decimalSeparator(price.toLong()) + " Ks"
            binding.tvQty.text = item.qty.toString()
            // Every row of this list shows the stock-left panel.
            binding.layoutoutofstock.visibility = View.VISIBLE
            binding.txtStockLeft.text = available.toString()
            // With qty 3 and 3 left, + is disabled, and with qty 1, - is disabled, so a reported
            // qty stays between 1 and the stock left.
            binding.btnIncrease.isEnabled = item.qty < available
            binding.btnDecrease.isEnabled = item.qty > 1
            // A tap while the list rebinds (the row has no position yet) is ignored.
            binding.btnIncrease.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) listener.onIssueItemIncreaseClick(adapterPosition, item.qty + 1) }
            binding.btnDecrease.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) listener.onIssueItemDecreaseClick(adapterPosition, item.qty - 1) }
            binding.btnDelete.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) listener.onIssueItemDeleteClick(adapterPosition) }
        }
    }
}
