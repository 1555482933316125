package com.jalroza.kkagoldbuyer.ui.cart

import androidx.fragment.app.Fragment

/** Delivery address; it comes with the delivery issue. */
class DeliveryAddressFragment : Fragment()
