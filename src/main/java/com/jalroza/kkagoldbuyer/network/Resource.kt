package com.jalroza.kkagoldbuyer.network

/**
 * One state of a server call: LOADING while it runs, then SUCCESS with its data or ERROR with the
 * server's message.
 */
data class Resource<out T>(val status: Status, val data: T?, val errorMsg: String?) {

    /**
     * Three constants rather than an enum: the screens match them in `when` statements that
     * handle only the states they care about.
     */
    class Status private constructor(private val name: String) {
        override fun toString() = name

        companion object {
            val SUCCESS = Status("SUCCESS")
            val ERROR = Status("ERROR")
            val LOADING = Status("LOADING")
        }
    }

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)
        fun <T> error(msg: String): Resource<T> = Resource(Status.ERROR, null, msg)
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
