// Stand-in for the kotlin-android-extensions synthetic accessors of layout row_category_search_item_view (the plugin no
// longer works with this Kotlin compiler): each property is a findViewById on the receiver.
package kotlinx.android.synthetic.main.row_category_search_item_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalroza.kkagoldbuyer.R

val View.tvCategoryTitle: TextView get() = findViewById(R.id.tvCategoryTitle)
val View.ivCategory: ImageView get() = findViewById(R.id.ivCategory)
