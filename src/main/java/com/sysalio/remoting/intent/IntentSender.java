package com.sysalio.remoting.intent;

import android.content.Context;
import android.content.Intent;

/**
 * The sending side of the in-phone remoting: each call goes out as a broadcast named
 * "&lt;appId&gt;#method(parameters)" with its arguments as extras arg0, arg1, ...
 */
public abstract class IntentSender {

    protected String mAppId;

    private Context mContext;

    /** Ties the sender to the application whose calls it sends. */
    public void attach(Context context, String appId) {
        mContext = context;
        mAppId = appId;
    }

    protected void send(Intent intent) {
        mContext.sendBroadcast(intent);
    }
}
