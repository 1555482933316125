/*
 * Shows one order's details from an OrderDetailViewModel shared with the host activity, and lets
 * the buyer cancel the order. onViewCreated reads three language flags, wires the click handlers,
 * and starts observing viewModel.orderDetail. Each successful result is stored in viewModel.odData
 * and passed to setUpView. setUpView sets the cancel flags and notice banners from the last
 * payment entry, fills the progress icons, address, remark and delivery texts, and builds two
 * RecyclerView adapters that call back into this fragment. Cancelling and paying again both go
 * through view-model calls that are observed on the view lifecycle and drive the one
 * LoadingDialog.
 */
package com.jalroza.kkagoldbuyer.ui.orderdetail

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.request.PayAgainRequestData
import com.jalroza.kkagoldbuyer.model.response.OrderDetailResponse
import com.jalroza.kkagoldbuyer.model.response.OrderItem
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.ui.orderdetail.adapter.OrderItemListAdapter
import com.jalroza.kkagoldbuyer.ui.orderdetail.adapter.PaymentInfoListAdapter
import com.jalroza.kkagoldbuyer.util.LanguageSharedPreference
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.convertDate
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.setSafeOnClickListener
import com.jalroza.kkagoldbuyer.util.showToast
import kotlin.properties.Delegates

/**
 * Registered as the listener for both list adapters. PaymentInfoListAdapter can call payAgainClick
 * and loadCashOnDeliPaymentAgain, and OrderItemListAdapter can call onMessageClick.
 */
