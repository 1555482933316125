/*
 * Holds one order's state for the order screens and starts its requests. orderDetail reads orderID
 * when its LiveData is observed, so set orderID first; cancelOrder and paymentAgain take their
 * order from arguments instead. odData and the pay-again fields are holders that other code fills.
 */
package com.jalroza.kkagoldbuyer.model.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalroza.kkagoldbuyer.model.request.PayAgainRequestData
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.model.response.OrderDetailResponse
import com.jalroza.kkagoldbuyer.network.resourceOf
import com.jalroza.kkagoldbuyer.util.AppSharedPreference

class OrderDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read anew for each request.
     */
    private val token get() = AppSharedPreference(getApplication()).token

    var orderID = 0
    var odData = OrderDetailResponse()

    /** Each read asks the server for the order afresh. */
    val orderDetail get() = resourceOf { getOrder(token, orderID) }

    var payAgainService = CartResponseData.NewPaymentService()
    var payAgainServiceGateWay = CartResponseData.PaymentServiceGateWay()
    var paymentApprovedImage = ""
    var isActiveCODforPayAgain = false

    fun cancelOrder(orderID: Int) = resourceOf { cancelOrder(token, orderID) }

    fun paymentAgain(requestData: PayAgainRequestData) = resourceOf { payAgain(token, requestData) }
}
