package com.brivonor.letsplay.util.livedata

/**
 * Container for arbitrary data that is loaded as a result of an action.
 * It tracks the state of the underlying data: created, loading, success, error
 * and complete.
 * T represents the type of the data being wrapped
 */
class StateData<T> {
    var status: DataStatus = DataStatus.CREATED
        private set

    var data: T? = null
        private set

    var error: Throwable? = null
        private set

    /**
     * Only the overloads taking a code set this; loading, success(data) and error(error) leave it
     * unchanged, so a reused instance keeps the last code (0 if never set).
     */
    var resultCode: Int = 0
        private set

    fun isCreated(): Boolean {
        return status == DataStatus.CREATED
    }

    val isLoading: Boolean
        get() = status == DataStatus.LOADING

    val isSuccess: Boolean
        get() = status == DataStatus.SUCCESS

    val isError: Boolean
        get() = status == DataStatus.ERROR

    fun loading(): StateData<T> {
        status = DataStatus.LOADING
        // Clears both fields so a stale result never shows while loading.
        data = null
        error = null
        return this
    }

    fun success(data: T): StateData<T> {
        status = DataStatus.SUCCESS
        this.data = data
        error = null

        return this
    }

    fun success(data: T, code: Int): StateData<T> =
        success(data)
            .apply {
                resultCode = code
            }

    fun error(error: Throwable): StateData<T> {
        status = DataStatus.ERROR
        data = null
        this.error = error

        return this
    }

    fun error(error: Throwable, code: Int): StateData<T> =
        error(error)
            .apply {
                resultCode = code
            }

    /**
     * Changes status only; data and error from an earlier success or error stay readable.
     */
    fun complete(): StateData<T> {
        status = DataStatus.COMPLETE

        return this
    }

    fun created(): StateData<T> {
        status = DataStatus.CREATED

        return this
    }

    enum class DataStatus {
        CREATED,
        SUCCESS,
        ERROR,
        LOADING,
        COMPLETE
    }
}
