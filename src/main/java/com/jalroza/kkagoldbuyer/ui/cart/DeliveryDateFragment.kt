/*
 * Lets the user choose a delivery slot for the cart from the data that getDeliverySlots returns.
 * On success it adds one day button for each day of weekOne and then weekTwo. Tapping a day calls
 * showTimes, which remembers that day and rebuilds the time buttons, disabling each time that
 * occupiedList lists for it. Save reads the checked time, stores "day time" in the shared cart's
 * deliveryInfo and calls saveDelivery.
 */
package com.jalroza.kkagoldbuyer.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.DeliverySlotResponseData
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.showToast

/**
 * The days of the coming two weeks and the service times of the chosen day; occupied times can't
 * be picked. The pick, "day time", is saved as the cart's delivery date.
 */
class DeliveryDateFragment : Fragment() {

    private val viewModel: CartViewModel by activityViewModels()
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Empty until the fetch succeeds; showTimes reads it, and it can only run from a day button
     * added after that.
     */
    private var slots = DeliverySlotResponseData()
    /**
     * Set by showTimes and used as the day part of the saved delivery date.
     */
    private var selectedDay = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_delivery_date, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(requireActivity())
        viewModel.getDeliverySlots().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    slots = it.data!!
                    val days = requireView().findViewById<RadioGroup>(R.id.rgDays)
                    // Days are added in order, all of week one before week two.
                    for (day in slots.weekOne.days + slots.weekTwo.days) {
                        days.addView(RadioButton(requireContext()).apply {
                            text = day
                            setOnClickListener { showTimes(day) }
                        })
                    }
                }
                Resource.Status.ERROR -> requireContext().showToast(it.errorMsg.toString())
            }
        }
        requireView().findViewById<Button>(R.id.btnSaveDate).setOnClickListener {
            val times = requireView().findViewById<RadioGroup>(R.id.rgTimes)
            // checkedRadioButtonId is -1 when no time is checked, and the lookup then gives null.
            val time = times.findViewById<RadioButton>(times.checkedRadioButtonId)
            if (time == null) {
                requireContext().showToast(getString(R.string.choose_delivery_time))
                return@setOnClickListener
            }
            // A day labelled D with a time labelled T is saved as "D T".
            viewModel.cartData.deliveryInfo.deliveryDate = "$selectedDay ${time.text}"
            saveDelivery(this, loadingDialog)
        }
    }

    private fun showTimes(day: String) {
        selectedDay = day
        val times = requireView().findViewById<RadioGroup>(R.id.rgTimes)
        // Removes the previous day's times, and any time checked for that day with them, so only
        // the chosen day's times can be saved.
        times.removeAllViews()
        for (time in slots.deliverySerivceTimeList) {
            times.addView(RadioButton(requireContext()).apply {
                text = time.time
                // A time is disabled when an occupied entry has exactly the day's label as its
                // date and this time's id.
                isEnabled = slots.occupiedList.none { it.date == day && it.deliveryServiceTimeId == time.id }
            })
        }
    }
}
