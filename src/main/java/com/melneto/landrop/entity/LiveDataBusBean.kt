/*
 * Carries a LiveEventBus event as a state string plus an untyped optional payload.
 */
package com.melneto.landrop.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LiveDataBusBean(
    var state: String,
    var content: Any? = null
):LiveEvent
