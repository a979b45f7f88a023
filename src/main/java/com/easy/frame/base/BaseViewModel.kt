/*
 * Base for view models that run suspend work in viewModelScope, which cancels it when the view
 * model is cleared. Each launcher returns its Job and, when isShowLoading is set, posts true to
 * one loading event before the work and false once the work ends.
 */
package com.easy.frame.base

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easy.frame.common.ApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class BaseViewModel : ViewModel() {

    /**
     * Both helpers post to the same event key with no counter, so with overlapping calls the first
     * false posted clears the flag while other work may still run.
     */
    private fun showLoading() {
        LiveEventBus.get<Boolean>(BaseConstants.EVENT_SHOW_LOADING).post(true)
    }

    private fun stopLoading() {
        LiveEventBus.get<Boolean>(BaseConstants.EVENT_SHOW_LOADING).post(false)
    }


    /**
     * Wraps block's single result in a one-item flow so that onStart and onCompletion bracket it.
     * If block throws, callback is skipped, but stopLoading still runs.
     */
    fun <T : Parcelable> launchFlowWith(
        block: suspend () -> ApiResponse<T>,
        callback: (ApiResponse<T>) -> Unit,
        isShowLoading: Boolean = false
    ): Job {
        return viewModelScope.launch {
            flow { emit(block()) }.onStart {
                if (isShowLoading)
                    showLoading()
            }.onCompletion {
                if (isShowLoading)
                    stopLoading()
            }.collect {
                callback(it)
            }
        }
    }


    fun launchWith(
        isShowLoading: Boolean = false,
        block: suspend () -> Unit
    ): Job {
        return viewModelScope.launch {
            if (isShowLoading)
                showLoading()
            try {
                block()
            } finally {
                // Also when block throws or the job is cancelled, as in launchFlowWith.
                if (isShowLoading)
                    stopLoading()
            }
        }
    }

}
