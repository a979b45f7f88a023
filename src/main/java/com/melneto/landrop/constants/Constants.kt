/*
 * Shared keys and tables for the app: event bus channel names, intent extra keys and values,
 * preference keys, tab titles, recovery feature labels, the runtime permission list and an RSA
 * public key. Sender and receiver match only by equal literals, so changing a value silently
 * disconnects a post from its observer or a stored entry from its reader. Several arrays are
 * parallel and must keep the same length and order.
 */
package com.melneto.landrop.constants

import android.Manifest
import com.easy.frame.base.BaseConstants
import com.melneto.landrop.R

/**
 * Extends BaseConstants, so the framework's constants and these are reached through one singleton.
 */
object Constants : BaseConstants(){

    override fun getBaseConstants(): BaseConstants {
        return super.getBaseConstants()
    }

    // 客服链接
    const val CUSTOMER_SERVICE_URL = "https://api.example/static/chat.html"

    // 消息通知Event Bus Name
    const val EVENT_BUS_NAME_MESSAGE = "message"

    // WiFi状态改变Event Bus Name
    const val EVENT_BUS_NAME_WIFI_STATE = "wifi_state"

    // Socket状态改变Event Bus Name
    const val EVENT_BUS_NAME_SOCKET_STATE = "socket_state"

    // 二维码Event Bus Name
    const val EVENT_BUS_NAME_QR_CODE = "qr_code"

    // 恢复文件Event Bus Name
    const val EVENT_BUS_NAME_RECOVER_FILE = "recover_file"

    // 数据总数改变Event Bus Name
    const val EVENT_BUS_NAME_UPDATE_FILE_COUNT = "file_count"

    // 列表点击选中Event Bus Name
    const val EVENT_BUS_NAME_SELECT = "select"

    // 发送、接收文件Event Bus Name
    const val ACCEPT_FILE = "accept_file"
    /**
     * SEND_FILE and ACCEPT_FILE lack the EVENT_BUS_NAME_ prefix yet are channels too, with
     * distinct values.
     */
    const val SEND_FILE = "send_file"

    //显示、隐藏加载框
    const val EVENT_BUS_NAME_SHOW_LOADING = "show_loading"
    /**
     * Show and hide are separate channels, so tracking loading state needs observers on both.
     */
    const val EVENT_BUS_NAME_HIDE_LOADING = "hide_loading"

    const val EVENT_BUS_NAME_ALL_SELECT = "all_select"

    // 发送文件Tab Layout标题
    val TAB_LAYOUT_US_TITLE_SEND_FILE = arrayOf("APK", "IMG", "VIDEO", "AUDIO", "DOC")
    /**
     * Parallel to the English titles by index, apps through documents, so both need five entries
     * in this order.
     */
    val TAB_LAYOUT_ZH_TITLE_SEND_FILE = arrayOf("应用", "图片", "视频", "音乐", "文件")

    // 查找文件Tab Layout标题
    val TAB_LAYOUT_TITLE_FIND_FILE = arrayOf("PPT", "PDF", "WORD", "EXCEL")

    // 查找文件类型
    const val FIND_APP = "app"
    /**
     * The five find types follow the same order as the send-file tabs, app through doc.
     */
    const val FIND_PICTURE = "picture"
    const val FIND_VIDEO = "video"
    const val FIND_AUDIO = "audio"
    const val FIND_DOC = "doc"

    // 查找文件中查找文档Tab Layout标题
    val TAB_LAYOUT_ZH_TITLE_SELECT_DOC = arrayOf("文件", "压缩包", "大文件")
    /**
     * Parallel to the Chinese document titles above, so both arrays keep three entries in step.
     */
    val TAB_LAYOUT_US_TITLE_SELECT_DOC = arrayOf("DOC", "TXT", "BIG")

