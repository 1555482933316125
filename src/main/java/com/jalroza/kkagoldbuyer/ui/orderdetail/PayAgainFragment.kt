package com.jalroza.kkagoldbuyer.ui.orderdetail

import androidx.fragment.app.Fragment

/** Paying an order again; it comes with the order detail issue. */
class PayAgainFragment : Fragment()
