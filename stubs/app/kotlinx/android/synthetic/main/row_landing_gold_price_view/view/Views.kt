// Stand-in for the kotlin-android-extensions synthetic accessors of layout row_landing_gold_price_view (the plugin no
// longer works with this Kotlin compiler): each property is a findViewById on the receiver.
package kotlinx.android.synthetic.main.row_landing_gold_price_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalroza.kkagoldbuyer.R

val View.tvPriceTitle: TextView get() = findViewById(R.id.tvPriceTitle)
val View.tvLatestPrice: TextView get() = findViewById(R.id.tvLatestPrice)
val View.ivMainUpDown: ImageView get() = findViewById(R.id.ivMainUpDown)
