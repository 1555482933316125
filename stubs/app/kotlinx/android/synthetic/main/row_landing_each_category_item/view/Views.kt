// Stand-in for the kotlin-android-extensions synthetic accessors of layout row_landing_each_category_item (the plugin no
// longer works with this Kotlin compiler): each property is a findViewById on the receiver.
package kotlinx.android.synthetic.main.row_landing_each_category_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalroza.kkagoldbuyer.R

val View.ivItem: ImageView get() = findViewById(R.id.ivItem)
val View.tvItemName: TextView get() = findViewById(R.id.tvItemName)
val View.tvItemPrice: TextView get() = findViewById(R.id.tvItemPrice)
val View.tvOriginalItemPrice: TextView get() = findViewById(R.id.tvOriginalItemPrice)
val View.tvPercent: TextView get() = findViewById(R.id.tvPercent)
