package com.jalroza.kkagoldbuyer.ui.search

import androidx.fragment.app.Fragment

/** Category grid; it comes with the search issue. */
class CategoryFragment : Fragment()
