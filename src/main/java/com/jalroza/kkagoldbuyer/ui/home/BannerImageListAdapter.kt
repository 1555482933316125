/*
 * Fills each banner row by loading its BannerItem url into ivBanner with Glide, showing
 * loading_animation until the image arrives. Rows have no click handling.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.BannerItem

/** One full-width banner image per row of the landing page's banner strip. */
class BannerImageListAdapter(private val bannerList: ArrayList<BannerItem>) :
    RecyclerView.Adapter<BannerImageListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_banner_image, parent, false))

    override fun getItemCount() = bannerList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The image view is looked up on each bind, because the ViewHolder keeps no view
        // references.
        Glide.with(holder.itemView.context).load(bannerList[position].url)
            .placeholder(R.drawable.loading_animation)
            .into(holder.itemView.findViewById<ImageView>(R.id.ivBanner))
    }

    /**
     * A bare holder; all binding is done in onBindViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
