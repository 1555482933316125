package com.jalroza.kkagoldbuyer.ui.cart

import androidx.fragment.app.Fragment

/** Delivery date; it comes with the delivery issue. */
class DeliveryDateFragment : Fragment()
