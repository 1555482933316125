/*
 * Every request method returns a new LiveData from resourceOf, whose lambda runs only once that
 * LiveData is observed. The fields are shared, mutable state that the cart screens fill in between
 * calls. updateProductCart sends cartData, and createOrder reads the payment fields into its
 * request.
 */
package com.jalroza.kkagoldbuyer.model.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalroza.kkagoldbuyer.model.request.AddToCartRequest
import com.jalroza.kkagoldbuyer.model.request.ApprovalImage
import com.jalroza.kkagoldbuyer.model.request.CreateOrderRequest
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.model.response.City
import com.jalroza.kkagoldbuyer.model.response.Town
import com.jalroza.kkagoldbuyer.network.resourceOf
import com.jalroza.kkagoldbuyer.util.AppSharedPreference

/**
 * The user's cart as the cart screens share it: the server's copy, the local edits made on it,
 * the delivery choice and the payment being made.
 */
class CartViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A getter, so each request reads the token stored at that moment rather than one captured at
     * creation.
     */
    private val token get() = AppSharedPreference(getApplication()).token

    /** Each read asks the server for the cart afresh. */
    val cartDetail get() = resourceOf { getCart(token) }

    var cartData = CartResponseData()
    /**
     * These lists live beside cartData and are not sent by updateProductCart; only cartData is.
     */
    var cartItemList: MutableList<CartResponseData.ProductInfo> = mutableListOf()
    var cartIssueItemList: MutableList<CartResponseData.ProductInfo> = mutableListOf()
    var hasIssueItemList = false

    var newSelectedCity = false
    var newSelectedTown = false
    var userSelectedCity = City()
    var userSelectedTown = Town()

    var paymentService = CartResponseData.NewPaymentService()
    var paymentServiceGateWay = CartResponseData.PaymentServiceGateWay()
    var paymentPhone = ""
    var paymentRemark = ""
    var encodedImage: String? = null

    /** Saves cartData (quantities, remarks, removed lines, delivery) as the server's cart. */
    fun updateProductCart() = resourceOf { updateCart(token, cartData) }

    /**
     * Arguments are reordered: the request constructor takes product, quantity, then SKU.
     */
    fun addToCart(productId: Int, skuId: Int, qty: Int) = resourceOf { addToCart(token, AddToCartRequest(productId, qty, skuId)) }

    fun getCityList() = resourceOf { getCities() }

    fun getDeliverySlots() = resourceOf { getDeliverySlots(token) }

    /**
     * Fields are read when the LiveData is first observed, not when this is called; a null
     * encodedImage is sent as an empty image named slip.jpg.
     */
    fun createOrder(isChecked: Boolean, isQrReq: Boolean) = resourceOf {
        createOrder(
            token, CreateOrderRequest(
                ApprovalImage(encodedImage.orEmpty(), "slip.jpg"),
                isChecked, isQrReq, paymentServiceGateWay.id, paymentService.id, paymentPhone, paymentRemark
            )
        )
    }

    fun postOrder(orderID: Int) = resourceOf { postOrder(token, orderID) }

    fun getPaymentServiceDetail(gateWayId: Int) = resourceOf { getPaymentServiceDetail(gateWayId) }
}
