/*
 * Publishes loading, success, error, complete and created states to observers, building a fresh
 * StateData in one state on each post and handing it to postValue, so values already delivered are
 * never altered; resultCode stays 0 unless a code overload is used.
 */
package com.brivonor.letsplay.util.livedata

import androidx.lifecycle.MutableLiveData

class StateLiveData<T> : MutableLiveData<StateData<T>>() {
    /**
     * Reads the last value set, so it is false before any value and stays stale until a pending
     * postLoading reaches the main thread.
     */
    val isLoading get() = value?.isLoading ?: false

    fun postCreated() {
        val newStateData =
            StateData<T>()
                .created()
        super.postValue(newStateData)
    }

    fun postLoading() {
        val newStateData =
            StateData<T>()
                .loading()
        super.postValue(newStateData)
    }

    fun postError(throwable: Throwable) {
        val newStateData =
            StateData<T>()
                .error(throwable)
        super.postValue(newStateData)
    }

    fun postError(throwable: Throwable, code: Int) {
        val newStateData =
            StateData<T>()
                .error(throwable, code)
        super.postValue(newStateData)
    }

    fun postSuccess(data: T) {
        val newStateData =
            StateData<T>()
                .success(data)
        super.postValue(newStateData)
    }

    fun postSuccess(data: T, code: Int) {
        val newStateData =
            StateData<T>()
                .success(data, code)
        super.postValue(newStateData)
    }

    /**
     * The new StateData never held data or an error, so COMPLETE arrives with both null.
     */
    fun postComplete() {
        val newStateData =
            StateData<T>()
                .complete()
        super.postValue(newStateData)
    }
}
