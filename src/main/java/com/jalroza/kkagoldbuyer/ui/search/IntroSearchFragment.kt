package com.jalroza.kkagoldbuyer.ui.search

import androidx.fragment.app.Fragment

/** Search start page; it comes with the search issue. */
class IntroSearchFragment : Fragment()
