/*
 * Binds CategoryItem entries into RecyclerView rows that show a name and an image.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the item at that position to
 * CategoryViewHolder.bind. bind fills the views and wires a click that reports back through
 * ItemClickListener. The row count comes from the constructor, not from the list.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.CategoryItem
import com.jalroza.kkagoldbuyer.util.getImage
import kotlinx.android.synthetic.main.row_layout_each_category_search.view.*

class CategoryAdapter(private val itemList: List<CategoryItem>,
                      val itemClickListener: ItemClickListener,
                      private val itemCount: Int) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(  LayoutInflater.from(parent.context).inflate(R.layout.row_layout_each_category_search, parent, false))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    // Returns the itemCount argument, so with 10 items and itemCount 4 only the first four rows
    // show; itemCount must not exceed itemList.size because onBindViewHolder indexes itemList
    // directly.
    override fun getItemCount(): Int {
        return itemCount
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CategoryItem) {
            val context = itemView.context
            itemView.tv_category_name.text = item.name
            // A null or empty url falls back to whatever getImage resolves for that drawable name.
            if (!item.url.isNullOrEmpty()){
                Glide.with(context).load(item.url).into(itemView.iv_category)
            }else{
                Glide.with(context)
                    .load(getImage("ic_landing_item_background",context))
                    .into(itemView.iv_category)
            }

            // Set again on every bind, so a reused row reports the id and name of the item it now
            // shows, while the position is read at tap time.
            itemView.setOnClickListener(
                object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        itemClickListener.onItemClick(adapterPosition,item.id,item.name)
                    }

                }
            )
        }
    }

    interface ItemClickListener {

        fun onItemClick(position: Int,id:Int,name: String)

    }
}
