/*
 * Collects a payer phone number, an optional remark and a photo of the payment slip, then places
 * an order through either the cart or the reward-cart view model, chosen by the "callFrom"
 * argument. Both view models are activity-scoped, so the payment service, gateway, totals and
 * encoded slip written or read here are shared with the screens around this one. onCreateView
 * reads language flags and the argument, fills the header and total, requests account details for
 * the gateway and wires listeners. Pressing Pay runs loadData, then makePayment, which validates
 * input and observes createOrder or redeemOrder. A slip must first arrive through
 * onActivityResult, because makePayment refuses to order while encodedImage is empty.
 */
package com.jalroza.kkagoldbuyer.ui.cart

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.databinding.FragmentPaymentBinding
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.model.viewmodels.RewardCartViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.util.Base64Encoder
import com.jalroza.kkagoldbuyer.util.LanguageSharedPreference
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.PermissionHandler
import com.jalroza.kkagoldbuyer.util.bitmapToBase64EncodedStr
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.isNetworkConnected
import com.jalroza.kkagoldbuyer.util.isNumber
import com.jalroza.kkagoldbuyer.util.setSafeOnClickListener
import com.jalroza.kkagoldbuyer.util.showToast
import kotlin.properties.Delegates

class PaymentFragment : Fragment() {

    /**
     * Assigned in onCreateView; the listeners and onActivityResult all read it, so it must not be
     * touched before the view is created.
     */
    private lateinit var binding: FragmentPaymentBinding
    /**
     * One dialog is shared by every network call and validation path, so each path that shows it
     * must also hide it.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Obtained with activityViewModels, so it is the same instance other fragments of the activity
     * use; paymentService, paymentServiceGateWay and cartData must already be set when this screen
     * opens.
     */
    private val cartViewModel: CartViewModel by activityViewModels()
    private val rewardCartViewModel: RewardCartViewModel by activityViewModels()
    private lateinit var langSharedPref: LanguageSharedPreference
    /**
     * Expected to be "cart" or "rewardCart"; any other value leaves the header and total unset,
     * gives gateway id 0 and makes makePayment do nothing after validation.
     */
    private lateinit var callFrom: String
    /**
     * Set only by the gallery path; the camera path stores a bitmap instead.
     */
    private var imgUrl: Uri? = null
    /**
     * Overwritten from the field on each keystroke by checkRequirements and again on Pay;
     * makePayment may prepend a leading 0 before handing it to a view model.
     */
    private var phoneNum: String = ""
    private var remark: String = ""
    /**
     * These four messages are picked once per view creation in the chosen language and reused by
     * the validation toasts.
     */
    private var fillData: String = ""
    private var paymentPhone: String = ""
    private var fillSlip: String = ""
    private var errPhone: String = ""
    /**
     * Delegates.notNull makes any read before onCreateView assigns these flags throw
     * IllegalStateException.
     */
    private var isUnicode: Boolean by Delegates.notNull()
    private var isZawGyi: Boolean by Delegates.notNull()
    private var isEnglish: Boolean by Delegates.notNull()

    companion object {
        fun newInstance() = PaymentFragment()

        // Request code for the runtime camera permission asked in takePicture;
        // onRequestPermissionsResult matches it to start the capture.
        const val CAMERA_RESULT_CODE = 100
        const val TAG = "PaymentFragment"
        // Used both as the PermissionHandler request code and as the startActivityForResult code
        // that onActivityResult matches for gallery picks.
        const val PICK_PHOTO = 1000
        // Likewise used for the camera permission request and for the capture result in
        // onActivityResult.
        const val PICK_CAMERA = 2000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner and enabled from the start, so the
        // system back press always goes through onBack instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })

    }

