/*
 * Shows brands as cells with a name and a logo. The brand whose id equals selectedId is marked
 * through the row's selected state, and a tap reports that brand's id to the listener.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.Brand

/**
 * Brands as row_brand_item cells; the one with selectedId is marked selected. from names the
 * screen that shows the grid ("home" on the landing page).
 */
class BrandListAdapter(
    private val brandList: ArrayList<Brand>,
    private val selectedId: Int,
    private val listener: OnClickListener,
    val from: String
) : RecyclerView.Adapter<BrandListAdapter.ViewHolder>() {

    interface OnClickListener {
        fun onBrandClick(brandID: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_brand_item, parent, false))

    override fun getItemCount() = brandList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(brandList[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(brand: Brand) {
            itemView.findViewById<TextView>(R.id.tvBrandName).text = brand.name
            Glide.with(itemView.context).load(brand.url).into(itemView.findViewById<ImageView>(R.id.ivBrand))
            // Set on every bind, so a recycled row does not keep a previous brand's selection; if
            // no brand matches selectedId, no row is selected.
            itemView.isSelected = brand.id == selectedId
            // Reports the brand id rather than a position, so the listener does not depend on the
            // list order.
            itemView.setOnClickListener { listener.onBrandClick(brand.id) }
        }
    }
}
