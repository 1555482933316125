/*
 * Shows the shopping cart and sends the buyer on to payment. It observes the cart detail held by
 * the activity-scoped CartViewModel and splits the products into available and unavailable lists.
 * It fills in the delivery, fee and payment-type views, then routes the buyer to a payment screen
 * or places a cash-on-delivery order. The adapters' quantity, delete and remark callbacks write
 * into viewModel.cartData.productInfo, and calculateNetAmt reads those entries to recompute the
 * total. Leaving the screen, choosing a payment or clearing an issue line saves the cart through
 * callUpdateProductCartAPI. Each successful save resets the view model's cart and reloads the cart
 * detail.
 */
package com.jalroza.kkagoldbuyer.ui.cart

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.MainActivity
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.model.response.City
import com.jalroza.kkagoldbuyer.model.response.Town
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.ui.cart.adapter.CartIssueItemListAdapter
import com.jalroza.kkagoldbuyer.ui.cart.adapter.CartItemListAdapter
import com.jalroza.kkagoldbuyer.ui.cart.adapter.PaymentListAdapter
import com.jalroza.kkagoldbuyer.util.AlertBox
import com.jalroza.kkagoldbuyer.util.LanguageSharedPreference
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.showToast
import com.r0adkll.slidr.model.SlidrInterface
import kotlin.properties.Delegates

/**
 * Implements the listener interfaces of both cart adapters, the payment adapter and AlertBox, so
 * those components call back straight into this fragment.
 */