    // 设备能力类型、icon、子类型
    val abilityIconTypes = arrayOf(R.drawable.ic_wechat, R.drawable.ic_qq, R.drawable.ic_picture, R.drawable.ic_video)
    /**
     * Each entry is a title and subtitle pair whose index matches abilityIconTypes; for example,
     * index 2 pairs ic_picture with 手机照片.
     */
    val abilityGroupTypes = arrayOf(arrayOf("微信恢复", "聊天记录、照片视频"), arrayOf("QQ恢复", "聊天记录、照片视频"), arrayOf("手机照片", "深度扫描一键复原"), arrayOf("手机视频", "视频数据一键找回"))
    /**
     * A flat list of eight labels, with no icon array alongside.
     */
    val abilityChildGroupTypes = arrayOf(
        "音频找回", "文档找回", "数据清理", "文件管理",
        "微信备份", "QQ备份", "相册备份", "快传"
    )

    // 动态申明权限
    val requestedPermissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 意图名称
     */
    // 续传名称
    const val INTENT_NAME_CONTINUE_TRANSFER = "continue_transfer"
    // 工具等类型
    const val INTENT_NAME_TOOL_TYPE = "tool_type"
    // 协议类型
    const val NAME_IS_H5_PAY_URL = "h5_pay_url"
    const val INTENT_NAME_H5_URL = "h5_url"
    const val VALUE_PRIVACY_AGREEMENT = "privacy_agreement"
    const val VALUE_USER_AGREEMENT = "user_agreement"
    // 设置类型
    const val VALUE_SETTINGS = "settings"
    const val VALUE_FEEDBACK = "feedback"
    const val VALUE_CUSTOMER_SERVICE = "customer_service"
    const val VALUE_LOGIN = "login"
    const val VALUE_REGISTER = "register"
    const val VALUE_BIND_PHONE = "bind_phone"
    // H5支付返回状态
    const val NAME_H5_PAY_STATE = "h5_pay_state"
    const val INTENT_NAME_LOGIN_STATE = "login_state"
    const val INTENT_NAME_IP_ADDRESS = "ip_address"
    /**
     * Its value is uppercase, unlike the other keys, so a lowercase lookup would miss it.
     */
    const val INTENT_NAME_MULTIPLE_TYPES = "MULTIPLE_TYPES"
    const val INTENT_NAME_TRANSMIT_TYPE = "transmit_type"
    const val INTENT_NAME_FILE_FIND = "file_find"

    const val INTENT_NAME_FILE_FIND_FILE_LIST = "file_list"

    //支付
    const val PAY_TYPE_ALIPAY = "PAY_TYPE_ALIPAY"

    /**
     * Each pay type's value equals its constant name, so a stored string reads back as the same
     * identifier.
     */
    const val PAY_TYPE_WECHAT = "PAY_TYPE_WECHAT"

    /**
     * SharedPreferences名称
     */
    // 是否首次登录
    const val SP_IS_FIRST_LOGIN = "first_login"
    // 是否登录
    const val SP_IS_LOGIN = "is_login"
    // 登录token
    const val SP_TOKEN = "token"

    //客服url
    const val SP_KEFU_URL = "kefu_url"
    // 协议配置
    const val SP_CONFIG_PROTOCOL = "protocol_config"

    // app配置
    const val SP_APP_CONFIG_INFO = "app_config_info"

    // vip配置
    const val SP_VIP_CONFIG_INFO = "vip_config_info"

    // 用户信息
    const val SP_USER_INFO = "user_info"

    // RSA公钥
    const val RSA_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJLeicK8/fb5NGN+vRLYLluhbXlalrGZlWsuM/ddyAb0UjVO283tE4VXxJGCVvBa1q/pYqNG5zn7Jc2O0bnTqiIExZnVLdW6YCkMoJsT9Mk3KvX2BFBRKn+byAlElEmSMTdwQodQ5orJsd/Kk3/+2/1F3A0h3YSXAJ+jcEpZM0nQIDAQAB"
}
