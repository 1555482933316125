package com.jalroza.kkagoldbuyer.ui.cart

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.OrderResponse
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.ui.orderdetail.OrderDetailActivity
import com.jalroza.kkagoldbuyer.util.showToast

/** The cart screens' view model, the same instance their activityViewModels() gives. */
internal fun Fragment.cartViewModel() = ViewModelProvider(requireActivity()).get(CartViewModel::class.java)

/** On success the new order is posted and its detail opens. */
class CreateOrderObserver(private val fragment: CartFragment) : Observer<Resource<OrderResponse>> {
    override fun onChanged(resource: Resource<OrderResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> fragment.loadingDialog.showDialog()
            Resource.Status.ERROR -> {
                fragment.loadingDialog.hideDialog()
                fragment.requireActivity().showToast(resource.errorMsg.toString())
            }
            Resource.Status.SUCCESS -> {
                fragment.loadingDialog.hideDialog()
                val orderID = resource.data!!.orderId
                fragment.processPOSTOrderAPI(orderID)
                fragment.startActivity(
                    Intent(fragment.requireContext(), OrderDetailActivity::class.java).putExtra("orderID", orderID)
                )
            }
        }
    }
}

/** The post's outcome shows on the order detail screen, so nothing is done here. */
object PostOrderObserver : Observer<Resource<OrderResponse>> {
    override fun onChanged(resource: Resource<OrderResponse>) {}
}

/** Empties the cart and saves it. */
class ClearAllConfirmListener(private val fragment: CartFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.cartViewModel().apply {
            cartData.productInfo.clear()
            cartItemList.clear()
            cartIssueItemList.clear()
        }
        fragment.callUpdateProductCartAPI(false)
    }
}

object ClearAllCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/**
 * Removes the confirmed line (productId and skuId) from the cart and saves it. position indexes
 * the issue list when isIssueItemRemove is set, and the available list otherwise.
 */
class DisplayDialogListener(
    private val fragment: CartFragment,
    private val isIssueItemRemove: Boolean,
    private val position: Int,
    private val productId: Int,
    private val skuId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.cartViewModel().apply {
            cartData.productInfo.removeAll { it.productId == productId && it.skuId == skuId }
            if (isIssueItemRemove) cartIssueItemList.removeAt(position)
            else if (cartItemList.isNotEmpty()) cartItemList.removeAt(position)
        }
        fragment.callUpdateProductCartAPI(false)
    }
}

object DisplayDialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

class CloseDialogListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

/** Keeps the remark dialog's "length/1000" counter in step with the text. */
class RemarkTextWatcher(private val view: View) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        view.findViewById<TextView>(R.id.tvTextLength).text = "${s.length}/1000"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
