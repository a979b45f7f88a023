/*
 * Keeps login state, the user profile and fetched config in the default MMKV store, each key
 * exposed as a delegated companion property read and written like a static field.
 */
package com.melneto.landrop.utils

import com.easy.frame.utils.boolean
import com.easy.frame.utils.parcelable
import com.easy.frame.utils.string
import com.melneto.landrop.entity.AppConfig
import com.melneto.landrop.entity.GenerationProtocol
import com.melneto.landrop.entity.User
import com.melneto.landrop.entity.VipConfigEntity
import com.tencent.mmkv.MMKV

class PreferencesUtils {
    companion object {
        /**
         * Lazy, so the store is opened on first property access, and MMKV must be initialized by
         * then.
         */
        private val mmkv: MMKV by lazy {
            MMKV.defaultMMKV()
        }

        var token by mmkv.string("token")
        var firstLoginState by mmkv.boolean("first_login")
        var userInfo by mmkv.parcelable<User>("user_info")
        var appConfigInfo by mmkv.parcelable<AppConfig>("app_config_info")
        var vipConfigInfo by mmkv.parcelable<VipConfigEntity>("vip_config_info")
        var protocolConfig by mmkv.parcelable<GenerationProtocol>("protocol_config")
        var isLogin by mmkv.boolean("is_login")

        /**
         * Wipes every key in the default store, not only those declared here.
         */
        fun clearCache() {
            mmkv.clearAll()
        }
    }
}
