/*
 * Inflates every generated view binding in the databinding source folder by reflection, through
 * its static inflate(LayoutInflater, ViewGroup, boolean), under the app theme; an exception from
 * any inflate fails the test.
 */
package com.jalroza.kkagoldbuyer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    /** Every binding class finds all its views, of its types, in the project's own layout. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // The relative path resolves against the test's working directory; list() gives null when
        // the folder is absent, and !! then fails the test.
        val names = File("src/main/java/com/jalroza/kkagoldbuyer/databinding").list()!!.map { it.removeSuffix(".java") }
        // Pins the count, so an added or missing binding file fails here.
        assertEquals(31, names.size)
        for (name in names) {
            val binding = Class.forName("com.jalroza.kkagoldbuyer.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, null, false) as ViewBinding
            binding.getRoot()
        }
    }
}
