/*
 * Holds only a callback interface for a positive button press.
 */
package com.jalroza.kkagoldbuyer.util

class AlertBox {
    interface AlertButtonListener {
        fun onPositiveClick()
    }
}
