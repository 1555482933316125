package com.jalroza.kkagoldbuyer.model.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalroza.kkagoldbuyer.model.request.ApprovalImage
import com.jalroza.kkagoldbuyer.model.request.CreateOrderRequest
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.network.resourceOf
import com.jalroza.kkagoldbuyer.util.AppSharedPreference

/** The user's reward cart and the payment being made for it. */
class RewardCartViewModel(application: Application) : AndroidViewModel(application) {

    private val token get() = AppSharedPreference(getApplication()).token

    /** Each read asks the server for the reward cart afresh; its holder keeps it as rewardCartData. */
    val rewardCartDetail get() = resourceOf { getRewardCart(token) }

    var rewardCartData = CartResponseData()
    var paymentService = CartResponseData.NewPaymentService()
    var paymentServiceGateWay = CartResponseData.PaymentServiceGateWay()
    var paymentPhone = ""
    var paymentRemark = ""
    var encodedImage: String? = null

    /** Orders the reward cart, paid with the phone, remark and slip kept here. */
    fun redeemOrder(isChecked: Boolean, isQrReq: Boolean, isPoint: Boolean) = resourceOf {
        redeemOrder(
            token, isPoint, CreateOrderRequest(
                ApprovalImage(encodedImage.orEmpty(), "slip.jpg"),
                isChecked, isQrReq, paymentServiceGateWay.id, paymentService.id, paymentPhone, paymentRemark
            )
        )
    }
}
