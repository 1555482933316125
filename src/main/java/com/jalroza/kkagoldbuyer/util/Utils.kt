/*
 * Small helpers shared by the screens: number and date formatting for display, drawable lookup by
 * name, toasts, a click listener that drops quick repeat taps, a connectivity check and
 * JPEG-then-Base64 encoding of bitmaps. Only setSafeOnClickListener keeps state, one timestamp for
 * each listener it installs.
 */
package com.jalroza.kkagoldbuyer.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.widget.Toast
import com.jalroza.kkagoldbuyer.R
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** Groups thousands with commas: 1234567 gives "1,234,567". */
fun decimalSeparator(value: Long): String = DecimalFormat("#,###").format(value)

/** The id of the drawable with this name, or 0 when there is none. */
fun getImage(imageName: String, context: Context): Int =
    context.resources.getIdentifier(imageName, "drawable", context.packageName)

/**
 * With the default message, a bare showToast() call reports a connection problem.
 */
fun Context.showToast(msg: String = "Please check your internet connection.") {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Both this function and the extension compile to a static showToast(Context, String), so this JVM
 * name keeps their signatures apart.
 */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String) = context.showToast(msg)

/** A second tap within a second of the last handled one is ignored. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // The lambda captures this variable, so each call gets its own timestamp; 0 means no tap has
    // been handled yet, which lets the first tap through.
    var lastClick = 0L
    setOnClickListener {
        // Ignored taps don't move lastClick. Example: after a tap handled at 5000 ms, a tap at
        // 5600 gives 600 and is dropped, and one at 6000 gives 1000 and runs.
        if (lastClick == 0L || SystemClock.elapsedRealtime() - lastClick >= 1000) {
            lastClick = SystemClock.elapsedRealtime()
            onSafeClick(it)
        }
    }
}

fun getDefaultThemeNoActionBar(activity: Activity) = activity.setTheme(R.style.AppTheme_NoActionBar)

/** Server date "2020-05-31T14:05:00" to display date "31/05/2020 02:05 PM"; anything else as sent. */
fun convertDate(date: String): String = try {
    // Parsing is strict 24-hour with a literal T, and a mismatch throws, so the catch returns the
    // input unchanged; Locale.ENGLISH keeps AM/PM and the digits Latin whatever the device locale.
    SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(date)!!)
} catch (e: Exception) {
    date
}

/**
 * Empty text gives false; isDigit accepts any Unicode decimal digit, so Myanmar digits such as
 * "၁၂" also pass.
 */
fun isNumber(text: String): Boolean = text.isNotEmpty() && text.all { it.isDigit() }

/**
 * activeNetworkInfo is null when there is no network, and == true turns that null into false.
 */
@Suppress("DEPRECATION")
fun isNetworkConnected(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .activeNetworkInfo?.isConnected == true

fun bitmapToBase64EncodedStr(bitmap: Bitmap): String {
    val out = ByteArrayOutputStream()
    // Compresses at quality 90 of 100; NO_WRAP then keeps the Base64 on one line with no newlines.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}
