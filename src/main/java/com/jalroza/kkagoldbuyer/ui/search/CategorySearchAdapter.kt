/*
 * Shows the full list of CategoryItem entries as RecyclerView rows with a title and an image,
 * sized by the list itself. Each bind fills the row from one item. It also installs a click
 * handler that reports the row's position and the item's id and name to ItemClickListener.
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
import kotlinx.android.synthetic.main.row_category_search_item_view.view.*

class CategorySearchAdapter(private var categoryList:ArrayList<CategoryItem>, private var itemClickListener: ItemClickListener) : RecyclerView.Adapter<CategorySearchAdapter.CategorySearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySearchViewHolder {

        return CategorySearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_category_search_item_view, parent, false))
    }

    // Follows categoryList.size, so the row count always matches the list.
    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CategorySearchViewHolder, position: Int) {
        holder.bind(categoryList[position])
    }

    inner class CategorySearchViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
       fun bind(category: CategoryItem){
           val context = itemView.context
           itemView.tvCategoryTitle.text = category.name
           // A null or empty url loads what getImage resolves for that name instead, so every bind
           // sets some image on the reused row.
           if (!category.url.isNullOrEmpty()){
               Glide.with(context).load(category.url).into(itemView.ivCategory)
           }else{
               Glide.with(context)
                   .load(getImage("ic_landing_item_background",context))
                   .into(itemView.ivCategory)
           }

           itemView.setOnClickListener(
               object : View.OnClickListener{
                   override fun onClick(view: View?) {
                       // The position is read at tap time, while the id and name come from the
                       // category captured at bind.
                       itemClickListener.onCategoryItemClick(adapterPosition,category.id,category.name)
                   }

               }
           )
        }
    }

    interface ItemClickListener {
        fun onCategoryItemClick(position: Int,categoryId:Int,categoryName:String)
    }

}
