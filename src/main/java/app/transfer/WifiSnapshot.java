/*
 * Gets the WifiManager through the application context and reads its connection info once, at
 * construction; wifiInfo is never refreshed.
 */
package app.transfer;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiSnapshot {

    /**
     * WiFi 管理者
     */
    public WifiManager wifiManager;

    /**
     * WiFi 信息
     */
    public WifiInfo wifiInfo;

    /**
     * 发送方名称
     */
    public final String senderName = "发送方";

    public WifiSnapshot(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wifiManager.getConnectionInfo();
    }
}
