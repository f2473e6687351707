// Stand-in for Tencent XG push's settings (a push service, not served): the flags are only kept.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static volatile boolean debug;
    static volatile boolean huaweiDebug;
    static volatile boolean otherPush;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static void setHuaweiDebug(boolean enable) {
        huaweiDebug = enable;
    }

    /** Lets other vendors' push channels (Huawei's) carry XG's messages; there is no channel here, so only the flag is kept. */
    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }
}
