// Stand-in for com.jama.carouselview.CarouselView (a third-party carousel widget that no reachable
// registry serves). FragmentHomeBinding only binds it, so it is a plain container view.
package com.jama.carouselview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CarouselView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
