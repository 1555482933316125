/*
 * Shows the registration screen by applying a theme helper and then inflating
 * activity_registration.
 */
package com.jalroza.kkagoldbuyer.ui.registration

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar

class RegistrationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comes before setContentView so its changes to the activity apply when the layout
        // inflates.
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_registration)
    }

}