class CartFragment : Fragment(), CartItemListAdapter.ItemClickListener,
    AlertBox.AlertButtonListener, PaymentListAdapter.ItemChooseListener,
    CartIssueItemListAdapter.IssueItemClickListener {

    /**
     * Holds the available products only when the cart has issue lines. It stays empty otherwise,
     * and onDeleteClick checks that emptiness to decide which list a position indexes.
     */
    private var cartItemList: MutableList<CartResponseData.ProductInfo> = mutableListOf()
    /**
     * Holds the products whose productId and skuId pair appears in productIssues. It is the same
     * list the issue adapter shows and the issue handlers edit.
     */
    private var cartIssueItemList: MutableList<CartResponseData.ProductInfo> = mutableListOf()

    /**
     * Rebuilt on every setUpView call. The quantity and remark handlers call notifyDataSetChanged
     * on it, so they rely on setUpView having run at least once.
     */
    internal lateinit var cartItemListAdapter: CartItemListAdapter

    private lateinit var cartPaymentAdapter: PaymentListAdapter

    /**
     * Set to true when the payment list contained the entry with id 7. Nothing in this class sets
     * it back to false, so it stays true for the rest of this fragment instance.
     */
    private var checkCOD: Boolean = false

    private var totalAmount: Int = 0

    private lateinit var langSharedPref: LanguageSharedPreference

    private var slider: SlidrInterface? = null

    /**
     * Shared with the activity, so the delivery address, delivery date and payment screens reached
     * from here see the same cartData and payment choice.
     */
    private val viewModel: CartViewModel by activityViewModels()

    /**
     * Counts the net number of plus and minus taps: each increase adds 1 and each decrease
     * subtracts 1. It is not a sum of quantities.
     */
    var totalCountInCart = 0

    internal lateinit var loadingDialog: LoadingDialog

    /**
     * These notNull delegates throw if read before onViewCreated assigns them, so no dialog or
     * toast code may run earlier.
     */
    private var isUnicode by Delegates.notNull<Boolean>()
    private var isZawGyi by Delegates.notNull<Boolean>()
    private var isEnglish by Delegates.notNull<Boolean>()

    /**
     * Recreated in each setUpView, even when the cart has no issue lines.
     */
    internal lateinit var cartIssueItemAdapter: CartIssueItemListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back Press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is bound to viewLifecycleOwner, so it goes away with the view. Instead
            // of popping the back stack, it saves the cart; on success MainActivity is restarted.
            callUpdateProductCartAPI(true)
        }

        // loadingDialog
        loadingDialog = LoadingDialog(requireActivity())

        // For Language
        langSharedPref = LanguageSharedPreference(requireContext())
        // If none of the three flags is true, the Buy toasts show nothing and the delivery
        // duration text is left unset.
        isUnicode = langSharedPref.getValueBoolean("unicode", false)
        isZawGyi = langSharedPref.getValueBoolean("zawgyi", false)
        isEnglish = langSharedPref.getValueBoolean("english", false)

        requireView().findViewById<ImageView>(R.id.iconBack).setOnClickListener {
            // Saves the cart the same way as the system back press.
            callUpdateProductCartAPI(true)

        }

        // API Call
        cartDetailAPICall()

        //btn action
        requireView().findViewById<ImageView>(R.id.icEditAddressSC).setOnClickListener {
            // Clears the earlier city and town pick so the delivery address screen opens without a
            // prior selection.
            viewModel.apply {
                newSelectedCity = false
                newSelectedTown = false
                userSelectedTown = Town()
                userSelectedCity = City()
            }
            findNavController().navigate(R.id.deliveryAddressFragment)
        }

        requireView().findViewById<ImageView>(R.id.icEditDeliveryDate).setOnClickListener {
            findNavController().navigate(R.id.deliveryDateFragment)
        }

        requireView().findViewById<CheckBox>(R.id.rd_cod).setOnCheckedChangeListener { buttonView, _ ->
            val btnBuy = requireView().findViewById<Button>(R.id.btnBuy)
            // Keeps the Buy button enabled only while the cash-on-delivery box is ticked. The Buy
            // click handler checks the same box again.
            btnBuy.isEnabled = buttonView.isChecked
        }

        requireView().findViewById<TextView>(R.id.tvClearCart).setOnClickListener {
            showClearAllConfirmDialog()
        }

        requireView().findViewById<Button>(R.id.btnBuy).setOnClickListener {
            if(requireView().findViewById<CheckBox>(R.id.rd_cod).isChecked) {
                // An order is created only when cash on delivery is ticked and the cart holds
                // products. Otherwise a toast in the chosen language explains which condition
                // failed.
                if(viewModel.cartData.productInfo.isNotEmpty()) {
                    createOrderAPICall()
                }else{
                    when {
                        isUnicode -> { requireActivity().showToast("စျေးခြင်းထဲတွင် ရွေးချယ်ထားသော ပစ္စည်းမရှိသေးပါ။") }
                        isZawGyi -> { requireActivity().showToast("ေစ်းျခင္းထဲတြင္ ေ႐ြးခ်ယ္ထားေသာ ပစၥည္းမရွိေသးပါ။") }
                        isEnglish -> { requireActivity().showToast("There is no products chosen!") }
                    }
                }
            }else{
                when {
                    isUnicode -> { requireActivity().showToast("ငွေပေးချေမှု အမျိုးအစားရွေးချယ်ပါ") }
                    isZawGyi -> { requireActivity().showToast("ေငြေပးေခ်မႈ အမ်ိဳးအစားေ႐ြးခ်ယ္ပါ") }
                    isEnglish -> { requireActivity().showToast("Please Choose payment type!") }
                }
            }
        }
    }

    private fun createOrderAPICall() {
        // Requests the order with isChecked true and isQrReq false. The result goes to
        // CreateOrderObserver, which receives this fragment and is tied to the view lifecycle.
        viewModel.createOrder(isChecked = true, isQrReq = false).observe(
            viewLifecycleOwner, CreateOrderObserver(this)
        )
    }

    private fun cartDetailAPICall() {

        // callUpdateProductCartAPI calls this method again after every successful save, so the
        // screen is rebuilt from the fresh cart detail.
        viewModel.cartDetail.observe(viewLifecycleOwner) { resource ->

            when (resource.status) {
                Resource.Status.LOADING -> {
                    // The cart layout is hidden while loading so the previous contents are not
                    // shown under the loading dialog.
                    requireView().findViewById<LinearLayout>(R.id.fragmentShoppingCart).visibility =
                        View.GONE
                    loadingDialog.showDialog()
                }

                Resource.Status.ERROR -> {
                    loadingDialog.hideDialog()
                    requireActivity().showToast(resource.errorMsg.toString())
                }

                Resource.Status.SUCCESS -> {
                    loadingDialog.hideDialog()
                    requireView().findViewById<LinearLayout>(R.id.fragmentShoppingCart).visibility =
                        View.VISIBLE
                    // A SUCCESS resource is expected to carry data, and the !! throws if it does
                    // not. setUpView reads viewModel.cartData, so this assignment must come before
                    // the call below.
                    viewModel.cartData = resource.data!!

                    requireView().findViewById<TextView>(R.id.tvClearCart).visibility =
                        if (viewModel.cartData.productInfo.isNotEmpty()) View.VISIBLE else View.GONE
                    setUpView(resource.data)

                    requireView().findViewById<LinearLayout>(R.id.fragmentShoppingCart).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * Takes delivery and fee values from data, and the product and issue lists from
     * viewModel.cartData. The SUCCESS branch sets both to the same object.
     */
    private fun setUpView(data: CartResponseData) {

        // Empty cart
        if (viewModel.cartData.productInfo.size == 0) {
            requireView().findViewById<TextView>(R.id.tvNoProductInCart).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layoutShoppingCart).visibility =
                View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutShoppingCart).visibility =
                View.VISIBLE
        }

        //Delivery Address
        val myArray = data.deliveryInfo.areaInfo?.split("၊")
        // Splits areaInfo on the separator character into a city and a town. For example, "A၊ B"
        // gives myCity "A" and myTown "B". With no separator, myTown is the empty string.
        val myCity = myArray?.get(0)?.trim() ?: ""
        val myTown = myArray?.getOrNull(1)?.trim() ?: ""

        // There are three cases. With no area, a prompt text is shown. When the city equals the
        // "All Township" label, only the address and town are shown. Otherwise the address and the
        // full areaInfo are shown.
        if (data.deliveryInfo.areaInfo.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvDeliveryAddressSC).text =
                "Delivery ပို့ရန် လိပ်စာ ထည့်သွင်းပါ။"

        } else if (myCity == "All Township (မြိုနယ်အားလုံး)") {
            requireView().findViewById<TextView>(R.id.tvDeliveryAddressSC).text =
                data.deliveryInfo.address + " , " + myTown
        } else {
            requireView().findViewById<TextView>(R.id.tvDeliveryAddressSC).text =
                data.deliveryInfo.address + " , " + data.deliveryInfo.areaInfo
        }

        //Phone number
        if (data.deliveryInfo.phoNo.isNullOrEmpty()) {
            // An empty phone number hides its view. The else branch only sets the text and does
            // not touch visibility.
            requireView().findViewById<TextView>(R.id.tvPhoneNumSC).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvPhoneNumSC).text = data.deliveryInfo.phoNo.toString()
        }

        if (data.deliveryInfo.deliveryDate.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_delivery_date).text =
                "Delivery ပို့ပေးရမည့် ရက်နှင့်အချိန် ကိုရွေးချယ်ပါ။"
        } else {
            requireView().findViewById<TextView>(R.id.tv_delivery_date).text =
                data.deliveryInfo.deliveryDate.toString()
        }

        //Remark
        val remark = data.deliveryInfo.remark

        // The remark is read-only on this screen. The field is shown only when a delivery remark
        // exists.
        requireView().findViewById<EditText>(R.id.etRemarkSC).isEnabled = false

        if (!(remark.isNullOrEmpty())) {
            requireView().findViewById<EditText>(R.id.etRemarkSC).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.etRemarkSC)
                .setText(remark.toString(), TextView.BufferType.EDITABLE)
        } else {
            requireView().findViewById<EditText>(R.id.etRemarkSC).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.etRemarkSC)
                .setText("No comment here")
        }

        //Set-up Deliver Duration & Deliver Fee & NetAmt
        if (isUnicode) {
            requireView().findViewById<TextView>(R.id.et_delivery_duration).text =
                "${data.deliveryInfo.fromEstDeliveryDay} ရက် - ${data.deliveryInfo.toEstDeliveryDay} ရက်"
        } else if (isZawGyi) {
            requireView().findViewById<TextView>(R.id.et_delivery_duration).text =
                "${data.deliveryInfo.fromEstDeliveryDay} ရက္ - ${data.deliveryInfo.toEstDeliveryDay} ရက္"
        } else if (isEnglish) {
            // The English plural depends on both ends. From 1 to 3 gives "1 day - 3 days", from 1
            // to 1 gives "1 day - 1 day", and from 2 to 5 gives "2 days - 5 days".
            requireView().findViewById<TextView>(R.id.et_delivery_duration).text =
                if (data.deliveryInfo.fromEstDeliveryDay > 1)
                    "${data.deliveryInfo.fromEstDeliveryDay} days" +
                            " - ${data.deliveryInfo.toEstDeliveryDay} days"
                else
                    "${data.deliveryInfo.fromEstDeliveryDay} day" +
                            " - ${data.deliveryInfo.toEstDeliveryDay} day" + if (data.deliveryInfo.toEstDeliveryDay > 1) "s" else ""
        }

        // Both amounts go through toLong before decimalSeparator, so any fractional part is
        // dropped from the shown text.
        requireView().findViewById<TextView>(R.id.et_delivery_fee).text =
            decimalSeparator(data.deliveryFee.toLong()) + " Ks"
        requireView().findViewById<TextView>(R.id.etNetAmount).text =
            decimalSeparator(data.netAmt.toLong()) + " Ks"

        //Product info & payment service
        val productInfo = viewModel.cartData.productInfo
        val productIssues = viewModel.cartData.productIssues
        // Both lists are rebuilt from this load; an earlier load's lines don't stay.
        cartItemList.clear()
        cartIssueItemList.clear()
        // Issue lines exist: each product is sorted into the unavailable or the available list.
        if (productIssues.isNotEmpty()) {
            viewModel.hasIssueItemList = true
            // This nested loop adds a product once for each matching issue. If the same productId
            // and skuId pair appears twice in productIssues, the product is added twice.
            for (prod in productInfo) {
                for (prodIssue in productIssues) {
                    if ((prod.productId == prodIssue.productId) &&
                        (prod.skuId == prodIssue.skuId)
                    ) {
                        cartIssueItemList.add(prod)
                    }
                }
            }
            // The check builds a ProductInfo from the product's nine fields and asks contains.
            // Whether a product counts as already present therefore depends on how ProductInfo
            // defines equals.
            for (prod in productInfo) {
                if (!cartIssueItemList.contains(
                        CartResponseData.ProductInfo(prod.availableQty,
                                prod.name,prod.price,prod.productId,prod.productUrl,
                            prod.promotePrice,prod.qty,prod.skuId,prod.variation))
                    && !cartItemList.contains(
                        CartResponseData.ProductInfo(prod.availableQty,
                            prod.name,prod.price,prod.productId,prod.productUrl,
                            prod.promotePrice,prod.qty,prod.skuId,prod.variation))
                ) {
                    cartItemList.add(prod)
                }
            }
            // The quantity and delete handlers index these view model lists by adapter position,
            // so they must match the lists the adapters show.
            viewModel.cartItemList = cartItemList
            viewModel.cartIssueItemList = cartIssueItemList
            // The headers show each list's size, for example "Available (3)" and "Unavailable
            // (1)".
            requireView().findViewById<TextView>(R.id.tvCartItemsCount).text = "Available (${cartItemList.size})"
            requireView().findViewById<TextView>(R.id.tvIssueCartItemsCount).text = "Unavailable (${cartIssueItemList.size})"

            cartItemListAdapter = CartItemListAdapter(cartItemList, this)
            requireView().findViewById<RecyclerView>(R.id.rvSelectedProductListSC).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.rvSelectedProductListSC).adapter = cartItemListAdapter
        } else {
            // With no issue lines the adapter shows productInfo directly and cartItemList stays
            // empty. onDeleteClick then falls back to indexing productInfo.
            viewModel.hasIssueItemList = false
            cartItemListAdapter = CartItemListAdapter(viewModel.cartData.productInfo,this)
            requireView().findViewById<RecyclerView>(R.id.rvSelectedProductListSC).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.rvSelectedProductListSC).adapter = cartItemListAdapter
        }
        // Without issue lines cartItemList is empty, so the Available header and the divider stay
        // hidden.
        requireView().findViewById<TextView>(R.id.tvCartItemsCount).visibility =
            if(cartItemList.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tvIssueCartItemsCount).visibility =
            if(productIssues.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.dividerItemList).visibility = if(cartItemList.isNotEmpty()) View.VISIBLE else View.GONE

        // The issue adapter also receives productIssues alongside the matched products.
        cartIssueItemAdapter = CartIssueItemListAdapter(cartIssueItemList,productIssues,this)
        requireView().findViewById<RecyclerView>(R.id.rvSelectedProductIssueListSC).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvSelectedProductIssueListSC).adapter =
            cartIssueItemAdapter

        // Payment service
        val newPaymentService = ArrayList<CartResponseData.NewPaymentService>()
        // The entries are copied into a new list, so removing one here does not shrink
        // data.newPaymentService.
        newPaymentService.addAll(data.newPaymentService)
        for (x in 0 until newPaymentService.size) {
            // Cash on delivery is offered through the checkbox, not the payment list
            if (newPaymentService[x].id == 7) {
                // Only the first entry with id 7 is removed. The break stops the loop right away,
                // so the shifted indices are never read.
                newPaymentService.removeAt(x)
                checkCOD = true
                break
            }
        }

        // onItemChoose reads cartPaymentAdapter.serviceList by position, so positions refer to
        // this reduced list.
        cartPaymentAdapter = PaymentListAdapter(newPaymentService, this)
        requireView().findViewById<RecyclerView>(R.id.rvPaymentType).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.rvPaymentType).adapter = cartPaymentAdapter

        //Check for COD
        if (myTown == "Mandalay (မန္တလေး)" && checkCOD) {
            // The cash-on-delivery box, the "or" label and the Buy button appear only when myTown
            // equals the exact Mandalay label and the id 7 entry was offered.
            requireView().findViewById<CheckBox>(R.id.rd_cod).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvOr).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnBuy).visibility = View.VISIBLE
        } else {
            requireView().findViewById<CheckBox>(R.id.rd_cod).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvOr).visibility = View.GONE
            requireView().findViewById<Button>(R.id.btnBuy).visibility = View.GONE
        }

    }

    private fun showClearAllConfirmDialog() {
        // If no language flag is set, the title and message stay unset, while the buttons fall
        // back to the English labels.
        val builder = AlertDialog.Builder(requireContext())
        if (isEnglish) {
            builder.setTitle("Are you sure ?")
            builder.setMessage("Clear all items form cart? ")
        } else if (isUnicode) {
            builder.setTitle("သေချာပါသလား ?")
            builder.setMessage("ပစ္စည်းအားလုံးကို စျေးခြင်းထဲမှ ဖယ်ရှားမည်")
        } else if (isZawGyi) {
            builder.setTitle("ေသခ်ာပါသလား ?")
            builder.setMessage("ပစၥည္းအားလုံးကို ေစ်းျခင္းထဲမွ ဖယ္ရွားမည္")
        }
        builder.setIcon(R.drawable.ic_info)
        builder.setCancelable(false)

        //performing positive action
        builder.setCancelable(false)
        val ok = when {
            isEnglish ->  getString(R.string.ok_eng)
            isUnicode -> { getString(R.string.ok_uni) }
            isZawGyi -> { getString(R.string.ok_zg) }
            else -> getString(R.string.ok_eng)
        }
        // ClearAllConfirmListener receives this fragment. The dialog cannot be cancelled, so one
        // of the two buttons must be pressed.
        builder.setPositiveButton(ok, ClearAllConfirmListener(this))

        //performing cancel action
        val cancel = when {
            isEnglish -> { getString(R.string.cancel_eng) }
            isUnicode -> { getString(R.string.cancel_uni) }
            isZawGyi -> { getString(R.string.cancel_zg) }
            else -> getString(R.string.cancel_eng)
        }
        builder.setNegativeButton(cancel, ClearAllCancelListener)

        builder.create().show()

    }

    override fun onIncreaseClick(position: Int, qty: Int) {
        // With the issue split, position indexes viewModel.cartItemList, and every productInfo
        // entry with the same productId and skuId gets the new quantity. For example, row 0
        // holding product 5 with sku 9 updates each productInfo entry with 5 and 9. Without the
        // split, position indexes productInfo directly.
        if (viewModel.cartItemList.isNotEmpty()) {
            val productInfo = viewModel.cartData.productInfo
            for ((i, prodInfo) in productInfo.withIndex()) {
                if ((prodInfo.productId == viewModel.cartItemList[position].productId) &&
                    (prodInfo.skuId == viewModel.cartItemList[position].skuId)) {
                    // calculateNetAmt sums productInfo, so the new quantity must be written there
                    // for the total to change.
                    viewModel.cartData.productInfo[i].qty = qty
                }
            }
            viewModel.cartItemList[position].qty = qty
        } else {
            viewModel.cartData.productInfo[position].qty = qty
        }
        // Redraws the whole list because the row's quantity changed in place.
        cartItemListAdapter.notifyDataSetChanged()
        setNetAmount()
        totalCountInCart += 1
    }

    internal fun setNetAmount() {
        // Stores totalAmt as the net amount minus cartData.deliveryFee. It then shows the net
        // amount, which calculateNetAmt recomputes and writes to cartData.netAmt each time it
        // runs.
        viewModel.cartData.totalAmt = calculateNetAmt() - viewModel.cartData.deliveryFee
        requireView().findViewById<TextView>(R.id.etNetAmount).text =
            decimalSeparator(calculateNetAmt().toLong()) + " Ks"
    }

    /**
     * A promotePrice of 0.0 means the regular price is used. For example, price 1000 with promote
     * 0 and qty 2 gives 2000; price 1000 with promote 800 and qty 3 adds 2400; a deliveryAmt of
     * 500 brings the result to 4900.
     */
    private fun calculateNetAmt(): Double {
        var totalAmount = 0.0
        viewModel.cartData.productInfo.forEach {
            val price = if (it.promotePrice != 0.0) it.promotePrice else it.price
            totalAmount += price * it.qty
        }
        val deliveryFee = viewModel.cartData.deliveryInfo.deliveryAmt
        totalAmount += deliveryFee
        viewModel.cartData.netAmt = totalAmount
        return totalAmount
    }

    /**
     * Mirrors onIncreaseClick, with the tap counter going down instead of up.
     */
    override fun onDecreaseClick(position: Int, qty: Int) {
        if (viewModel.cartItemList.isNotEmpty()) {
            val productInfo = viewModel.cartData.productInfo
            for ((i, prodInfo) in productInfo.withIndex()) {
                if ((prodInfo.productId == viewModel.cartItemList[position].productId) &&
                    (prodInfo.skuId == viewModel.cartItemList[position].skuId)) {
                    viewModel.cartData.productInfo[i].qty = qty
                }
            }
            viewModel.cartItemList[position].qty = qty
        } else {
            viewModel.cartData.productInfo[position].qty = qty
        }
        cartItemListAdapter.notifyDataSetChanged()
        setNetAmount()
        totalCountInCart -= 1
    }

    override fun onDeleteClick(position: Int) {
        // Reads the fragment's own cartItemList to tell whether the issue split is active. The
        // product ids then come from the matching list.
        if (cartItemList.isNotEmpty()) {
            displayDialog(
                position, viewModel.cartItemList[position].productId,
                viewModel.cartItemList[position].skuId, false
            )
        } else {
            displayDialog(
                position, viewModel.cartData.productInfo[position].productId,
                viewModel.cartData.productInfo[position].skuId, false
            )
        }
    }

    /**
     * Passes position, both ids and the flag to DisplayDialogListener. The flag is false from
     * onDeleteClick and true from onIssueItemDeleteClick. If no language flag is set, the Unicode
     * labels are used, unlike the clear-all dialog's English fallback.
     */
    private fun displayDialog(
        position: Int,
        productId: Int,
        skuId: Int,
        isIssueItemRemove: Boolean
    ) {
        val builder = AlertDialog.Builder(requireContext())
        if (isEnglish) {
            builder.setTitle("Are you sure ?")
            builder.setMessage("Remove from cart.")
        } else if (isUnicode) {
            builder.setTitle("သေချာပါသလား ?")
            builder.setMessage("ဤပစ္စည်းအားဖျက်မည်")
        } else if (isZawGyi) {
            builder.setTitle("ေသခ်ာပါသလား ?")
            builder.setMessage("ဤပစၥည္းအားဖ်က္မည္")
        }
        builder.setIcon(R.drawable.ic_info)
        builder.setCancelable(false)
        val ok = when {
            isEnglish -> getString(R.string.ok_eng)
            isUnicode -> getString(R.string.ok_uni)
            isZawGyi -> getString(R.string.ok_zg)
            else -> getString(R.string.ok_uni)
        }
        //performing positive action
        builder.setPositiveButton(
            ok, DisplayDialogListener(
                this, isIssueItemRemove, position,
                productId, skuId
            )
        )

        //performing cancel action
        val cancel = when {
            isEnglish -> getString(R.string.cancel_eng)
            isUnicode -> getString(R.string.cancel_uni)
            isZawGyi -> getString(R.string.cancel_zg)
            else -> getString(R.string.cancel_uni)
        }
        builder.setNegativeButton(cancel, DisplayDialogCancelListener)

        //create dialog
        val dialog = builder.create()
        // The buttons exist once the dialog is created, so they can be styled before it shows.
        dialog.create()
        val negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // getButton can return null, in which case the buttons keep their default look.
        if (negativeBtn != null && positiveBtn != null) {
            negativeBtn.setBackgroundResource(R.drawable.rounded_border_white)
            negativeBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_black
                )
            )
            positiveBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_black
                )
            )
            positiveBtn.setBackgroundResource(R.drawable.rounded_border_white)
        }
        dialog.show()
    }

    internal fun processPOSTOrderAPI(orderID: Int) {
        // PostOrderObserver handles the result of posting the given order id while the view is
        // alive.
        viewModel.postOrder(orderID).observe(viewLifecycleOwner, PostOrderObserver)
    }

    override fun onPositiveClick() {
        //nothing to do
    }

    internal fun callUpdateProductCartAPI(isBackPress: Boolean) {
        // Saves the current cart. LOADING does nothing; ERROR and SUCCESS hide any loading dialog
        // that cartDetailAPICall may have shown.
        viewModel.updateProductCart().observe(viewLifecycleOwner) {
            when (it.status) {

                Resource.Status.LOADING -> {
                    //nothing to do
                }
                Resource.Status.ERROR -> {
                    loadingDialog.hideDialog()
                    requireActivity().showToast(it.errorMsg.toString())
                }
                Resource.Status.SUCCESS -> {
                    loadingDialog.hideDialog()
                    // The cart and issue state is reset before the detail is observed again, so
                    // setUpView rebuilds everything from the fresh server data.
                    viewModel.cartData = CartResponseData()
                    viewModel.cartIssueItemList.clear()
                    viewModel.hasIssueItemList = false
                    cartDetailAPICall()
                    // Only the back navigation paths pass true. They finish this activity and
                    // start a new MainActivity instead of popping the back stack.
                    if (isBackPress) {
                        requireActivity().finish()
                        startActivity(Intent(this.activity, MainActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen service in the view model, saves the cart, then navigates. The bundle
     * tells the destination the call came from the cart.
     */
    override fun onItemChoose(position: Int) {
        val bundle = bundleOf("callFrom" to "cart")
        viewModel.paymentService = cartPaymentAdapter.serviceList[position]
        // API Call
        callUpdateProductCartAPI(false)
        val paymentService = viewModel.paymentService
        // A service with two gateways offers a choice in a dialog; id 1 only shows a toast.
        // Otherwise the first gateway is used, and id 5 goes to the bank payment screen instead of
        // the general payment screen.
        if (paymentService.paymentServiceGateWay.size == 2) {
            when (paymentService.id) {
                1 -> { requireContext().showToast("Coming soon") }
                else -> showPServiceDialog(paymentService, bundle)
            }
        } else {
            viewModel.paymentServiceGateWay = paymentService.paymentServiceGateWay[0]
            if (paymentService.id != 5) {
                callUpdateProductCartAPI(false)
                findNavController().navigate(R.id.paymentFragment, bundle)
            }
            //bank acc
            else {
                callUpdateProductCartAPI(false)
                findNavController().navigate(R.id.bankPaymentFragment, bundle)
            }
        }

    }

    /**
     * Loads the two gateway images with Glide into a dialog fixed at 800 by 300 pixels. Tapping an
     * image stores that gateway, navigates and closes the dialog.
     */
    private fun showPServiceDialog(
        pService: CartResponseData.NewPaymentService,
        bundle: Bundle
    ) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_for_payment_service, null)
        Glide.with(this).load(pService.paymentServiceGateWay[0].url)
            .into(view.findViewById<ImageView>(R.id.ivPayManualOrGateway1))
        Glide.with(this).load(pService.paymentServiceGateWay[1].url)
            .into(view.findViewById<ImageView>(R.id.ivPayManualOrGateway2))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        val lp = WindowManager.LayoutParams()
        // The window's current attributes are copied first so that only width and height change.
        lp.copyFrom(dialog.window?.attributes)

        //set the width and height
        lp.width = 800
        lp.height = 300
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_margin)
        dialog.window?.attributes = lp
        dialog.show()

        view.findViewById<ImageView>(R.id.ivPayManualOrGateway1)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    viewModel.paymentServiceGateWay =
                        pService.paymentServiceGateWay[0]
                    // For a gateway entry, id 2 opens the KPay screen and id 1 shows a toast. Any
                    // other id only closes the dialog. A non-gateway entry always goes to the
                    // general payment screen.
                    if (pService.paymentServiceGateWay[0].isPaymentGateWay) {
                        when (pService.id) {
                            1 -> {
                                requireContext().showToast("Coming soon")
                            }
                            //KPay
                            2 -> findNavController().navigate(R.id.KPayFragment, bundle)
                        }
                    } else {
                        findNavController().navigate(R.id.paymentFragment, bundle)
                    }
                    dialog.dismiss()
                }
            })


        view.findViewById<ImageView>(R.id.ivPayManualOrGateway2)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    viewModel.paymentServiceGateWay =
                        pService.paymentServiceGateWay[1]
                    // Same routing as the first image, applied to the second gateway.
                    if (pService.paymentServiceGateWay[1].isPaymentGateWay) {
                        when (pService.id) {
                            1 -> {
                                requireContext().showToast("Coming soon")
                            }
                            //KPay
                            2 -> findNavController().navigate(R.id.KPayFragment, bundle)
                        }
                    } else {
                        findNavController().navigate(R.id.paymentFragment, bundle)
                    }
                    dialog.dismiss()
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onIssueItemIncreaseClick(position: Int, qty: Int) {
        // Syncs the matching productInfo entries by productId and skuId so that calculateNetAmt
        // sees the new quantity. The row is then updated in viewModel.cartIssueItemList.
        if (viewModel.cartIssueItemList.isNotEmpty()) {
            val productInfo = viewModel.cartData.productInfo
            for ((i, prodInfo) in productInfo.withIndex()) {
                if ((prodInfo.productId == viewModel.cartIssueItemList[position].productId) &&
                    (prodInfo.skuId == viewModel.cartIssueItemList[position].skuId)) {
                    viewModel.cartData.productInfo[i].qty = qty
                }
            }
        }
        viewModel.cartIssueItemList[position].qty = qty
        cartIssueItemAdapter.notifyDataSetChanged()
        setNetAmount()
        totalCountInCart += 1
    }

    /**
     * Updates the matching productInfo entries and the row the same way as the increase handler,
     * then checks whether the issue is resolved.
     */
    override fun onIssueItemDecreaseClick(position: Int, qty: Int) {
        if (viewModel.cartIssueItemList.isNotEmpty()) {
            val productInfo = viewModel.cartData.productInfo
            for ((i, prodInfo) in productInfo.withIndex()) {
                if ((prodInfo.productId == viewModel.cartIssueItemList[position].productId) &&
                    (prodInfo.skuId == viewModel.cartIssueItemList[position].skuId)) {
                    viewModel.cartData.productInfo[i].qty = qty
                }
            }
        }
        cartIssueItemList[position].qty = qty
        cartIssueItemAdapter.notifyDataSetChanged()
        // Once the quantity comes down to availableQty, the line leaves
        // viewModel.cartIssueItemList and the cart is saved, which reloads it. For example, with
        // availableQty 2, lowering the quantity from 3 to 2 triggers this.
        if (qty == cartIssueItemList[position].availableQty) {
            viewModel.cartIssueItemList.removeAt(position)
            callUpdateProductCartAPI(false)
        }
        setNetAmount()
        totalCountInCart -= 1
    }

    override fun onIssueItemDeleteClick(position: Int) {
        // The true flag marks this as removal of an unavailable line.
        displayDialog(
            position, cartIssueItemList[position].productId,
            cartIssueItemList[position].skuId, true
        )
    }

    /**
     * Opens the remark dialog for the first productInfo entry whose skuId and productId both
     * match. If no entry matches, nothing happens.
     */
    override fun onMessageClick(position: Int, skuId: Int, productId: Int) {
        for (i in 0 until viewModel.cartData.productInfo.size) {
            if ((skuId == viewModel.cartData.productInfo[i].skuId) &&
                (productId == viewModel.cartData.productInfo[i].productId)) {
                showAlertMessageDialog(
                    validProduct = viewModel.cartData.productInfo[i], index = i
                )
                break
            }
        }
    }

    /**
     * Uses the platform AlertDialog with a fixed 600 by 800 pixel window. The !! on name and
     * buyerRemark throws if either is null.
     */
    private fun showAlertMessageDialog(
        validProduct: CartResponseData.ProductInfo,
        index: Int) {
        val pcDialog = LayoutInflater.from(context)
            .inflate(R.layout.dialog_for_remark_product_cart, null)
        val dialog = android.app.AlertDialog.Builder(context).setView(pcDialog).create()
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)

        //set the width and height
        lp.width = 600
        lp.height = 800
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_margin)
        dialog.window?.attributes = lp
        pcDialog.findViewById<TextView>(R.id.tvPDName).text = validProduct.name!!.trim()

        val remark = validProduct.buyerRemark!!.trim()
        if (remark.isNotEmpty()) {
            pcDialog.findViewById<EditText>(R.id.edtRemark)
                .setText(remark, TextView.BufferType.EDITABLE)
        }
        // The counter starts at the length of the existing remark, for example "12/1000".
        // RemarkTextWatcher receives the dialog view for later edits.
        pcDialog.findViewById<TextView>(R.id.tvTextLength).text =
            "${pcDialog.findViewById<EditText>(R.id.edtRemark).length()}/1000"
        pcDialog.findViewById<EditText>(R.id.edtRemark).addTextChangedListener(
            RemarkTextWatcher(pcDialog))
        val combination = validProduct.variation.toString()
        // A non-zero promotePrice shows the regular price struck through with the promotional
        // price beside it. For example, price 1000 and promote 800 with variation "Red" gives
        // "1,000" struck through and "800 Ks / Red". A variation of "Default" drops the suffix.
        if (validProduct.promotePrice != 0.0) {
            pcDialog.findViewById<TextView>(R.id.tvOldPrice).text =
                decimalSeparator(validProduct.price.toLong())
            pcDialog.findViewById<TextView>(R.id.tvOldPrice).paintFlags =
                pcDialog.findViewById<TextView>(R.id.tvOldPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            pcDialog.findViewById<TextView>(R.id.tvOldPrice).visibility = View.VISIBLE
            if (combination != "Default") {
                pcDialog.findViewById<TextView>(R.id.tvVariant).text =
                    decimalSeparator(validProduct.promotePrice.toLong()) +
                            " Ks / " + combination
            } else {
                pcDialog.findViewById<TextView>(R.id.tvVariant).text =
                    decimalSeparator(validProduct.promotePrice.toLong()) + " Ks"
            }
        } else if (combination != "Default") {
            pcDialog.findViewById<TextView>(R.id.tvVariant).text =
                decimalSeparator(validProduct.price.toLong()) + " Ks / " + combination
        } else {
            pcDialog.findViewById<TextView>(R.id.tvVariant).text =
                decimalSeparator(validProduct.price.toLong()) + " Ks"
        }
        pcDialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener(
            CloseDialogListener(dialog))
        pcDialog.findViewById<TextView>(R.id.tvOk)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val remark = pcDialog.findViewById<EditText>(R.id.edtRemark).text.toString()
                    // The trimmed remark is written into the productInfo entry found by
                    // onMessageClick, and only the available list's adapter is refreshed.
                    viewModel.cartData.productInfo[index].buyerRemark = remark.trim()
                    cartItemListAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }
            })
        dialog.show()
    }
}
