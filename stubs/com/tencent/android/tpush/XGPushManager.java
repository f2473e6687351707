// Stand-in for Tencent XG push's registration (a push service, not served): the device token is made locally and kept for the install.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    private static final String PREFERENCES = "xg_push";
    private static final String TOKEN = "token";

    /** Registers the device under the account: answers the callback at once with the install's token. */
    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(TOKEN, token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }
}
