/*
 * Shows the category row layout exactly twice, whatever data exists. Binding leaves each row as it
 * was inflated from row_category_item_view, so the rows display only the layout's own content.
 */
package com.jalroza.kkagoldbuyer.ui.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R

class RVProductCategoryListAdapter: RecyclerView.Adapter<RVProductCategoryListAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_category_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = 2

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(){
        }
    }
}
