// Stand-in for the kotlin-android-extensions synthetic accessors of layout row_layout_each_category_search (the plugin no
// longer works with this Kotlin compiler): each property is a findViewById on the receiver.
package kotlinx.android.synthetic.main.row_layout_each_category_search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalroza.kkagoldbuyer.R

val View.tv_category_name: TextView get() = findViewById(R.id.tv_category_name)
val View.iv_category: ImageView get() = findViewById(R.id.iv_category)
