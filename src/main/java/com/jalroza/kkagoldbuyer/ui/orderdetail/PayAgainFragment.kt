/*
 * Collects a repeat payment for the order held in the activity's OrderDetailViewModel. The chosen
 * service name is shown, and the gateway's account number and holder name are fetched by gateway
 * id. Tapping the slip image asks for gallery permission and opens a picker; the picked image is
 * shown and kept Base64-encoded in encodedImage. Sending needs a non-empty phone and an encoded
 * slip. It then builds a PayAgainRequestData from the gateway, order and service ids and the
 * current time, observes paymentAgain, and navigates up on success.
 */
package com.jalroza.kkagoldbuyer.ui.orderdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.request.ApprovalImage
import com.jalroza.kkagoldbuyer.model.request.PayAgainRequestData
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.network.resourceOf
import com.jalroza.kkagoldbuyer.util.Base64Encoder
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.PermissionHandler
import com.jalroza.kkagoldbuyer.util.showToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Pays an order again with the service and gateway chosen on the order detail: the gateway's
 * account number, the payer's phone and the slip from the gallery. On success it goes back to the
 * order, which shows the new payment.
 */
class PayAgainFragment : Fragment() {

    /**
     * Shared with the host activity, so orderID, payAgainService and payAgainServiceGateWay are
     * read here as values already set by earlier screens.
     */
    private val viewModel: OrderDetailViewModel by activityViewModels()
    /**
     * Stays null until a photo has been picked, and the send button refuses a null or empty value.
     */
    private var encodedImage: String? = null

    companion object {
        /**
         * One request code serves both the permission request and the picker launch;
         * onActivityResult matches on it.
         */
        const val PICK_PHOTO = 1000
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_pay_again, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingDialog = LoadingDialog(requireActivity())
        requireView().findViewById<TextView>(R.id.tvPayAgainService).text = viewModel.payAgainService.name
        resourceOf { getPaymentServiceDetail(viewModel.payAgainServiceGateWay.id) }.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                // Only SUCCESS is handled; for example, accountNo 123456 with holderName "Holder"
                // shows "123456 (Holder)". Loading and errors leave the layout's text.
                requireView().findViewById<TextView>(R.id.tvPayAgainAccount).text = "${it.data!!.accountNo} (${it.data.holderName})"
            }
        }
        requireView().findViewById<ImageView>(R.id.ivPayAgainSlip).setOnClickListener {
            // The picker opens only when checkAndRequest returns true; otherwise this tap ends
            // without one.
            if (PermissionHandler.checkAndRequest(requireActivity(), PermissionHandler.galleryPermission, PICK_PHOTO)) {
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PHOTO)
            }
        }
        requireView().findViewById<Button>(R.id.btnPayAgainSend).setOnClickListener {
            val phone = requireView().findViewById<EditText>(R.id.etPayAgainPhone).text.toString().trim()
            // The request carries the device's local time formatted as yyyy-MM-dd'T'HH:mm:ss with
            // English digits and no zone offset.
            when {
                // The checks run in order, so an empty phone is reported before a missing slip.
                phone.isEmpty() -> requireContext().showToast(getString(R.string.paymentPhone_uni))
                encodedImage.isNullOrEmpty() -> requireContext().showToast(getString(R.string.fillSlip_uni))
                else -> viewModel.paymentAgain(
                    PayAgainRequestData(
                        ApprovalImage(encodedImage!!, "slip.jpg"), viewModel.payAgainServiceGateWay.id, viewModel.orderID,
                        viewModel.payAgainService.id, phone, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
                    )
                ).observe(viewLifecycleOwner) {
                    // LOADING shows the dialog, and both ERROR and SUCCESS hide it before they
                    // act.
                    when (it.status) {
                        Resource.Status.LOADING -> loadingDialog.showDialog()
                        Resource.Status.ERROR -> {
                            loadingDialog.hideDialog()
                            requireContext().showToast(it.errorMsg.toString())
                        }
                        Resource.Status.SUCCESS -> {
                            loadingDialog.hideDialog()
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored, leaving any earlier slip in place.
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            // A result without a URI is dropped as well.
            data?.data?.let { photoUri ->
                requireView().findViewById<ImageView>(R.id.ivPayAgainSlip).setImageURI(photoUri)
                // The view shows the URI directly, while this encoded string is what the request
                // sends, under the file name "slip.jpg".
                encodedImage = Base64Encoder.encode(requireContext(), photoUri)
            }
        }
    }
}
