/*
 * Shows the reward cart from RewardCartViewModel.rewardCartDetail and lets the user choose how to
 * pay. Each successful result is stored as rewardCartData and drawn by setUpView, which fills the
 * line list, the net amount and a four-column grid of payment services. Choosing a service stores
 * it and its first gateway in the activity-scoped view model, then navigates to paymentFragment
 * with callFrom set to "rewardCart".
 */
package com.jalroza.kkagoldbuyer.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.model.viewmodels.RewardCartViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.ui.cart.adapter.PaymentListAdapter
import com.jalroza.kkagoldbuyer.ui.cart.adapter.RewardCartItemListAdapter
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.showToast

/** The reward cart: its lines, net amount and payment services; a service opens paymentFragment. */
class RewardCartFragment : Fragment(), PaymentListAdapter.ItemChooseListener {

    /**
     * Scoped to the activity, so the choices written in onItemChoose stay on it after navigating
     * to paymentFragment.
     */
    private val viewModel: RewardCartViewModel by activityViewModels()

    /**
     * The filtered list the payment grid shows. onItemChoose indexes it by grid position, so the
     * grid and this field must come from the same filtered list.
     */
    private var paymentServices = listOf<CartResponseData.NewPaymentService>()

    private lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reward_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(requireActivity())
        // The loading dialog covers the fetch. On SUCCESS the data is kept in the view model
        // before the views are drawn.
        viewModel.rewardCartDetail.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> loadingDialog.showDialog()
                Resource.Status.ERROR -> {
                    loadingDialog.hideDialog()
                    requireActivity().showToast(resource.errorMsg.toString())
                }
                Resource.Status.SUCCESS -> {
                    loadingDialog.hideDialog()
                    viewModel.rewardCartData = resource.data!!
                    setUpView(viewModel.rewardCartData)
                }
            }
        }
    }

    private fun setUpView(data: CartResponseData) {
        requireView().findViewById<TextView>(R.id.tvNoProductInCart).visibility =
            if (data.productInfo.isEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvSelectedProductListSC).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RewardCartItemListAdapter(data.productInfo)
        }
        // toLong drops the fraction before formatting, so a netAmt of 12345.9 is shown from 12345.
        requireView().findViewById<TextView>(R.id.etNetAmount).text = decimalSeparator(data.netAmt.toLong()) + " Ks"
        // Cash on delivery (id 7) is left out, as the cart leaves it out of its list.
        paymentServices = data.newPaymentService.filter { it.id != 7 }
        requireView().findViewById<RecyclerView>(R.id.rvPaymentType).apply {
            // Four payment services per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = PaymentListAdapter(paymentServices, this@RewardCartFragment)
        }
    }

    override fun onItemChoose(position: Int) {
        viewModel.paymentService = paymentServices[position]
        // The chosen service's first gateway becomes the selected one.
        viewModel.paymentServiceGateWay = viewModel.paymentService.paymentServiceGateWay[0]
        findNavController().navigate(R.id.paymentFragment, bundleOf("callFrom" to "rewardCart"))
    }
}
