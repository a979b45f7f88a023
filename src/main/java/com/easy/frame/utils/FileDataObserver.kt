package com.easy.frame.utils

/**
 * Contravariant in T, so an observer of a supertype accepts subtype data.
 */
interface FileDataObserver<in T> {
    /**
     * start to load media file
     */
    fun onStart()

    /**
     * loading...
     * @param data
     */
    @Throws(InterruptedException::class)
    fun onLoading(data: T?)

    /**finish loading media file*/
    fun onFinish()
}
