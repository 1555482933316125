package com.jalroza.kkagoldbuyer.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * The server's address, a setting that points at this machine. Tests and the start point it
     * at the stub server they run.
     */
    var baseUrl = "http://127.0.0.1:8080/"
        set(value) {
            field = value
            service = null
        }

    private var service: ApiService? = null

    val api: ApiService
        get() = service ?: Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java).also { service = it }
}

/**
 * Runs one server call off the main thread: LOADING first, then SUCCESS or ERROR. The error
 * carries the server's own message where it sent one.
 */
fun <T> resourceOf(call: suspend ApiService.() -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    emit(Resource.loading())
    emit(
        try {
            Resource.success(ApiClient.api.call())
        } catch (e: HttpException) {
            Resource.error(e.response()?.errorBody()?.string().takeUnless { it.isNullOrEmpty() } ?: e.message())
        } catch (e: Exception) {
            Resource.error(e.message ?: e.toString())
        }
    )
}
