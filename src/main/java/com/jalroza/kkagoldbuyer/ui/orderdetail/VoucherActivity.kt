/*
 * Fills the voucher screen from the view model's orderDetail once a result arrives: the number,
 * the converted order date, one inflated row per order item and the net total. The order id comes
 * from the "orderID" extra and is set before orderDetail is observed. Amounts are passed to
 * decimalSeparator as whole numbers, with " Ks" appended.
 */
package com.jalroza.kkagoldbuyer.ui.orderdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.databinding.ItemPosPriceInfoBinding
import com.jalroza.kkagoldbuyer.model.viewmodels.OrderDetailViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.util.convertDate
import com.jalroza.kkagoldbuyer.util.decimalSeparator
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar
import com.jalroza.kkagoldbuyer.util.showToast

/** The voucher of the order in "orderID": its number, date, lines and total. */
class VoucherActivity : AppCompatActivity() {

    private val viewModel: OrderDetailViewModel by viewModels()

    companion object {
        // Builds the bare intent; the "orderID" extra is added by the caller.
        fun newIntent(context: Context): Intent = Intent(context, VoucherActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_voucher)
        // Set before orderDetail is first read; a missing extra gives 0.
        viewModel.orderID = intent.getIntExtra("orderID", 0)
        viewModel.orderDetail.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val order = it.data!!
                    findViewById<TextView>(R.id.tvVoucherNumber).text = order.voucherNo
                    findViewById<TextView>(R.id.tvVoucherDate).text = convertDate(order.orderDate)
                    val lines = findViewById<LinearLayout>(R.id.layoutVoucherLines)
                    for (item in order.orderItem) {
                        // Passing true attaches each row straight to layoutVoucherLines, so no
                        // addView is needed.
                        val line = ItemPosPriceInfoBinding.inflate(layoutInflater, lines, true)
                        // Only a promotePrice of exactly 0.0 falls back to the original: promote
                        // 0.0 with original 1200.0 gives 1200.0, and promote 900.0 gives 900.0.
                        val price = if (item.promotePrice != 0.0) item.promotePrice else item.originalPrice
                        line.tvPosItemProductName.text = item.name
                        // toLong drops any fraction, so 1999.9 is passed to decimalSeparator as
                        // 1999.
                        line.tvPosItemProductPrice.text = decimalSeparator(price.toLong()) + " Ks"
                        line.tvPosItemQty.text = "x ${item.qty}"
                    }
                    findViewById<TextView>(R.id.tvVoucherTotal).text = decimalSeparator(order.netAmt.toLong()) + " Ks"
                }
                // LOADING has no branch, so the screen stays as laid out until a result arrives.
                Resource.Status.ERROR -> showToast(it.errorMsg.toString())
            }
        }
    }
}
