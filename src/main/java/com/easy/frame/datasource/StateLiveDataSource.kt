package com.easy.frame.datasource

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.easy.frame.common.ApiResponse
import com.easy.frame.impl.IStateObserver

/**
 * Holds the latest ApiResponse of one request. observeState hands each response to the callbacks
 * set in its block, by the response's subtype.
 */
class StateLiveDataSource<T> : MutableLiveData<ApiResponse<T>>() {

    fun observeState(owner: LifecycleOwner, listenerBuilder: ListenerBuilder<T>.() -> Unit) {
        val listener = ListenerBuilder<T>().apply(listenerBuilder)
        observe(owner, object : IStateObserver<T>() {
            override fun onSuccess(data: T) {
                listener.mSuccessListener?.invoke(data)
            }

            override fun onDataEmpty(errorCode: Int?, errorMsg: String?) {
                listener.mEmptyListener?.invoke(errorCode, errorMsg)
            }

            // Failures and errors are already reported by BaseRepository.
            override fun onFailed(errorCode: Int?, errorMsg: String?) {}

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        })
    }

    class ListenerBuilder<T> {
        internal var mSuccessListener: ((T) -> Unit)? = null
        internal var mEmptyListener: ((Int?, String?) -> Unit)? = null

        fun onSuccess(action: (T) -> Unit) {
            mSuccessListener = action
        }

        fun onEmpty(action: (Int?, String?) -> Unit) {
            mEmptyListener = action
        }
    }
}
