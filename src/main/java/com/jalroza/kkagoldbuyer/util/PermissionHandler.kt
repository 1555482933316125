/*
 * Checks a set of runtime permissions and, when any are missing, requests only those in one call.
 * The user's answer arrives later through the activity's permission-result callback under the same
 * requestCode, so false means "wait for that callback", not "denied".
 */
package com.jalroza.kkagoldbuyer.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHandler {
    val galleryPermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    val cameraPermission = arrayOf(Manifest.permission.CAMERA)

    /** True when every permission is granted; otherwise asks for the missing ones and gives false. */
    fun checkAndRequest(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }
}
