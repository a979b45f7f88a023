/*
 * Exposes account, protocol, configuration and feedback requests to the UI as observable data
 * sources. Each public method starts a coroutine that calls the matching UserBehaviorRepository
 * method and stores the result in the field for that request, so callers read results by observing
 * the field, not from a return value. All but getProtocol go through BaseViewModel's launchWith,
 * while getProtocol launches directly in viewModelScope. The repository is the only state the
 * methods share.
 */
package com.melneto.landrop.viewmodels

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.easy.frame.base.BaseViewModel
import com.easy.frame.datasource.SingleLiveDataSource
import com.easy.frame.datasource.StateLiveDataSource
import com.melneto.landrop.entity.AppConfig
import com.melneto.landrop.entity.Common
import com.melneto.landrop.entity.Protocol
import com.melneto.landrop.entity.User
import com.melneto.landrop.repository.UserBehaviorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class UserBehaviorViewModel : BaseViewModel() {

    /**
     * Kotlin's default lazy is synchronized, so the repository is built once, on the first request
     * from any method below.
     */
    private val repository: UserBehaviorRepository by lazy {
        UserBehaviorRepository()
    }

    // 生成的协议链接
    val generationProtocol: StateLiveDataSource<Common> = StateLiveDataSource()

    // 获取协议
    val protocol: SingleLiveDataSource<Protocol> = SingleLiveDataSource()

    // app配置
    val appConfig: StateLiveDataSource<AppConfig> = StateLiveDataSource()

    // 登陆
    val login: StateLiveDataSource<User> = StateLiveDataSource()

    // 绑定手机号
    val bindPhone: StateLiveDataSource<User.User> = StateLiveDataSource()

    // 注册
    val register: StateLiveDataSource<Boolean> = StateLiveDataSource()

    // 获取用户信息
    val userInfo: StateLiveDataSource<User.User> = StateLiveDataSource()

    // 意见反馈
    val feedBack: StateLiveDataSource<Common> = StateLiveDataSource()

    // 注销账号
    val closeAnAccount: StateLiveDataSource<Boolean> = StateLiveDataSource()

    /**
     * 生成的协议链接
     */
    fun generationProtocol() {
        launchWith {
            // The first argument is a fixed string; the second is the app's display name, read
            // through AppUtils each time this runs.
            generationProtocol.value = repository.generationProtocol("示例科技", AppUtils.getAppName())
        }
    }

    /**
     * 意见反馈
     */
    fun feedback(contact: String, content: String) {
        // Passes true as launchWith's isShowLoading, unlike the other launchWith calls here
        // apart from closeAnAccount.
        launchWith(true) { feedBack.value = repository.feedback(contact, content) }
    }

    /**
     * 获取协议
     */
    fun getProtocol() {
        // Runs on the main dispatcher inside viewModelScope, so the job is cancelled when the
        // ViewModel is cleared; unlike the other requests it skips launchWith and writes to a
        // SingleLiveDataSource.
        viewModelScope.launch(Dispatchers.Main) {
            protocol.value = repository.getProtocol()
        }
    }

    /**
     * 获取app配置
     */
    fun getAppConfig() {
        launchWith {
            appConfig.value = repository.getAppConfig()
        }
    }

    /**
     * 注销账号
     */
    fun closeAnAccount() {
        launchWith(true) { closeAnAccount.value = repository.closeAnAccount() }
    }

    /**
     * 登陆
     */
    fun login(phone: String, password: String, loginType: Int, device: String) {
        // All four arguments reach the repository unchanged; nothing here checks them.
        launchWith {
            login.value = repository.login(phone, password, loginType, device)
        }
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, password: String) {
        launchWith {
            bindPhone.value = repository.bindPhone(phone, password)
        }
    }

    /**
     * 注册
     */
    fun register(phone: String, password: String) {
        launchWith {
            register.value = repository.register(phone, password)
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        launchWith {
            userInfo.value = repository.getUserInfo()
        }
    }
}
