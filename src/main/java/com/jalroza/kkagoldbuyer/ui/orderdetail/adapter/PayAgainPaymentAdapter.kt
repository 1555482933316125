/*
 * Shows payment services as logos for paying an order again. A tap stores the chosen service and
 * gateway in the shared OrderDetailViewModel and then navigates, so the destination screens read
 * the choice from the view model and not from arguments. A service with exactly two gateways opens
 * a dialog where one gateway is picked. A service with any other gateway count takes its first
 * gateway straight away. The stored values are always set before navigation, so each destination
 * already sees them when it opens.
 */
package com.jalroza.kkagoldbuyer.ui.orderdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.CartResponseData.NewPaymentService
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel
import com.jalroza.kkagoldbuyer.util.showToast

class PayAgainPaymentAdapter(
    private var itemList: List<NewPaymentService>,
    val odViewModel: OrderDetailViewModel
) : RecyclerView.Adapter<PayAgainPaymentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cart_payment, parent, false)
        )
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position],odViewModel)
    }

    /**
     * Nested rather than inner, so the view model reaches it as a bind parameter.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context = itemView.context
        fun bind(service: NewPaymentService ,odViewModel: OrderDetailViewModel) {
            Glide.with(context).load(service.url).placeholder(R.drawable.img1)
                .into(itemView.findViewById<ImageView>(R.id.ivPaymentType))
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Stored before any branch, so even the toast path leaves the service
                    // recorded.
                    odViewModel.payAgainService = service
                     // Exactly two gateways means a choice is needed; service id 1 only shows a
                     // toast here.
                     if(service.paymentServiceGateWay.size == 2){
                         if(service.id == 1){
                             context.showToast("coming soon")
                         }else{
                             showPServiceDialog(service,context,odViewModel,itemView)
                         }
                    } else{
                         // Every other count uses the first gateway, so this path expects at least
                         // one.
                         odViewModel.payAgainServiceGateWay = service.paymentServiceGateWay[0]
                         // Id 5 goes to payAgainWithBankFragment; all other ids go to
                         // payAgainFragment.
                         if(service.id != 5){
                            view.findNavController().navigate(R.id.payAgainFragment)
                        }else {
                            view.findNavController().navigate(R.id.payAgainWithBankFragment)
                        }
                     }
                }
            })
        }

        /**
         * Builds a dialog with one logo per gateway, and each logo selects its gateway and
         * navigates.
         */
        private fun showPServiceDialog(item: NewPaymentService, context: Context, odViewModel: OrderDetailViewModel, itemView: View) {
            // Inflated with no parent, because the AlertDialog supplies the container.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_for_payment_service, null)
            Glide.with(context).load(item.paymentServiceGateWay[0].url)
                .into(view.findViewById<ImageView>(R.id.ivPayManualOrGateway1))
            Glide.with(context).load(item.paymentServiceGateWay[1].url)
                .into(view.findViewById<ImageView>(R.id.ivPayManualOrGateway2))
           val dialog = AlertDialog.Builder(context)
                .setView(view)
                .create()
            val layoutParams = WindowManager.LayoutParams()
            // Copies the window's current attributes so that only the width and height change;
            // both values are in pixels, 800 by 300.
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = 800
            layoutParams.height = 300
            dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_margin)
            dialog.window?.attributes = layoutParams
            dialog.show()
            view.findViewById<ImageView>(R.id.ivPayManualOrGateway1).setOnClickListener{
                    odViewModel.payAgainServiceGateWay = item.paymentServiceGateWay[0]
                    // A gateway entry is routed by service id: 1 shows a toast and 2 navigates.
                    // Any other id does nothing, but the dialog still closes.
                    if (item.paymentServiceGateWay[0].isPaymentGateWay) {
                        when (item.id) {
                            1 -> {
                                context.showToast("coming soon")
                            }
                            2 -> {
                                // Navigates from the row's itemView, because the dialog's view is
                                // not inside the navigation host.
                                itemView.findNavController().navigate(R.id.payAgainWithKpay)
                            } // kpay
                        }
                    } else {
                        // A non-gateway entry always goes to payAgainFragment, whatever the
                        // service id.
                        itemView.findNavController().navigate(R.id.payAgainFragment)
                    }
                    // Runs after every branch, so the dialog never stays open behind the next
                    // screen.
                    dialog.dismiss()
            }
            // Same flow as the first logo, using the gateway at index 1.
            view.findViewById<ImageView>(R.id.ivPayManualOrGateway2).setOnClickListener{
                odViewModel.payAgainServiceGateWay = item.paymentServiceGateWay[1]
                if (item.paymentServiceGateWay[1].isPaymentGateWay) {
                    when (item.id) {
                        1 -> {
                            context.showToast("coming soon")
                        }
                        2 -> {
                            itemView.findNavController().navigate(R.id.payAgainWithKpay)
                        } // kpay
                    }
                } else {
                    itemView.findNavController().navigate(R.id.payAgainFragment)
                }
                dialog.dismiss()
            }
        }
    }
}
