// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): Wi-Fi QR payloads and settings.
package com.vbft.filetransmission.utils;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

public class WifiLManager {

    /**
     * Reads "WIFI:T:WPA;S:&lt;ssid&gt;;P:&lt;key&gt;;;" into {ssid, key}; a missing field gives "".
     * Backslash escapes (\; \: \, \\) are undone.
     */
    public static String[] getSSidAndShareKey(String text) {
        String ssid = "";
        String key = "";
        String body = text == null ? "" : text.trim();
        if (body.regionMatches(true, 0, "WIFI:", 0, 5)) {
            body = body.substring(5);
        }
        StringBuilder field = new StringBuilder();
        for (int i = 0; i <= body.length(); i++) {
            char c = i < body.length() ? body.charAt(i) : ';';
            if (c == '\\' && i + 1 < body.length()) {
                field.append(body.charAt(++i));
            } else if (c == ';') {
                String f = field.toString();
                if (f.startsWith("S:")) {
                    ssid = f.substring(2);
                } else if (f.startsWith("P:")) {
                    key = f.substring(2);
                }
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        return new String[]{ssid, key};
    }

    /** A WPA-PSK configuration for ssid and key (an open one when key is empty). */
    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (key == null || key.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + key + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        config.status = WifiConfiguration.Status.ENABLED;
        return config;
    }

    /** Switches Wi-Fi on; from Android 10 an app may not, so the system's Wi-Fi panel is opened instead. */
    public static void openWifi(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(true);
        }
    }
}
