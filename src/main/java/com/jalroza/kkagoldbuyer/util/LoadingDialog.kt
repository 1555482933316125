/*
 * Wraps one non-cancellable Dialog that shows a ProgressBar; showDialog does nothing while it is
 * already showing, so repeated calls never stack, and hideDialog dismisses it.
 */
package com.jalroza.kkagoldbuyer.util

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

class LoadingDialog(activity: Activity) {
    private val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }

    fun showDialog() {
        if (!dialog.isShowing) dialog.show()
    }

    fun hideDialog() = dialog.dismiss()
}
