package com.jalroza.kkagoldbuyer.model.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.model.response.OrderResponse
import com.jalroza.kkagoldbuyer.network.Resource

/** The reward cart being paid for. Its server side comes with the payment screens' issue. */
class RewardCartViewModel : ViewModel() {
    var rewardCartDeail = CartResponseData()
    var paymentService = CartResponseData.NewPaymentService()
    var paymentServiceGateWay = CartResponseData.PaymentServiceGateWay()
    var paymentPhone = ""
    var paymentRemark = ""
    var encodedImage: String? = null

    fun redeemOrder(isChecked: Boolean, isQrReq: Boolean, isPoint: Boolean): LiveData<Resource<OrderResponse>> =
        MutableLiveData()
}