    /**
     * Pops to the previous destination of the navigation graph, the same action as the on-screen
     * back button.
     */
    private fun onBack() {
        findNavController().navigateUp()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        // A new dialog is bound to the activity each time the view is created.
        loadingDialog = LoadingDialog(requireActivity())
        langSharedPref = LanguageSharedPreference(requireContext())
        // Flags are read once here; a language change takes effect only when the view is created
        // again.
        isUnicode = langSharedPref.getValueBoolean("unicode", false)
        isZawGyi = langSharedPref.getValueBoolean("zawgyi", false)
        isEnglish = langSharedPref.getValueBoolean("english", false)
        val bundle = arguments
        // The !! makes a missing "callFrom" argument crash with a NullPointerException rather than
        // fall through.
        callFrom = bundle?.getString("callFrom")!!
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.ivPaymentReceipt.setOnClickListener {
            showImagePickerDialog()
        }
        // Checks run in the order Unicode, Zawgyi, English, and when no flag is set the Unicode
        // strings are used.
        if (isUnicode) {
            fillData = getString(R.string.fillData_uni)
            paymentPhone = getString(R.string.paymentPhone_uni)
            fillSlip = getString(R.string.fillSlip_uni)
            errPhone = getString(R.string.errPhoneNumber_uni)
        } else if (this.isZawGyi) {
            fillData = getString(R.string.fillData_zg)
            paymentPhone = getString(R.string.paymentPhone_zg)
            fillSlip = getString(R.string.fillSlip_zg)
            errPhone = getString(R.string.errPhoneNumber_zg)
        } else if (this.isEnglish) {
            fillData = getString(R.string.fillData_eng)
            paymentPhone = getString(R.string.paymentPhone_eng)
            fillSlip = getString(R.string.fillSlip_eng)
            errPhone = getString(R.string.errPhoneNumber_eng)
        } else {
            fillData = getString(R.string.fillData_uni)
            paymentPhone = getString(R.string.paymentPhone_uni)
            fillSlip = getString(R.string.fillSlip_uni)
            errPhone = getString(R.string.errPhoneNumber_uni)
        }

        // Has no else branch, so an unexpected callFrom leaves these views with their layout
        // defaults.
        when (callFrom) {
            "rewardCart" -> {
                binding.tvPaymentHeader.text = rewardCartViewModel.paymentService.name
                binding.tvPaymentAccountType.text =  "${rewardCartViewModel.paymentService.name} ( Account )"
                Glide.with(requireContext()).load(rewardCartViewModel.paymentService.url)
                    .into(binding.ivPaymentBrand)
                // The net amount is converted with toLong before decimalSeparator formats it, and
                // the currency suffix follows after a space.
                binding.tvTotal.text =
                    decimalSeparator(rewardCartViewModel.rewardCartData.netAmt.toLong()) + " " + "Ks"
            }
            "cart" -> {
                binding.tvPaymentHeader.text = cartViewModel.paymentService.name
                binding.tvPaymentAccountType.text =  "${cartViewModel.paymentService.name} ( Account )"
                Glide.with(requireContext()).load(cartViewModel.paymentService.url)
                    .into(binding.ivPaymentBrand)
                binding.tvTotal.text =
                    decimalSeparator(cartViewModel.cartData.netAmt.toLong()) + " " + "Ks"
            }
        }
        // 0 serves as the "no gateway" value and disables the account-detail request below.
        val gateWayId = when (callFrom) {
            "rewardCart" -> rewardCartViewModel.paymentServiceGateWay.id
            "cart" -> cartViewModel.paymentServiceGateWay.id
            else -> 0
        }

        // Gateway 14 needs no payment description or remark hint
        if (gateWayId == 14) {
            binding.tvPaymentDesc.visibility = View.GONE
            binding.etPaymentRemark.hint = ""
        }

        // Account details are fetched through cartViewModel even in the reward-cart flow; the
        // gateway id comes from whichever view model callFrom selected.
        if(gateWayId != 0){
            cartViewModel.getPaymentServiceDetail(gateWayId)
                .observe(viewLifecycleOwner, Observer { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // The !! throws if a SUCCESS carries no data; the text is still
                            // written when hidden, e.g. account "123" and holder "A" give "123
                            // (A)".
                            binding.tvAccountNumber.visibility = if(!resource.data!!.accountNo.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.tvAccountNumber.text = (resource.data.accountNo.toString() + " (" + resource.data.holderName.toString() + ")")
                        }

                        Resource.Status.LOADING -> {
                        }

                        Resource.Status.ERROR -> {

                        }

                        else -> {

                        }
                    }
                })
        }


