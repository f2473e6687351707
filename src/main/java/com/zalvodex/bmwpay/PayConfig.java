/*
 * Keeps process-wide static settings, WX_APPID and a debug flag that starts false, each
 * overwritten directly by its setter.
 */
package com.zalvodex.bmwpay;

public class PayConfig {
    public static String WX_APPID;
    // 调试模式开关 默认关闭
    public static boolean debugMode = false;

    public static void setWxAppid(String app_id) {
        WX_APPID = app_id;
    }
    public static void setDebugMode(boolean mode) {
        debugMode = mode;
    }
}
