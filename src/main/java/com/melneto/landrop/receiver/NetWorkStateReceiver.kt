/*
 * Turns system Wi-Fi state broadcasts into wifi_state events on the LiveEventBus, carrying true
 * when enabled and false when disabled. One shared instance comes from the holder object, and the
 * companion's extension functions register and unregister it for the WIFI_STATE_CHANGED action on
 * a given context; registering must come first, since the framework rejects unregistering an
 * unknown receiver.
 */
package com.melneto.landrop.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager

import com.easy.frame.base.BaseEventBus

import com.jeremyliao.liveeventbus.LiveEventBus

import logging.DataRecorder

class NetWorkStateReceiver:BroadcastReceiver() {

    companion object {
        val instance: NetWorkStateReceiver
            get() = InstanceHolder.instance

        fun NetWorkStateReceiver.registerReceiver(context: Context) {
            val intentFilter = IntentFilter().apply {
                addAction("android.net.wifi.WIFI_STATE_CHANGED")
            }
            context.registerReceiver(this, intentFilter)
        }

        fun NetWorkStateReceiver.unregisterReceiver(context: Context) {
            context.unregisterReceiver(this)
        }
    }
    object InstanceHolder {
        val instance = NetWorkStateReceiver()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent leaves the state null and a missing extra defaults to disabled; enabling,
        // disabling and unknown states match no branch and post nothing.
        val extraWifiState = intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
        
        when (extraWifiState) {
            WifiManager.WIFI_STATE_ENABLED -> {//wifi已打开
                LiveEventBus.get(BaseEventBus::class.java).post(BaseEventBus("wifi_state",true))
                DataRecorder.d("wifi打开")
            }

            WifiManager.WIFI_STATE_DISABLED -> {//wifi已关闭
                LiveEventBus.get(BaseEventBus::class.java).post(BaseEventBus("wifi_state",false))
                DataRecorder.d("wifi关闭")
            }
        }
    }

}
