package com.jalroza.kkagoldbuyer.ui.cart.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.databinding.RowRewardItemCartBinding
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.util.decimalSeparator

/** Reward cart lines, priced as the cart rows are; nothing here removes a line. */
class RewardCartItemListAdapter(private val itemList: List<CartResponseData.ProductInfo>) :
    RecyclerView.Adapter<RewardCartItemListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowRewardItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(itemList[position])

    inner class ViewHolder(private val binding: RowRewardItemCartBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: CartResponseData.ProductInfo) {
            Glide.with(itemView.context).load(item.productUrl).into(binding.ivPhoto)
            binding.tvName.text = item.name
            // A variation of exactly "Default" is left out, as in the cart rows.
            binding.tvAttribute.text = item.variation
            binding.tvAttribute.visibility = if (item.variation == "Default") View.GONE else View.VISIBLE
            // A promotePrice of 0.0 means no promotion; otherwise the regular price is struck through.
            val price = if (item.promotePrice != 0.0) item.promotePrice else item.price
            binding.rewardItemCost.text = decimalSeparator(price.toLong()) + " Ks"
            binding.rewardItemOriginalCost.text = decimalSeparator(item.price.toLong())
            binding.rewardItemOriginalCost.paintFlags = binding.rewardItemOriginalCost.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.rewardItemOriginalCost.visibility = if (item.promotePrice != 0.0) View.VISIBLE else View.GONE
        }
    }
}
