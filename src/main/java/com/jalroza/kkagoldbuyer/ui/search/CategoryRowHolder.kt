/*
 * Holds a category filter row's label and image, found once; a null row or a missing id makes a
 * cast throw.
 */
package com.jalroza.kkagoldbuyer.ui.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalroza.kkagoldbuyer.R

class CategoryRowHolder(row: View?) {
        val label: TextView = row?.findViewById(R.id.txt_category_filter) as TextView
    val ivCategory: ImageView = row?.findViewById(R.id.iv_category_filter) as ImageView
    }
