package com.jalroza.kkagoldbuyer.ui.search

import androidx.fragment.app.Fragment

/** Search results; they come with the search issue. */
class DetailSearchFragment : Fragment()
