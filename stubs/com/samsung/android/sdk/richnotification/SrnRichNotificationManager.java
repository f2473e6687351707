// Stand-in for the Samsung rich notification SDK (notifications shown on the watch, a device; not served): the route condition is only kept.
package com.samsung.android.sdk.richnotification;

public class SrnRichNotificationManager {
    private static volatile int routeCondition;

    public static void setRouteCondition(int condition) {
        routeCondition = condition;
    }
}
