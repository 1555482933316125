/*
 * Shows the slip stored as paymentApprovedImage in the activity-scoped OrderDetailViewModel,
 * loading it with Glide into ivSlip.
 */
package com.jalroza.kkagoldbuyer.ui.orderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel

/** The payment slip chosen on the order detail, full size. */
class SlipImageViewFragment : Fragment() {

    private val viewModel: OrderDetailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_slip_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide is bound to this fragment, so the load stops if the fragment goes away, and the
        // loading animation shows until the image arrives.
        Glide.with(this).load(viewModel.paymentApprovedImage).placeholder(R.drawable.loading_animation)
            .into(requireView().findViewById<ImageView>(R.id.ivSlip))
    }
}
