package unnamed

/** The outcome of an asynchronous step: a value, or an error code. */
interface ResultCallback<T> {
    fun onSuccess(t: T)
    fun onFail(errCode: Int) {}
}
