// Stand-in for the KBZPay payment gateway (its SDK and server can't be had here). The cart's
// KPayFragment and the order's payAgainWithKpay come here: it shows the amount, answers unpaid
// and creates no order.
package com.jalroza.kkagoldbuyer.ui.kpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.util.decimalSeparator

class KPayFragment : Fragment() {

    private val cartViewModel: CartViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "KBZPay: ${decimalSeparator(cartViewModel.cartData.netAmt.toLong())} Ks - unpaid"
        }
}
