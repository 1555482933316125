/*
 * Displays recent search entries as text rows, each showing an entry's content and passing the
 * tapped entry to the listener. Deduplication is not stored: getItemCount and onBindViewHolder
 * each call distinct on recentList, so every position refers to the deduplicated list, not to
 * recentList itself.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.RecentData

class RecentSearchAdapter constructor(
    private var recentList: ArrayList<RecentData>,
    private val itemClickListener: RecentItemClickListener
) : RecyclerView.Adapter<RecentSearchAdapter.RecentViewHolder>() {


    interface RecentItemClickListener {
        fun onRecentItemClick(recentData: RecentData)
    }

    override fun getItemCount(): Int {

        // Entries equal under equals are counted once, and the rows show them in order.
        return recentList.distinct().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder {
        return RecentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_recent_search_item_view, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        // Indexes the deduplicated list, so position 1 of [a, a, b] binds b; this lines up with
        // the count only while recentList stays unchanged between the two calls.
        holder.bind(recentList.distinct()[position])
    }

    inner class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(recentData: RecentData) {

            itemView.findViewById<TextView>(R.id.tv_recent_item).apply {
                text = recentData.content
            }
            // The listener is set again on each bind, so a recycled row reports the entry it now
            // shows.
            itemView.setOnClickListener {
                itemClickListener.onRecentItemClick(recentData)
            }

        }

    }
}
