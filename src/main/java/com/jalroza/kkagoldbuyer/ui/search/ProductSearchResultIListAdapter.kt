/*
 * Lists product suggestions as RecyclerView rows with a name and an image, and passes a tapped
 * row's name to SearchedItemClickListener. Unlike the category adapters, each ViewHolder registers
 * itself as the click listener once in init. It looks up the current item only when tapped, so
 * rebinding never replaces the handler.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.ProductSuggestionResponse
import com.jalroza.kkagoldbuyer.util.getImage
import kotlinx.android.synthetic.main.search_result_item_view.view.*

class ProductSearchResultIListAdapter(val searchResultList: ArrayList<ProductSuggestionResponse>,
                                      val listener: SearchedItemClickListener) : RecyclerView.Adapter<ProductSearchResultIListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.search_result_item_view, parent, false)
        return ViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(searchResultList[position])
    }

    override fun getItemCount(): Int  = searchResultList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Taken once per holder; the row view stays with its holder, so every bind reuses this
         * context.
         */
        val context = itemView.context
        init {
            itemView.setOnClickListener(this)
        }

        fun bind(search: ProductSuggestionResponse){
            val searchText = itemView.findViewById<TextView>(R.id.tvSearchResultText)
            searchText.text=search.name
            // A null or empty imageUrl loads what getImage resolves for that name, so each bind
            // replaces the previous item's picture.
            if (!search.imageUrl.isNullOrEmpty()){
                Glide.with(context).load(search.imageUrl).into(itemView.iv_searchResultItem)
            }else{
                Glide.with(context)
                    .load(getImage("ic_landing_item_background",context))
                    .into(itemView.iv_searchResultItem)
            }
        }

        override fun onClick(view: View?) {
            // The name is read from the list at click time. A tap while the list changes has no
            // position (NO_POSITION) and is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION)
                listener.searchItemClick( searchResultList[adapterPosition].name)
        }

    }

    // The listener receives only the name string, not the position or the whole suggestion.
    interface SearchedItemClickListener{
        fun searchItemClick(searchText:String)
    }
}
