/*
 * Edits the cart's delivery address on the shared CartViewModel, which also holds the city and
 * township picks between callbacks. The form is first filled from cartData.deliveryInfo. The city
 * list is loaded from getCityList into a CityListAdapter, and the search box filters that adapter
 * once it exists. Tapping a city runs cityClick, which rebuilds the township spinner, and a
 * spinner selection records the township. saveAddress requires a township picked since the last
 * city and a non-blank address, writes the fields into deliveryInfo and calls saveDelivery, which
 * DeliveryDateFragment also uses.
 */
package com.jalroza.kkagoldbuyer.ui.cart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.City
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.ui.cart.adapter.CityListAdapter
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.showToast

/**
 * The cart's delivery address: a city from the filterable list, one of its townships, the
 * address, phone and remark. Saving writes them to the server's cart and goes back.
 */
class DeliveryAddressFragment : Fragment(), CityListAdapter.ClickListener {

    /**
     * Scoped to the activity, so the cart data edited here is the same object the other cart
     * screens use and that saveDelivery sends.
     */
    private val viewModel: CartViewModel by activityViewModels()
    /**
     * Set only when the city list arrives with SUCCESS; the search watcher checks isInitialized,
     * so typing before that does nothing.
     */
    private lateinit var cityListAdapter: CityListAdapter
    /**
     * Created in onViewCreated and passed to saveDelivery, which shows it while the cart update is
     * loading.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_delivery_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(requireActivity())
        // Prefilled from the current delivery info, so fields the user leaves alone are saved with
        // their old values.
        val delivery = viewModel.cartData.deliveryInfo
        requireView().findViewById<EditText>(R.id.etAddress).setText(delivery.address)
        requireView().findViewById<EditText>(R.id.etPhone).setText(delivery.phoNo)
        requireView().findViewById<EditText>(R.id.etRemark).setText(delivery.remark)

        // LOADING has no branch here, so no dialog covers the city fetch; each SUCCESS builds a
        // new adapter from the full list.
        viewModel.getCityList().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    cityListAdapter = CityListAdapter(it.data!!.toMutableList(), this)
                    val cityList = requireView().findViewById<RecyclerView>(R.id.rvCity)
                    cityList.layoutManager = LinearLayoutManager(context)
                    cityList.adapter = cityListAdapter
                }
                Resource.Status.ERROR -> requireContext().showToast(it.errorMsg.toString())
            }
        }
        requireView().findViewById<EditText>(R.id.etSearchCity).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The text is trimmed, so leading or trailing spaces do not change the filter.
                if (::cityListAdapter.isInitialized) cityListAdapter.filter(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        requireView().findViewById<Button>(R.id.btnSaveAddress).setOnClickListener { saveAddress() }
    }

    /** The chosen city's townships fill the spinner; its selection is the chosen township. */
    override fun cityClick(city: City) {
        // Picking a city resets newSelectedTown to false, so saveAddress refuses until a township
        // of this city has been selected.
        viewModel.userSelectedCity = city
        viewModel.newSelectedCity = true
        viewModel.newSelectedTown = false
        requireView().findViewById<TextView>(R.id.tvSelectedCity).text = city.name
        val townSpinner = requireView().findViewById<Spinner>(R.id.spinnerTownship)
        // The spinner shows the township names in the city's own order, so a spinner position
        // indexes city.townships directly.
        townSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city.townships.map { it.name })
        townSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Uses the city captured in this cityClick call, the same one whose township names
                // fill the spinner.
                viewModel.userSelectedTown = city.townships[position]
                viewModel.newSelectedTown = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun saveAddress() {
        val address = requireView().findViewById<EditText>(R.id.etAddress).text.toString().trim()
        // The township check runs first, so when both the township and the address are missing,
        // only the township message is shown.
        if (!viewModel.newSelectedTown) {
            requireContext().showToast(getString(R.string.choose_township))
            return
        }
        if (address.isEmpty()) {
            requireContext().showToast(getString(R.string.fill_address))
            return
        }
        // deliveryInfo is changed in place before the update request, so after an ERROR these
        // edits remain in the view model.
        viewModel.cartData.deliveryInfo.apply {
            this.address = address
            townshipId = viewModel.userSelectedTown.id
            // Display text with the township name first, then the city name, joined by the
            // separator in the template.
            areaInfo = "${viewModel.userSelectedTown.name}၊ ${viewModel.userSelectedCity.name}"
            phoNo = requireView().findViewById<EditText>(R.id.etPhone).text.toString().trim()
            remark = requireView().findViewById<EditText>(R.id.etRemark).text.toString().trim()
        }
        saveDelivery(this, loadingDialog)
    }
}

/** Saves the cart with its new delivery details and goes back to it. */
internal fun saveDelivery(fragment: Fragment, loadingDialog: LoadingDialog) {
    // Observes the updateProductCart result for the fragment's view lifecycle. On SUCCESS it
    // navigates up to the previous screen, and on ERROR it stays, so the user can retry.
    fragment.cartViewModel().updateProductCart().observe(fragment.viewLifecycleOwner) {
        when (it.status) {
            Resource.Status.LOADING -> loadingDialog.showDialog()
            Resource.Status.ERROR -> {
                loadingDialog.hideDialog()
                fragment.requireContext().showToast(it.errorMsg.toString())
            }
            Resource.Status.SUCCESS -> {
                loadingDialog.hideDialog()
                fragment.findNavController().navigateUp()
            }
        }
    }
}
