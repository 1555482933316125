package com.jalroza.kkagoldbuyer.util

import android.content.Context
import android.net.Uri
import android.util.Base64

object Base64Encoder {
    /** The bytes behind uri, Base64-encoded; null when they can't be read. */
    fun encode(context: Context, uri: Uri): String? =
        context.contentResolver.openInputStream(uri)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
}