class OrderDetailFragment : Fragment(), PaymentInfoListAdapter.ClickListener,
    OrderItemListAdapter.ItemClickListener {
    /**
     * These notNull delegates throw if read before onViewCreated assigns them. Every handler that
     * branches on language therefore depends on onViewCreated having run first.
     */
    private var isUnicode by Delegates.notNull<Boolean>()
    private var isZawGyi by Delegates.notNull<Boolean>()
    private var isEnglish by Delegates.notNull<Boolean>()
    private lateinit var langSharedPref : LanguageSharedPreference
    /**
     * The view model is scoped to the activity, so orderID and odData are shared with it and
     * outlive this fragment's view.
     */
    private val viewModel: OrderDetailViewModel by activityViewModels()
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var paymentInfoAdapter: PaymentInfoListAdapter
    private lateinit var adapter: OrderItemListAdapter

    /**
     * The three isExpand flags start false while their sections are shown. Each flag turns true
     * when its section is collapsed.
     */
    var isExpandOrderDetail:Boolean = false
    var isExpandDeliveryAddress:Boolean = false
    var isExpandPaymentHistory:Boolean = false
    /**
     * isOrderDeleted, isCannotCancel and isCod are written by setUpView. Until order data arrives,
     * all three stay false, so the cancel button opens the confirmation dialog.
     */
    var isOrderDeleted = false
    var isCannotCancel = false
    var isCod = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false, so the fragment manager attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_order_detail, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preference flags are read once per view creation. A language change takes effect
        // only when the view is recreated.
        langSharedPref = LanguageSharedPreference(requireContext())
        isUnicode = langSharedPref.getValueBoolean("unicode", false)
        isZawGyi = langSharedPref.getValueBoolean("zawgyi", false)
        isEnglish = langSharedPref.getValueBoolean("english", false)

        requireView().findViewById<ImageView>(R.id.iconBackOrderDetail).setSafeOnClickListener { requireActivity().finish() }

        // The dialog is created hidden. The LOADING status of each observed call shows it, and
        // SUCCESS or ERROR hides it again.
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.hideDialog()

        requireView().findViewById<ImageView>(R.id.iconBackOrderDetail)
            .setOnClickListener { requireActivity().finish() }

        // Registers the order-detail observer. If the LiveData already holds a value, it is
        // delivered as soon as the view lifecycle starts.
        orderDetailAPICall()

        requireView().findViewById<RelativeLayout>(R.id.layoutGetVoucher).setOnClickListener {
            // The voucher screen receives the shared viewModel.orderID under the "orderID" extra.
            startActivity(VoucherActivity.newIntent(requireContext()).also {
                it.putExtra("orderID",viewModel.orderID)
            })
        }
        // Cancel is offered only while isCannotCancel is false. Otherwise a toast explains why,
        // and it reports an already-deleted order differently from one that cannot be cancelled.
        requireView().findViewById<MaterialButton>(R.id.btnCancelOrder).setOnClickListener {
            if (!isCannotCancel) {
                showDialogForOrderCancel()
            } else {
                if (isOrderDeleted) {

                    // The checks run in the order Unicode, ZawGyi, English. When no flag is set,
                    // the Unicode text is used as the default.
                    if (isUnicode) {
                        showToast(requireContext(),"ဖျက်သိမ်းပြီး ဖြစ်သည်။")
                    } else if (isZawGyi) {
                        showToast(requireContext(),"ဖ်က္သိမ္းၿပီး ျဖစ္သည္။")
                    } else if (isEnglish) {
                        showToast(requireContext(),"Already Canceled this order!")
                    } else {
                        showToast(requireContext(),"ဖျက်သိမ်းပြီး ဖြစ်သည်။")
                    }

                } else {

                    if (isUnicode) {
                        showToast(requireContext(),"အော်ဒါဖျက်သိမ်း၍ မရပါ။")
                    } else if (isZawGyi) {
                        showToast(requireContext(),"ေအာ္ဒါဖ်က္သိမ္း၍ မရပါ။")
                    } else if (isEnglish) {
                        showToast(requireContext(),"Can't cancel this order!")
                    } else {
                        showToast(requireContext(),"အော်ဒါဖျက်သိမ်း၍ မရပါ။")
                    }
                }
            }
        }

        //close button for notification
        requireView().findViewById<ImageView>(R.id.btnCloseCheck).setOnClickListener {
            // Each close button only hides its banner. setUpView sets the banners visible again
            // whenever the order data is delivered.
            requireView().findViewById<ConstraintLayout>(R.id.notiCheck)
                .visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.btnCloseSuccess).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.notiSuccess)
                .visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.btnCloseFail).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.notiFail)
                .visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.btnCloseCancel).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.notiOrderCancel)
                .visibility = View.GONE
        }

        requireView().findViewById<ImageView>(R.id.expandOrderDetail).setOnClickListener{

            // When the flag is false, a click collapses the section and marks the arrow selected.
            // The next click restores both, so the flag always mirrors the collapsed state.
            if(!isExpandOrderDetail){
                requireView().findViewById<LinearLayout>(R.id.layoutOrderDetail).visibility =View.GONE
                requireView().findViewById<ImageView>(R.id.expandOrderDetail).isSelected =true
                isExpandOrderDetail =true
            }else{
                requireView().findViewById<LinearLayout>(R.id.layoutOrderDetail).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.expandOrderDetail).isSelected=false
                isExpandOrderDetail=false
            }
        }

        requireView().findViewById<ImageView>(R.id.expandDeliveryAddress).setOnClickListener{

            // This follows the same toggle as the order-detail section, applied to the
            // delivery-address block.
            if(!isExpandDeliveryAddress){
                requireView().findViewById<RelativeLayout>(R.id.layoutDeliveryAddress).visibility =View.GONE
                requireView().findViewById<ImageView>(R.id.expandDeliveryAddress).isSelected =true
                isExpandDeliveryAddress =true
            }else{
                requireView().findViewById<RelativeLayout>(R.id.layoutDeliveryAddress).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.expandDeliveryAddress).isSelected=false
                isExpandDeliveryAddress=false
            }
        }

        requireView().findViewById<ImageView>(R.id.expandPaymentHistory).setOnClickListener{

            // Collapsing payment history hides the payment RecyclerView itself. Its adapter and
            // contents are left in place.
            if(!isExpandPaymentHistory){
                requireView().findViewById<RecyclerView>(R.id.rvPaymentInfo).visibility =View.GONE
                requireView().findViewById<ImageView>(R.id.expandPaymentHistory).isSelected =true
                isExpandPaymentHistory =true
            }else{
                requireView().findViewById<RecyclerView>(R.id.rvPaymentInfo).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.expandPaymentHistory).isSelected=false
                isExpandPaymentHistory=false
            }
        }

    }

    /**
     * The dialog texts are picked from the language flags, and the positive button starts
     * orderCancelAPICall. AlertDialog dismisses itself after either button, so only the negative
     * handler has nothing else to do.
     */
    private fun showDialogForOrderCancel() {
        var title =""
        var msg = ""
        var positive = ""
        var negative = ""

        // English is tested before ZawGyi here. With no flag set, the Unicode texts are used, so
        // the dialog keeps its buttons.
        if (isUnicode) {
            //unicode
            title = "သေချာပါသလား ?"
            msg = "ဤအော်ဒါကို ပယ်ဖျက်မည်"
            positive = "လုပ်ရန်"
            negative = "မလုပ်တော့ပါ"
        } else if (isEnglish) {
            // english
            title = "Warning?"
            msg = "Are you sure to cancel this order?"
            positive = "OK"
            negative = "Cancel"

        } else if (isZawGyi) {
            //zawgyi
            title = "ေသခ်ာပါသလား ?"
            msg = "ဤေအာ္ဒါကို ပယ္ဖ်က္မည္"
            positive = "လုပ္ရန္"
            negative = "မလုပ္ေတာ့ပါ"

        } else {
            //default
            title = "သေချာပါသလား ?"
            msg = "ဤအော်ဒါကို ပယ်ဖျက်မည်"
            positive = "လုပ်ရန်"
            negative = "မလုပ်တော့ပါ"
        }


        // The builder uses the fragment's context, so the dialog belongs to the host activity's
        // window.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(positive) { dialog, which ->
            orderCancelAPICall()
        }
        builder.setNegativeButton(negative) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun orderDetailAPICall() {
        // The observer is tied to viewLifecycleOwner. It stops delivering when the view is
        // destroyed, which keeps requireView calls inside it from running without a view.
        viewModel.orderDetail.observe(viewLifecycleOwner, { it ->
            when (it.status) {

                // On success, the parent layout is made visible, and the data is saved in odData
                // before setUpView. onMessageClick looks items up in odData later.
                Resource.Status.SUCCESS -> {
                    loadingDialog.hideDialog()
                    requireView().findViewById<LinearLayout>(R.id.parentLayout).visibility =
                        VISIBLE
                    // The !! throws if a SUCCESS result has null data.
                    viewModel.odData = it.data!!
                    setUpView(it.data!!)
                }

                // An error only hides the loader, with no message. The screen keeps whatever it
                // showed before.
                Resource.Status.ERROR -> {
                    loadingDialog.hideDialog()

                }

                Resource.Status.LOADING -> {
                    loadingDialog.showDialog()

                }

            }
        })
    }

    /**
     * setUpView reads the last paymentInfo entry in several places, so it needs at least one
     * payment entry; an empty list throws IndexOutOfBoundsException. isCod is set when that
     * entry's service name equals the fixed text compared here.
     */
    private fun setUpView(data: OrderDetailResponse) {
        if (data.paymentInfo[data.paymentInfo.size - 1].paymentService.name == "အိမ်အရောက်") {
            isCod = true
        }

        // A deleted order shows the cancel notice and blocks cancel. Its payment status is then
        // not examined.
        if (data.isDeleted) {
            requireView().findViewById<ConstraintLayout>(R.id.notiOrderCancel).visibility = VISIBLE

            isCannotCancel = true
            isOrderDeleted = true
        } else {
            // The branch is chosen by the last payment's status id. For example, with status 1 and
            // order status 1, notiCheck is shown and cancel stays allowed. With status 1 and order
            // status 3, cancel is blocked.
            when (data.paymentInfo[data.paymentInfo.size - 1].paymentStatus.id) {

                1 -> {

                    requireView().findViewById<ConstraintLayout>(R.id.notiCheck).visibility = VISIBLE
                    if (data.orderStatus.id == 2 || data.orderStatus.id == 3 || data.orderStatus.id == 4) isCannotCancel =
                        true
                }

                // Status 2 blocks cancel first. For a payment whose service name matches the fixed
                // text, the next assignment recomputes the flag. All other payments get the
                // success banner instead.
                2 -> {
                    isCannotCancel = true
                    if (data.paymentInfo[data.paymentInfo.size - 1].paymentService.name == "အိမ်အရောက်") {

                        // Inside this branch the service name equals the compared text, so the
                        // first operand is false and isCannotCancel becomes false. The
                        // order-status check below can still set it back to true.
                        isCannotCancel =
                            (data.paymentInfo[data.paymentInfo.size - 1].paymentService.name != "အိမ်အရောက်") && (data.paymentInfo[data.paymentInfo.size - 1].paymentStatus.id == 1)
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.notiSuccess).visibility = VISIBLE
                    }
                    // Order status ids 2, 3 and 4 always block cancel here, whichever payment
                    // service was used.
                    if (data.orderStatus.id == 2 || data.orderStatus.id == 3 || data.orderStatus.id == 4) isCannotCancel =
                        true
                }

                3 -> {

                    // Status 3 shows only the failure banner and leaves isCannotCancel unchanged.
                    requireView().findViewById<RelativeLayout>(R.id.notiFail).visibility = VISIBLE
                }
                else -> {

                }
            }
        }

        // This collects the status id of every payment entry, not just the last one. Only whether
        // any of them is 1 is used afterwards.
        var checkPaymentProcess = ArrayList<Int>()

        for (x in 0 until data.paymentInfo.size){
            checkPaymentProcess.add(data.paymentInfo[x].paymentStatus.id)
        }

        // contains is true if at least one payment has status id 1. It is passed to
        // PaymentInfoListAdapter below.
        val contains = checkPaymentProcess.contains(1)


        requireView().findViewById<TextView>(R.id.tvVoucherNo).text = data.voucherNo.toString()

        requireView().findViewById<TextView>(R.id.tvDate).text =
            convertDate(data.orderDate)
        // The fragment is passed as ItemClickListener, so item clicks come back through
        // onMessageClick.
        adapter = OrderItemListAdapter(data.orderItem, this)
        requireView().findViewById<RecyclerView>(R.id.rvOrderItem).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvOrderItem).adapter = adapter

        // Order status n selects the first n progress icons and turns their labels blue. For
        // example, status 3 selects ordered, packaged and sending and leaves sent unselected. Any
        // other id leaves the icons as they are.
        when (data.orderStatus.id) {
            1 -> {
                requireView().findViewById<ImageView>(
                    R.id.iconOrdered
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvOrdered).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconPackaged
                ).isSelected = false
                requireView().findViewById<ImageView>(
                    R.id.iconSending
                ).isSelected = false
                requireView().findViewById<ImageView>(
                    R.id.iconSent
                ).isSelected = false


            }
            2 -> {
                requireView().findViewById<ImageView>(
                    R.id.iconOrdered
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvOrdered).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconPackaged
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvPackaged).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconSending
                ).isSelected = false
                requireView().findViewById<ImageView>(
                    R.id.iconSent
                ).isSelected = false
            }

            3 -> {
                requireView().findViewById<ImageView>(
                    R.id.iconOrdered
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvOrdered).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconPackaged
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvPackaged).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconSending
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvSending).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconSent
                ).isSelected = false
            }

            4 -> {
                requireView().findViewById<ImageView>(
                    R.id.iconOrdered
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvOrdered).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconPackaged
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvPackaged).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconSending
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvSending).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
                requireView().findViewById<ImageView>(
                    R.id.iconSent
                ).isSelected = true
                requireView().findViewById<TextView>(R.id.tvSent).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlue
                    )
                )
            }

            else -> {

            }
        }
        // The address is built as address, township and city joined by the " ၊ " separator. When
        // the trimmed township equals the fixed all-township label, the township is left out:
        // address "A" and city "C" give "A ၊ C".
        val townshipNameTrim = data.deliveryInfo.townshipName.trim()

        // The comparison uses the trimmed name, but the else branch below uses the untrimmed
        // townshipName.
        if (townshipNameTrim == "All Township (မြိုနယ်အားလုံး)") {
            requireView().findViewById<TextView>(R.id.tvAddress).text = data.deliveryInfo.address +
                    " ၊ " + data.deliveryInfo.cityName

        } else {
            // set of delivery address
            requireView().findViewById<TextView>(R.id.tvAddress).text = data.deliveryInfo.address +
                    " ၊ " + data.deliveryInfo.townshipName +
                    " ၊ " + data.deliveryInfo.cityName
        }

        // The phone line is hidden for a null or empty number. Otherwise it is filled and made
        // visible again, in case an earlier result hid it.
        if (data.deliveryInfo.phNo.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvPhoneNum).visibility = View.GONE

        } else {
             requireView().findViewById<TextView>(R.id.tvPhoneNum).text = data.deliveryInfo.phNo
                requireView().findViewById<TextView>(R.id.tvPhoneNum).visibility = VISIBLE

        }

        // The remark field is disabled, so it is shown read-only.
        requireView().findViewById<EditText>(R.id.tvRemarkOrderDetail).isEnabled =false

        if (data.deliveryInfo.remark.isNullOrEmpty()) {
            //Visibility false

            requireView().findViewById<EditText>(R.id.tvRemarkOrderDetail).visibility = View.GONE
            // The placeholder text is set while the field is GONE, so it is never seen unless
            // something else makes the field visible.
            requireView().findViewById<EditText>(R.id.tvRemarkOrderDetail).setText(
                "No comment here")
        } else {
            requireView().findViewById<EditText>(R.id.tvRemarkOrderDetail).visibility = VISIBLE
            // BufferType.EDITABLE keeps the text as an Editable, matching what the EditText
            // normally holds.
            requireView().findViewById<EditText>(R.id.tvRemarkOrderDetail).setText(
                data.deliveryInfo.remark.toString(),
                TextView.BufferType.EDITABLE
            )
        }


        requireView().findViewById<TextView>(R.id.tvDeliveryDateOD).text = data.deliveryInfo.deliveryDate.toString()

        // The adapter receives the payment list, the shared view model, the any-pending flag and
        // this fragment as ClickListener. Through that listener it can call back into
        // payAgainClick and loadCashOnDeliPaymentAgain.
        paymentInfoAdapter = PaymentInfoListAdapter(data.paymentInfo, viewModel,contains,this)
        requireView().findViewById<RecyclerView>(R.id.rvPaymentInfo).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvPaymentInfo).adapter =
            paymentInfoAdapter


        // Here English is tested first. Only English picks between singular and plural for the
        // lower bound: fromDay 1 and toDay 3 give "1 day - 3 days", while fromDay 2 and toDay 5
        // give "2 days - 5 days". The upper bound always reads "days".
        if (isEnglish){
            val fromDay = data.deliveryInfo.deliveryService.fromEstDeliveryDay
            // Any fromDay of 1 or less, including 0, takes the singular form.
            if(fromDay >1){
                requireView().findViewById<TextView>(R.id.tvDeliveryDuration).text = "${fromDay} days - ${data.deliveryInfo.deliveryService.toEstDeliveryDay} days"
            }else{
                requireView().findViewById<TextView>(R.id.tvDeliveryDuration).text = "${fromDay} day - ${data.deliveryInfo.deliveryService.toEstDeliveryDay} days"

            }
        }else if (isUnicode){
            // The Burmese forms use one fixed day word for both bounds, so no count check is
            // needed.
            requireView().findViewById<TextView>(R.id.tvDeliveryDuration).text = "${data.deliveryInfo.deliveryService.fromEstDeliveryDay} ရက် - ${data.deliveryInfo.deliveryService.toEstDeliveryDay} ရက်"

        }else if (isZawGyi){
            requireView().findViewById<TextView>(R.id.tvDeliveryDuration).text = "${data.deliveryInfo.deliveryService.fromEstDeliveryDay} ရက္ - ${data.deliveryInfo.deliveryService.toEstDeliveryDay} ရက္"

        }else{
            requireView().findViewById<TextView>(R.id.tvDeliveryDuration).text = "${data.deliveryInfo.deliveryService.fromEstDeliveryDay} ရက် - ${data.deliveryInfo.deliveryService.toEstDeliveryDay} ရက်"

        }


        // Both costs are formatted by decimalSeparator and suffixed with " Ks". The net amount is
        // converted with toLong before formatting.
        requireView().findViewById<TextView>(R.id.tvDeliveryCostOrderDetail).text =
            decimalSeparator(data.deliveryInfo.deliveryService.serviceAmount) + " Ks"

        requireView().findViewById<TextView>(R.id.tvTotalCostOrderDetail).text =
            decimalSeparator(data.netAmt.toLong()) + " Ks"

    }

    /**
     * Only redraws the payment list from the adapter's current data. No request is made.
     */
    override fun payAgainClick() {
        paymentInfoAdapter.notifyDataSetChanged()

    }

    /**
     * The repeat payment request goes through the view model. On success orderDetailAPICall runs
     * again so the page is rebuilt by setUpView, and on error only the loader is hidden.
     */
    override fun loadCashOnDeliPaymentAgain(requestData : PayAgainRequestData) {
        // The observer is bound to viewLifecycleOwner, so a result arriving after the view is
        // destroyed is not delivered.
        viewModel.paymentAgain(requestData).observe(viewLifecycleOwner,{data->

            when (data.status) {

                Resource.Status.SUCCESS -> {
                    loadingDialog.hideDialog()
                    orderDetailAPICall()
                }

                Resource.Status.ERROR -> {
                   loadingDialog.hideDialog()
                }

                Resource.Status.LOADING -> {

                    loadingDialog.showDialog()
                }
            }

        })

    }

    /**
     * The order id comes from the shared view model. On success a long toast is shown in the
     * current language and the host activity is finished.
     */
    private fun orderCancelAPICall() {
        viewModel.cancelOrder(viewModel.orderID).observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    loadingDialog.hideDialog()

                    if (isUnicode) {
                        Toast.makeText(
                            requireContext(),
                            "အော်ဒါဖျက်သိမ်းခြင်း အောင်မြင်ပါသည်။",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (isZawGyi) {
                        Toast.makeText(
                            requireContext(),
                            "ေအာ္ဒါဖ်က္သိမ္းျခင္း ေအာင္ျမင္ပါသည္။",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (isEnglish) {
                        Toast.makeText(
                            requireContext(),
                            "Order has successfully canceled",
                            Toast.LENGTH_LONG
                        ).show()

                    } else {
                        Toast.makeText(
                            requireContext(),
                            "အော်ဒါဖျက်သိမ်းခြင်း အောင်မြင်ပါသည်။",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // Finishing the activity closes this screen right after the toast is queued.
                    // The toast stays on screen because it is not tied to the activity window.
                    requireActivity().finish()
                }

                Resource.Status.ERROR -> {
                    loadingDialog.hideDialog()

                    // The Snackbar is anchored on parentLayout and shows errorMsg through
                    // toString, so a null message appears as the text "null".
                    Snackbar.make(
                        requireView().findViewById(R.id.parentLayout),
                        it.errorMsg.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                Resource.Status.LOADING -> {
                    loadingDialog.showDialog()
                }


            }
        })
    }

    /**
     * This searches odData, filled on the last successful detail load, for the first item whose
     * skuId and id both match. It opens the dialog for that item and stops; when nothing matches,
     * no dialog opens. If odData has never been set, the access throws.
     */
    override fun onMessageClick(position: Int, skuID: Int, id: Int, skuValue: String) {
        for (j in 0 until viewModel.odData.orderItem.size) {
            if (skuID == viewModel.odData.orderItem[j].skuId) {
                if (id == viewModel.odData.orderItem[j].id) {

                    showAlertMessageDialog(viewModel.odData.orderItem[j], j,skuValue)
                    break
                }
            }

        }
    }
    /**
     * Builds a view-only dialog for one item: name, buyer remark, remark length, and price with
     * optional variant. The OK button is hidden, so only the close icon dismisses it.
     */
    private fun showAlertMessageDialog(item: OrderItem, index: Int,selectedSku:String) {
        var skuValue = selectedSku
        var view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_for_remark_product_cart, null)
        var builder = AlertDialog.Builder(context)
            .setView(view)

        var alertDialog = builder.create()

        val lp = WindowManager.LayoutParams()

        // The window's current attributes are copied first, so only width and height change. Both
        // are in pixels: 600 by 800.
        lp.copyFrom(alertDialog.window?.attributes)
        lp.width = 600
        lp.height = 800
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_margin)
        alertDialog.window?.attributes = lp

        view.findViewById<TextView>(R.id.tvPDName).text = item.name.trim()

        val buyerRemarkString = item.buyerRemark.trim()
        // The remark is trimmed before the empty check and before display, so one made only of
        // spaces leaves the field as the layout defines it.
        if (buyerRemarkString.isNotEmpty()) {
            view.findViewById<EditText>(R.id.edtRemark).setText(
                buyerRemarkString, TextView.BufferType.EDITABLE
            )
        }

        view.findViewById<EditText>(R.id.edtRemark).isEnabled = false
        // The counter shows the field's current length over 1000. For example, a remark "abc"
        // gives "3/1000".
        view.findViewById<TextView>(R.id.tvTextLength).text =
            "${view.findViewById<EditText>(R.id.edtRemark).length()}/1000"

        // The variant name "Default" is cleared, so the price line then omits the " / variant"
        // part.
        if (skuValue == "Default") {
            skuValue = ""
        }

        // A nonzero promotePrice counts as a promotion. The original price is shown struck
        // through, and the promoted price is used on the variant line. For example, promotePrice
        // 1500.0 with variant "Red" gives the formatted 1500 followed by " Ks / Red".
        if (item.promotePrice != 0.0) {
            view.findViewById<TextView>(R.id.tvOldPrice).text =
                decimalSeparator(item.originalPrice.toLong())
            view.findViewById<TextView>(R.id.tvOldPrice).paintFlags =
                view.findViewById<TextView>(R.id.tvOldPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            view.findViewById<TextView>(R.id.tvOldPrice).visibility = VISIBLE
            if (skuValue.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tvVariant).text =
                    "${decimalSeparator(item.promotePrice.toLong())} Ks / ${skuValue}"
            } else {
                view.findViewById<TextView>(R.id.tvVariant).text =
                    "${decimalSeparator(item.promotePrice.toLong())} Ks"
            }

        } else {
            // Without a promotion, tvOldPrice is left as the layout defines it, and the original
            // price fills the variant line.
            if (skuValue.isNotEmpty()) {
                view.findViewById<TextView>(R.id.tvVariant).text =
                    "${decimalSeparator(item.originalPrice.toLong())} Ks / ${skuValue}"
            } else {
                view.findViewById<TextView>(R.id.tvVariant).text =
                    "${decimalSeparator(item.originalPrice.toLong())} Ks"
            }

        }

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            alertDialog.dismiss()
        }

        // Hiding OK, together with the disabled remark field, keeps this dialog read-only.
        view.findViewById<TextView>(R.id.tvOk).visibility = View.GONE

        alertDialog.show()
    }


}
