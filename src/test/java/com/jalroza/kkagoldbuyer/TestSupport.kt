package com.jalroza.kkagoldbuyer

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.jalroza.kkagoldbuyer.network.ApiClient
import com.jalroza.kkagoldbuyer.ui.cart.CartActivity
import com.jalroza.kkagoldbuyer.util.AppSharedPreference
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Starts the stub server on a free port with this seed and points the app at it. Each test is a
 * fresh app, as a process is on a device: the view model factory that holds the first test's
 * Application is dropped.
 */
fun startStub(seed: File = File("stubs/seed.json")): StubServer {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    return StubServer(seed).start().also { ApiClient.baseUrl = it.url }
}

/** The default seed with [change] applied, as a temporary file. */
fun seedWith(change: (com.google.gson.JsonObject) -> Unit): File {
    val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject.also(change)
    return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
}

/** Every text under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> listOf()
}

/** Runs what the main looper has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds, giving the server calls time to answer. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out waiting")
}

/** Logs in at the stub as the app does after LoginActivity: token kept and key_is_login set. */
fun logInAs(server: StubServer, phone: String, password: String) {
    val connection = URL(server.url + "api/login").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { it.write("""{"phoneNo":"$phone","password":"$password"}""".toByteArray()) }
    val token = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        .getAsJsonObject("token").get("accessToken").asString
    val context = ApplicationProvider.getApplicationContext<Context>()
    AppSharedPreference(context).apply {
        save(AppSharedPreference.KEY_TOKEN, token)
        save(context.getString(R.string.key_is_login), true)
    }
}

/** What the stub server answers to a GET of [path] for the logged-in user. */
fun serverGet(server: StubServer, path: String): com.google.gson.JsonObject {
    val connection = URL(server.url + path).openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", AppSharedPreference(ApplicationProvider.getApplicationContext()).getValueString(AppSharedPreference.KEY_TOKEN))
    return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
}

/** Sets the language flag the screens read ("unicode", "zawgyi" or "english"). */
fun useLanguage(flag: String) = ApplicationProvider.getApplicationContext<Context>()
    .getSharedPreferences("language", Context.MODE_PRIVATE).edit().putBoolean(flag, true).commit()

/** The cart screen of a seeded user, once the server's cart shows. */
fun openCart(server: StubServer, phone: String, password: String, block: (CartActivity) -> Unit) {
    logInAs(server, phone, password)
    val intent = Intent(ApplicationProvider.getApplicationContext(), CartActivity::class.java).putExtra("callFor", "cart")
    ActivityScenario.launch<CartActivity>(intent).use { scenario ->
        scenario.onActivity { activity ->
            idleUntil { activity.findViewById<View>(R.id.fragmentShoppingCart)?.visibility == View.VISIBLE }
            block(activity)
        }
    }
}
