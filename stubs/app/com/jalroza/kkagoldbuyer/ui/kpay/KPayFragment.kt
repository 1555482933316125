// Stand-in for the KBZPay payment gateway (its SDK and server can't be had here). The cart's
// KPayFragment (callFrom "cart") and the order's payAgainWithKpay come here: it shows the amount
// of the cart or of the order, answers unpaid and creates no order.
package com.jalroza.kkagoldbuyer.ui.kpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel
import com.jalroza.kkagoldbuyer.util.decimalSeparator

class KPayFragment : Fragment() {

    private val cartViewModel: CartViewModel by activityViewModels()
    private val orderViewModel: OrderDetailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val amount = if (arguments?.getString("callFrom") == "cart") cartViewModel.cartData.netAmt else orderViewModel.odData.netAmt
        return TextView(requireContext()).apply { text = "KBZPay: ${decimalSeparator(amount.toLong())} Ks - unpaid" }
    }
}
