/*
 * Shows a list of image URLs one per row in the full-size image row layout, loading each with
 * Glide. Item count and binding both read the list by position, so the rows match the list's order
 * and length.
 */
package com.jalroza.kkagoldbuyer.ui.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R

class FullSizeImageListAdapter(val imgList: List<String>): RecyclerView.Adapter<FullSizeImageListAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullSizeImageListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_full_size_image_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun onBindViewHolder(holder: FullSizeImageListAdapter.ViewHolder, position: Int) {
        val imgUrl = imgList[position]
        holder.bind(imgUrl)
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        /**
         * Each call starts a new Glide request on the same image view, and Glide cancels any
         * request still pending from an earlier binding of this recycled row.
         */
        fun bind(img: String){
            Glide.with(itemView.context)
                .load(img)
                .into(itemView.findViewById<ImageView>(R.id.fullImgProduct))
        }
    }
}
