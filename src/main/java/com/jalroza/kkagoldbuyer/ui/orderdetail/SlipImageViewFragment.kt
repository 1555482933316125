package com.jalroza.kkagoldbuyer.ui.orderdetail

import androidx.fragment.app.Fragment

/** A payment slip; it comes with the order detail issue. */
class SlipImageViewFragment : Fragment()
