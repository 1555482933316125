/*
 * Shows product thumbnails from a list of image URLs. Tapping any thumbnail opens
 * ProductImageListActivity with the whole list attached under "productImgList" and a
 * slide-from-right transition.
 */
package com.jalroza.kkagoldbuyer.ui.productdetail.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductImageListActivity

class ProductImageListAdapter(private val productImageList: List<String>): RecyclerView.Adapter<ProductImageListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_image_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductImageListAdapter.ViewHolder, position: Int) {
        val imgUrl = productImageList[position]
        // Copies every URL, in order, into a new ArrayList, since the intent extra takes an
        // ArrayList while the constructor accepts any List.
        val imgList = arrayListOf<String>()
        for (i in productImageList.indices){
            imgList.add(productImageList[i])
        }
        holder.bind(imgUrl,imgList)
    }

    override fun getItemCount(): Int {
        return productImageList.size
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        fun bind(img: String, imgList: ArrayList<String>){
            val context = itemView.context
            Glide.with(context)
                .load(img)
                .into(itemView.findViewById<ImageView>(R.id.imgProduct))

            // The listener is replaced on each bind, so a recycled row sends the list from its
            // latest binding. The cast below requires the row's context to be an Activity;
            // otherwise the tap throws ClassCastException after the activity has already started.
            itemView.setOnClickListener{
                val intent = ProductImageListActivity.newIntent(context)
                intent.putStringArrayListExtra("productImgList", ArrayList(imgList))
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
