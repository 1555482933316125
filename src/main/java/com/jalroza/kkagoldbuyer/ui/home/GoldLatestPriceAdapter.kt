/*
 * Shows the latest gold price entries as rows and reports taps to the listener passed in at
 * construction. onCreateViewHolder inflates each row, and onBindViewHolder passes the entry at
 * that position to GoldPriceHolder.bind. bind sets the title, formats the price, picks an up or
 * down arrow from the status text, and sets the click handler.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.GoldLatestPriceItems
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import kotlinx.android.synthetic.main.row_landing_gold_price_view.view.*

class GoldLatestPriceAdapter(private var priceList: ArrayList<GoldLatestPriceItems>, private val itemClickListener: PriceItemClickListener) :
    RecyclerView.Adapter<GoldLatestPriceAdapter.GoldPriceHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldPriceHolder {
        return GoldPriceHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_landing_gold_price_view, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GoldPriceHolder, position: Int) {
        val item: GoldLatestPriceItems = priceList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return priceList.size
    }




    // Suppresses the lint warning about building displayed text by concatenation, which happens
    // for the " Ks" suffix.
    @SuppressLint("SetTextI18n")
    inner class GoldPriceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: GoldLatestPriceItems) {

            val context=itemView.context

            itemView.tvPriceTitle.text = item.name
            // The price is converted with toLong before decimalSeparator formats it.
            itemView.tvLatestPrice.text = decimalSeparator(item.latestPrice.toLong()) + " Ks"

            // Matching is by exact string, including case. Any other value matches no branch and
            // leaves the arrow as this recycled row last had it.
            when(item.priceStatus){
                "Stable" -> {
                    itemView.ivMainUpDown.visibility = View.GONE
                }

                "Up" -> {
                    itemView.ivMainUpDown.visibility = View.VISIBLE
                    itemView.ivMainUpDown.setImageResource(R.drawable.ic_increase_arrow)
                }

                "Down" -> {
                    itemView.ivMainUpDown.visibility = View.VISIBLE
                    itemView.ivMainUpDown.setImageResource(R.drawable.ic_decrease_arrow)
                }
            }

            itemView.setOnClickListener {
                // adapterPosition is read at tap time, and the item's id and name are passed along
                // with it.
                itemClickListener.onPriceItemClickListener(adapterPosition, item.id,item.name)
            }

        }


    }

    interface PriceItemClickListener {
        fun onPriceItemClickListener(position: Int, id: Int, name: String)
    }

}
