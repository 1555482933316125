// Stand-in for the kotlin-android-extensions synthetic accessors of layout search_result_item_view (the plugin no
// longer works with this Kotlin compiler): each property is a findViewById on the receiver.
package kotlinx.android.synthetic.main.search_result_item_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalroza.kkagoldbuyer.R

val View.iv_searchResultItem: ImageView get() = findViewById(R.id.iv_searchResultItem)
