/*
 * Fills a spinner-style list from two parallel lists: textList gives each row's label and
 * imageList its drawable resource id. Rows are reused through a ListRowHolder stored on the view's
 * tag.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.jalroza.kkagoldbuyer.R

class PriceFilterAdapter( private val imageList: ArrayList<Int>,
                          private val textList: List<String>, context: Context)
                            : BaseAdapter() {

    private val mInflator: LayoutInflater = LayoutInflater.from(context)

    /**
     * Counts textList only, so imageList must hold at least as many entries, since getView indexes
     * it with the same position.
     */
    override fun getCount(): Int {
        return textList.size
    }

    override fun getItem(position: Int): Any {
        return textList[position]
    }

    override fun getItemId(position: Int): Long {
        return  position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ViewHolder is our optional class that reduces the number of findViewById calls.
        // findViewById method is expensive. it slows down the process

        val view: View
        val listRowHolder: ListRowHolder
        if (convertView == null) {
            view = mInflator.inflate(R.layout.row_spinner_search_item_view, parent, false)
            listRowHolder = ListRowHolder(view)
            view.tag = listRowHolder

        } else {
            view = convertView
            listRowHolder = convertView.tag as ListRowHolder

        }
        listRowHolder.label.text = textList[position]

        val imgView: ImageView = listRowHolder.img
        // Set on every call so a reused row drops the image of its previous position; for example,
        // position 2 shows textList[2] with imageList[2].
        imgView.setImageResource(imageList[position])
        return view
    }

}
