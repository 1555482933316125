/*
 * Shows one logo per payment service and reports the position of the one tapped. Each bind loads
 * the service's url with Glide and replaces the row's click listener. The listener reports the
 * position and then calls notifyDataSetChanged so every row rebinds. The adapter keeps no
 * selection of its own, so any chosen-state display depends on data the listener changes.
 */
package com.jalroza.kkagoldbuyer.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.CartResponseData

class PaymentListAdapter(val serviceList: List<CartResponseData.NewPaymentService>, val itemChooseListener: ItemChooseListener)
    : RecyclerView.Adapter<PaymentListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_cart_payment, parent, false
            )
        )
    }


    /**
     * There is one row per service, with no filtering or removal of duplicates.
     */
    override fun getItemCount(): Int = serviceList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(serviceList[position])
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        init {
            // No-op until bind() sets the real listener
            itemView.setOnClickListener {

            }
        }

        fun bind(s: CartResponseData.NewPaymentService) {

            Glide.with(itemView.context)
                .load(s.url)
                .into(itemView.findViewById(R.id.ivPaymentType))

            // Position is read at tap time. The listener runs first, then notifyDataSetChanged()
            // rebinds every row; a tap before that rebind has no position and is ignored.
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemChooseListener.onItemChoose(adapterPosition)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The position is the adapter position at tap time, which is an index into serviceList.
     */
    interface ItemChooseListener {
        fun onItemChoose(position: Int)
    }
}
