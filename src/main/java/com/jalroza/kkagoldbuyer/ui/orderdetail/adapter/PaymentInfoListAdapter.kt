/*
 * Binds a list of payment records to expandable rows on an order detail screen, and offers a
 * pay-again flow on a failed last payment. onCreateViewHolder inflates one row layout.
 * onBindViewHolder passes each record, the shared OrderDetailViewModel and the isPaidAgain flag to
 * ViewHolder.bind, which fills labels, loads images with Glide, and picks the status text and
 * color. bind also changes the view model's newPaymentService list and its isActiveCODforPayAgain
 * flag, and onClick later reads them. Tapping the pay-again button either reveals inline payment
 * choices or sends a request to the host through ClickListener.
 */
package com.jalroza.kkagoldbuyer.ui.orderdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.request.ApprovalImage
import com.jalroza.kkagoldbuyer.model.request.PayAgainRequestData
import com.jalroza.kkagoldbuyer.model.response.PaymentInfo
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel
import com.jalroza.kkagoldbuyer.util.LanguageSharedPreference
import com.jalroza.kkagoldbuyer.util.convertDate

/**
 * The list is fixed for the adapter's lifetime, and its size drives both getItemCount and the
 * check that only the final row may offer pay again.
 */
class PaymentInfoListAdapter(
    private val paymentInfoList : List<PaymentInfo>,
    private val odViewModel : OrderDetailViewModel,
    private val isPaidAgain : Boolean,
    private val itemClickListener : ClickListener)
    : RecyclerView.Adapter<PaymentInfoListAdapter.ViewHolder>() {

    /**
     * loadCashOnDeliPaymentAgain receives a request that onClick builds when the rd_cod radio is
     * checked. payAgainClick fires when the button instead reveals the inline payment choices.
     */
    interface ClickListener {
        fun loadCashOnDeliPaymentAgain(requestData: PayAgainRequestData)
        fun payAgainClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowItemView = LayoutInflater.from(parent.context).inflate(R.layout.row_payment_info_item_view,parent,false)
        return ViewHolder(rowItemView)
    }

    override fun getItemCount(): Int {
        return paymentInfoList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(paymentInfoList[position],odViewModel,isPaidAgain)
    }

    /**
     * The holder is its own click listener, registered in init only on the pay-again button.
     */
    inner class ViewHolder(val view : View) : RecyclerView.ViewHolder(view),View.OnClickListener {

        val context : Context = itemView.context
        val langSharedPref = LanguageSharedPreference(context)
        /**
         * The three language flags are read once, when the holder is built. When none is set, the
         * text fallbacks in bind use the same strings as the Unicode branch.
         */
        val isUnicode : Boolean = langSharedPref.getValueBoolean(key = "unicode", defValue = false)
        val isZawGyi : Boolean = langSharedPref.getValueBoolean(key = "zawgyi", defValue = false)
        val isEnglish : Boolean = langSharedPref.getValueBoolean(key = "english", defValue = false)

        init {

            view.findViewById<Button>(R.id.btnPayAgain).setOnClickListener(this)

            // adapterPosition is read at toggle time, so the record shown is the one currently
            // bound, not the one bound when the holder was created.
            view.findViewById<CheckBox>(R.id.rowExpand).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) showMore(paymentInfoList[adapterPosition])
                else { showLess() } }
        }

        /**
         * In the collapsed state, the service and status rows stay visible and every detail row is
         * hidden.
         */
        private fun showLess(){
            itemView.findViewById<LinearLayout>(R.id.layoutPaymentService).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.layoutPaymentStatus).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.layoutPhNum).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.layoutPaymentDate).visibility = View.GONE
            itemView.findViewById<EditText>(R.id.tvRemark).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imgPhoto).visibility = View.GONE
        }

        /**
         * The phone row is hidden for one named service. The remark appears only when it is
         * non-empty, and the slip photo only when approveImg is non-empty.
         */
        private fun showMore(info: PaymentInfo){
            itemView.findViewById<LinearLayout>(R.id.layoutPaymentService).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.layoutPaymentStatus).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.layoutPhNum).visibility = if (info.paymentService.name == "KBZPay") View.GONE else View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.layoutPaymentDate).visibility = View.VISIBLE
            if (!info.remark.isNullOrEmpty()) {
                itemView.findViewById<EditText>(R.id.tvRemark).visibility = View.VISIBLE
                itemView.findViewById<EditText>(R.id.tvRemark).setText(info.remark, TextView.BufferType.EDITABLE)
            }
            itemView.findViewById<ImageView>(R.id.imgPhoto).visibility =
                if (info.approveImg.isNotEmpty()) View.VISIBLE else View.GONE
        }

        fun bind(info: PaymentInfo, odViewModel: OrderDetailViewModel,isPaidAgain : Boolean) {

            // The remark uses an EditText that is disabled here, so it is display-only.
            itemView.findViewById<EditText>(R.id.tvRemark).isEnabled = false
            // Hidden unless this row qualifies below, so a recycled row doesn't keep it.
            itemView.findViewById<Button>(R.id.btnPayAgain).visibility = View.GONE

            // The cash-on-delivery section is hidden unless the delivery city exactly equals one
            // fixed string. Any other value, including a differently spaced one, hides it.
            if (odViewModel.odData.deliveryInfo.cityName != "Mandalay (\u1019\u1014\u1039\u1010\u101c\u1031\u1038)") {
                itemView.findViewById<LinearLayout>(R.id.layoutCOD).visibility = View.GONE
            }

            // For one fixed service name, the phone title is relabeled per language. The Unicode
            // flag is checked first, then English, then Zawgyi, and any other case falls back to
            // the Unicode string. Other services keep the layout's default title.
            if (info.paymentService.name == "\u1018\u100f\u103a\u1019\u103e\u101c\u103d\u103e\u1032\u101b\u1014\u103a") {
                if (isUnicode)
                    itemView.findViewById<TextView>(R.id.tvPhNoTitle).text = "\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a "
                else if (isEnglish)
                    itemView.findViewById<TextView>(R.id.tvPhNoTitle).text = "Account no "
                else if (isZawGyi)
                    itemView.findViewById<TextView>(R.id.tvPhNoTitle).text = "\u1021\u1031\u1000\u102c\u1004\u1037\u1039\u1014\u1036\u1015\u102b\u1010\u1039 "
                else
                    itemView.findViewById<TextView>(R.id.tvPhNoTitle).text = "\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a "
            }

            // For another fixed service name, the row only shows tvPaidWithCashOnDeli and hides
            // the history block. All later binding is skipped, including status text, color and
            // the pay-again button.
            if(info.paymentService.name == "\u1021\u102d\u1019\u103a\u1021\u101b\u1031\u102c\u1000\u103a") {
                itemView.findViewById<TextView>(R.id.tvPaidWithCashOnDeli).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.layoutPaymentHistory).visibility = View.GONE
            } else{
                // A nonzero bankId shows the bank name with " Bank" appended and the bank logo. A
                // bankId of 0 falls back to the service's own name and image.
                if(info.bankId != 0){
                    itemView.findViewById<TextView>(R.id.tvPaymentName).text = "${info.bankName} Bank"
                    Glide.with(context).load(info.bankLogo).placeholder(R.drawable.loading_animation).into(itemView.findViewById<ImageView>(R.id.iconPaymentBy))
                }else{
                    itemView.findViewById<TextView>(R.id.tvPaymentName).text = info.paymentService.name
                    Glide.with(context).load(info.paymentService.imgPath).placeholder(R.drawable.loading_animation).into(itemView.findViewById<ImageView>(R.id.iconPaymentBy))
                }

                itemView.findViewById<TextView>(R.id.tvPaymentPhoneNo).text = info.phoneNo

                // The slip path is stored in the shared view model before navigating, so the slip
                // screen can read it from there rather than from arguments.
                if(!info.approveImg.isNullOrEmpty()){
                    Glide.with(context).load(info.approveImg).placeholder(R.drawable.loading_animation).into(itemView.findViewById<ImageView>(R.id.imgPhoto))
                    itemView.findViewById<ImageView>(R.id.imgPhoto).setOnClickListener {
                        odViewModel.paymentApprovedImage = info.approveImg
                        itemView.findNavController().navigate(R.id.slipImageViewFragment)
                    }
                }

                itemView.findViewById<TextView>(R.id.tvTransactionDate).text = convertDate(info.transactionDate)

                // Every '$' is stripped before matching, so "$X" and "X" reach the same branch.
                // Two of the three matched statuses re-add a "$ " prefix for display. An unmatched
                // status clears the text.
                val status = info.paymentStatus.name.replace("$","")
                when(status){
                    "\u1005\u1005\u103a\u1006\u1031\u1038\u1014\u1031\u101e\u100a\u103a" -> itemView.findViewById<TextView>(R.id.tvPaymentStatus).text = when{
                        !isUnicode && isZawGyi ->  "$ \u1005\u1005\u1039\u1031\u1006\u1038\u1031\u1014\u101e\u100a\u1039"
                        !isUnicode && isEnglish ->  "$ Checking"
                        else ->  "$ \u1005\u1005\u103a\u1006\u1031\u1038\u1014\u1031\u101e\u100a\u103a"
                    }
                    "\u1019\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b" -> itemView.findViewById<TextView>(R.id.tvPaymentStatus).text = when{
                        !isUnicode && isZawGyi ->  "\u1019\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1015\u102b"
                        !isUnicode && isEnglish ->  "Fail"
                        else ->  "\u1019\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b"
                    }
                    "\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u101e\u100a\u103a" -> itemView.findViewById<TextView>(R.id.tvPaymentStatus).text = when{
                        !isUnicode && isZawGyi ->  "$ \u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u101e\u100a\u1039"
                        !isUnicode && isEnglish ->  "$ Success"
                        else ->  "$ \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u101e\u100a\u103a"
                    }
                    else -> itemView.findViewById<TextView>(R.id.tvPaymentStatus).text = ""
                }

                // Iterate backwards so removing an entry does not shift the indices still to be visited
                for(i in odViewModel.odData.newPaymentService.size - 1 downTo 0){
                    if(odViewModel.odData.newPaymentService[i].id == 7){
                        odViewModel.odData.newPaymentService.removeAt(i)
                        odViewModel.isActiveCODforPayAgain = true
                    }
                }
                // A new PayAgainPaymentAdapter over the trimmed shared list is attached on every
                // bind of a non-cash row.
                val adapter = PayAgainPaymentAdapter(itemList = odViewModel.odData.newPaymentService,odViewModel)
                itemView.findViewById<RecyclerView>(R.id.rvPaymentTypePayAgain).adapter = adapter

                // Status id 1 uses the default color, 2 dark yellow and 3 the failure color. Any
                // other id leaves whatever color the recycled view last had.
                when(info.paymentStatus.id){
                    1 -> itemView.findViewById<TextView>(R.id.tvPaymentStatus).setTextColor(ContextCompat.getColor(context,R.color.default_text_color))
                    2 -> itemView.findViewById<TextView>(R.id.tvPaymentStatus).setTextColor(ContextCompat.getColor(
                        context,
                        R.color.darkYellowColor
                    ))
                    3 -> {
                        itemView.findViewById<TextView>(R.id.tvPaymentStatus).setTextColor(ContextCompat.getColor(
                            context,
                            R.color.payment_fail_color
                        ))
                        if (!isPaidAgain && this@PaymentInfoListAdapter.paymentInfoList.size - 1 == adapterPosition
                            && !odViewModel.odData.isDeleted) {
                            itemView.findViewById<Button>(R.id.btnPayAgain).visibility = View.VISIBLE
                        }
                    }
                }

            }

        }

        override fun onClick(v: View) {
            if(v.id == R.id.btnPayAgain){
                // When rd_cod is unchecked, the click reveals the inline payment layout and
                // notifies the host. The COD section and button reappear only if bind found an
                // id-7 entry. Otherwise both are hidden, leaving no button to press again.
                if(!itemView.findViewById<RadioButton>(R.id.rd_cod).isChecked){
                    itemView.findViewById<LinearLayout>(R.id.layoutPaymentAgain).visibility = View.VISIBLE
                    itemClickListener.payAgainClick()
                    if(odViewModel.isActiveCODforPayAgain){
                        itemView.findViewById<LinearLayout>(R.id.layoutCOD).visibility = View.VISIBLE
                        itemView.findViewById<Button>(R.id.btnPayAgain).visibility = View.VISIBLE
                    }else{
                        itemView.findViewById<LinearLayout>(R.id.layoutCOD).visibility = View.GONE
                        itemView.findViewById<Button>(R.id.btnPayAgain).visibility = View.GONE
                    }
                }else{
                    // With rd_cod checked, only the order id and system id 7 carry values. The
                    // image, account, phone and date are left blank or zero.
                    val payAgainRequestData = PayAgainRequestData(
                        approvalImage = ApprovalImage("",""),
                        bankAccountId = 0,
                        order = odViewModel.orderID,
                        paymentSystemId = 7,
                        phoneNo = "",
                        transactionDate = "")
                    itemClickListener.loadCashOnDeliPaymentAgain(payAgainRequestData)
                }
            }
        }
    }
}
