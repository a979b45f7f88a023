/*
 * Event carrying a name and optional payload, postable through LiveEventBus.
 */
package com.easy.frame.base

import com.jeremyliao.liveeventbus.core.LiveEvent

open class BaseEventBus<T>(var name: String,var content: T? = null) : LiveEvent