        // The loading dialog is shown before any validation, so loadData without a network and each
        // early return in makePayment have to hide it again.
        binding.btnPay.setSafeOnClickListener {
            // Shown before the network and input checks so a double tap cannot slip through while
            // validation and the order call run.
            loadingDialog.showDialog()
            remark = binding.etPaymentRemark.text.toString().trim()
            phoneNum = binding.etPaymentPhone.text.toString().trim()
            loadData()
        }

        // Each edit re-evaluates whether Pay is enabled, based on the error state and on whether
        // the phone field is empty.
        binding.etPaymentPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkRequirements(binding.btnPay)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only non-empty, numeric input is checked while typing: "91234567" (starts with
                // 9, 8 digits) disables the error, while "912" gets the language-specific message
                // set on the field.
                if (s.isNotEmpty() && isNumber(s.toString())) {
                    if (s.startsWith("9") && s.length >= 8 && s.length <= 10)
                        binding.paymentPhoneTIL.isErrorEnabled = false
                    else {
                        if (isEnglish)
                            binding.etPaymentPhone.error = getString(R.string.phone_check_eng)
                        else if (isUnicode)
                            binding.etPaymentPhone.error = getString(R.string.phone_check_uni)
                        else if (isZawGyi)
                            binding.etPaymentPhone.error = getString(R.string.phone_check_zg)
                    }

                }
            }
        })

        return binding.root
    }

    /**
     * The connection is checked before any validation; without a network a toast appears and no
     * input is examined.
     */
    private fun loadData() {
        when {
            isNetworkConnected(requireContext()) -> makePayment()
            else -> {
                loadingDialog.hideDialog()
                requireActivity().showToast()
            }
        }
    }


    /**
     * Checks run in order and the first match wins: empty, then wrong prefix, then a 09 number
     * shorter than 9 characters, then a 9 number outside 8 to 10 characters; "0912" fails the
     * third check with errPhone.
     */
    private fun makePayment() {
        when {
            phoneNum.isEmpty() -> {
                loadingDialog.hideDialog()
                requireContext().showToast(paymentPhone)
            }
            !phoneNum.startsWith("09") && !phoneNum.startsWith("9") -> {
                loadingDialog.hideDialog()
                requireContext().showToast(errPhone)
            }
            phoneNum.startsWith("09") && phoneNum.length < 9 -> {
                loadingDialog.hideDialog()
                requireContext().showToast(errPhone)
            }
            (phoneNum.startsWith("9") && phoneNum.length < 8) || (phoneNum.startsWith("9") && phoneNum.length > 10) -> {
                loadingDialog.hideDialog()
                requireContext().showToast(errPhone)
            }
            else -> {
                // Normalizes to the 09 form, e.g. "912345678" becomes "0912345678"; numbers
                // already starting with 09 are passed on unchanged.
                if (phoneNum.startsWith("9"))
                    phoneNum = "0" + phoneNum
                when (callFrom) {
                    "rewardCart" -> {
                        // Phone and remark are stored on the view model before the order call,
                        // which reads them from there rather than from arguments.
                        rewardCartViewModel.paymentPhone = phoneNum
                        rewardCartViewModel.paymentRemark = remark


                        // The product list is checked before the slip, so an empty cart reports no
                        // products even when a slip is attached.
                        if (!rewardCartViewModel.rewardCartData.productInfo.isNullOrEmpty()) {
                            if (rewardCartViewModel.encodedImage.isNullOrEmpty().not()) {

                                // Every Pay press makes a new call and adds a new observer tied to
                                // the view lifecycle; the dialog follows LOADING, ERROR and
                                // SUCCESS.
                                rewardCartViewModel.redeemOrder(false, false, false).observe(
                                    viewLifecycleOwner,
                                    Observer { resource ->
                                        when (resource.status) {
                                            Resource.Status.LOADING -> {
                                                loadingDialog.showDialog()
                                            }
                                            Resource.Status.ERROR -> {
                                                loadingDialog.hideDialog()
                                            }
                                            Resource.Status.SUCCESS -> {
                                                loadingDialog.hideDialog()
                                            }
                                        }
                                    }
                                )

                            } else {
                                // No slip has been picked yet, so the user is asked to attach one.
                                loadingDialog.hideDialog()
                                requireContext().showToast(fillSlip)
                            }
                        } else {
                            // The toast text is chosen by the same language flags as the other
                            // messages.
                            loadingDialog.hideDialog()
                            if (isUnicode) {
                                requireActivity().showToast("စျေးခြင်းထဲတွင် ရွေးချယ်ထားသော ပစ္စည်းမရှိသေးပါ။")
                            } else if (isZawGyi) {
                                requireActivity().showToast("ေစ်းျခင္းထဲတြင္ ေ႐ြးခ်ယ္ထားေသာ ပစၥည္းမရွိေသးပါ။")
                            } else if (isEnglish) {
                                requireActivity().showToast("There is no products chosen!")
                            }

                        }
                    }
                    "cart" -> {
                        // Same flow as the reward branch, but through createOrder on the cart view
                        // model.
                        cartViewModel.paymentPhone = phoneNum
                        cartViewModel.paymentRemark = remark


                        if (!cartViewModel.cartData.productInfo.isNullOrEmpty()) {
                            // encodedImage is filled by onActivityResult from the gallery or the
                            // camera.
                            if (cartViewModel.encodedImage.isNullOrEmpty().not()) {

                                cartViewModel.createOrder(false, false)
                                    .observe(viewLifecycleOwner, Observer { resource ->
                                        when (resource.status) {
                                            Resource.Status.LOADING -> {
                                                loadingDialog.showDialog()
                                            }
                                            Resource.Status.ERROR -> {
                                                loadingDialog.hideDialog()
                                            }
                                            Resource.Status.SUCCESS -> {
                                                loadingDialog.hideDialog()
                                            }
                                        }
                                    })

                            } else {
                                // The dialog shown on Pay is hidden before the slip reminder
                                // appears.
                                loadingDialog.hideDialog()
                                requireContext().showToast(fillSlip)
                            }

                        } else {
                            loadingDialog.hideDialog()
                            if (isUnicode) {
                                requireActivity().showToast("စျေးခြင်းထဲတွင် ရွေးချယ်ထားသော ပစ္စည်းမရှိသေးပါ။")
                            } else if (isZawGyi) {
                                requireActivity().showToast("ေစ်းျခင္းထဲတြင္ ေ႐ြးခ်ယ္ထားေသာ ပစၥည္းမရွိေသးပါ။")
                            } else if (isEnglish) {
                                requireActivity().showToast("There is no products chosen!")
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * Observes postOrder with the view lifecycle owner, so it may only be called while the view
     * exists; the dialog is hidden on both ERROR and SUCCESS.
     */
    fun processPOSTOrderAPI(orderID: Int) {
        cartViewModel.postOrder(orderID).observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    loadingDialog.showDialog()
                }
                Resource.Status.ERROR -> {
                    loadingDialog.hideDialog()
                }
                Resource.Status.SUCCESS -> {
                    loadingDialog.hideDialog()
                }
            }
        })
    }

    /**
     * The list index decides the source: 0 opens the gallery, 1 uses the camera.
     */
    private fun showImagePickerDialog() {
        val items = arrayOf<CharSequence>(
            "Select image from gallery",
            "Take a picture with camera"
        )

        AlertDialog.Builder(requireContext())
            .setTitle("Select Action")
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        // The gallery opens only when checkAndRequest returns true with the
                        // gallery permission and PICK_PHOTO.
                        if (PermissionHandler.checkAndRequest(
                                requireActivity(),
                                PermissionHandler.galleryPermission,
                                PICK_PHOTO
                            )
                        )
                            openGallery()

                    }
                    1 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (PermissionHandler.checkAndRequest(
                                    requireActivity(),
                                    PermissionHandler.cameraPermission,
                                    PICK_CAMERA
                                )
                            )
                                takePicture()
                            else
                                takePicture()
                        }
                    }
                }
            }
            .show()
    }

    /**
     * ACTION_PICK with an image MIME type lets the user choose a picture; the chosen URI comes
     * back to onActivityResult under PICK_PHOTO.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_PHOTO)

    }

    /**
     * Without camera permission this asks for it under CAMERA_RESULT_CODE and the capture is
     * started later from onRequestPermissionsResult; with permission it starts capture right away.
     */
    private fun takePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )

            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_RESULT_CODE
                )

            } else {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, PICK_CAMERA)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Android may deliver empty results when the request is interrupted, so nothing is done in
        // that case.
        if (grantResults.isEmpty()) return
        when (requestCode) {
            CAMERA_RESULT_CODE -> {
                // Only the first result is checked because the camera request asks for a single
                // permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(intent, PICK_CAMERA)
                } else {
                    // On denial a Snackbar offers a shortcut to this app's system settings page,
                    // where the permission can be granted by hand.
                    Snackbar.make(
                        requireView(),
                        getString(R.string.permission_is_required),
                        Snackbar.LENGTH_LONG
                    ).setAction(getString(R.string.app_setting)) {
                        val intent = Intent()
                        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri =
                            Uri.fromParts("package", requireContext().packageName, null)
                        intent.data = uri
                        // NEW_TASK opens the settings screen as its own task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }.show()
                }

                return
            }
        }
    }


    /**
     * Results are matched on both resultCode and requestCode, so a cancelled pick or capture
     * leaves the slip and preview unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == PICK_PHOTO -> {
                // A result without a URI is ignored; otherwise the preview shows the image and its
                // Base64 form is stored on the view model that callFrom selects.
                data?.data?.let { photoUri ->
                    imgUrl = photoUri
                    binding.ivPaymentReceipt.setImageURI(photoUri)
                    when (callFrom) {
                        "rewardCart" -> {
                            rewardCartViewModel.encodedImage =
                                Base64Encoder.encode(requireContext(), photoUri)
                        }
                        "cart" -> {
                            cartViewModel.encodedImage =
                                Base64Encoder.encode(requireContext(), photoUri)
                        }
                    }
                }
            }
            resultCode == Activity.RESULT_OK && requestCode == PICK_CAMERA -> {
                // ACTION_IMAGE_CAPTURE without an output URI returns a small bitmap in the "data"
                // extra; the !! casts throw if the result carries no extras.
                val extraBitmap = data!!.extras!!.get("data") as Bitmap
                binding.ivPaymentReceipt.setImageBitmap(extraBitmap)

                when (callFrom) {
                    "rewardCart" -> {
                        // The bitmap is Base64-encoded into the same encodedImage field the
                        // gallery path fills, so makePayment treats both sources alike.
                        rewardCartViewModel.encodedImage = bitmapToBase64EncodedStr(extraBitmap)
                    }
                    "cart" -> {
                        cartViewModel.encodedImage = bitmapToBase64EncodedStr(extraBitmap)
                    }
                }
            }
        }
    }


    /**
     * Also refreshes phoneNum and remark from the fields; Pay is enabled only when the phone
     * layout shows no error and the trimmed phone is not empty.
     */
    fun checkRequirements(button: Button) {
        phoneNum = binding.etPaymentPhone.text.toString().trim()
        remark = binding.etPaymentRemark.text.toString().trim()
        button.isEnabled = binding.paymentPhoneTIL.isErrorEnabled.not()
                && phoneNum.isNotEmpty()
    }

}
