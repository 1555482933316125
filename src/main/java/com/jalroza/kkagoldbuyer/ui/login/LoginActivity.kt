/*
 * Signs the user in. The button handler reads the trimmed phone and the password and rejects an
 * empty field with a toast. It then observes a login request through resourceOf, with a loading
 * dialog covering the wait. On error the dialog hides and the message is shown. On success the
 * access token and the login flag are saved to AppSharedPreference and the activity finishes, so
 * the screen that opened it sees the flag when it resumes.
 */
package com.jalroza.kkagoldbuyer.ui.login

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.request.LoginRequest
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.network.resourceOf
import com.jalroza.kkagoldbuyer.util.AppSharedPreference
import com.jalroza.kkagoldbuyer.util.LoadingDialog
import com.jalroza.kkagoldbuyer.util.getDefaultThemeNoActionBar
import com.jalroza.kkagoldbuyer.util.showToast

/**
 * Phone and password, checked by the server. On success the token is kept, key_is_login is set
 * and the screen closes.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDefaultThemeNoActionBar(this)
        setContentView(R.layout.activity_login)
        // A single dialog is created per screen and reused by every tap, so show and hide act on
        // the same window.
        val loadingDialog = LoadingDialog(this)
        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            // Only the phone is trimmed; the password is sent exactly as typed, spaces included.
            val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
            val password = findViewById<EditText>(R.id.etPassword).text.toString()
            if (phone.isEmpty() || password.isEmpty()) {
                showToast(getString(R.string.fill_phone_password))
                return@setOnClickListener
            }
            // Each valid tap starts its own request and its own observer, bound to this activity.
            resourceOf { login(LoginRequest(phone, password)) }.observe(this) {
                when (it.status) {
                    Resource.Status.LOADING -> loadingDialog.showDialog()
                    Resource.Status.ERROR -> {
                        loadingDialog.hideDialog()
                        showToast(it.errorMsg.toString())
                    }
                    Resource.Status.SUCCESS -> {
                        loadingDialog.hideDialog()
                        AppSharedPreference(this).apply {
                            // data is taken as present whenever the status is SUCCESS.
                            save(AppSharedPreference.KEY_TOKEN, it.data!!.token.accessToken)
                            save(getString(R.string.key_is_login), true)
                        }
                        finish()
                    }
                }
            }
        }
    }
}
