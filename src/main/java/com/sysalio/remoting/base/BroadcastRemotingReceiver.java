package com.sysalio.remoting.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The receiving side of the in-phone remoting: each call arrives as a broadcast named
 * "&lt;appId&gt;#method(parameters)" with its arguments as extras arg0, arg1, ...; a subclass
 * subscribes one receiver a call in init() and lets them go in deinit().
 */
public abstract class BroadcastRemotingReceiver {

    protected String mAppId;

    private Context mContext;

    private final List<BroadcastReceiver> mSubscribed = new ArrayList<BroadcastReceiver>();

    private String mLastAction;

    /** Subscribes the receivers of the application's calls. */
    public void register(Context context, String appId) {
        mContext = context;
        mAppId = appId;
        init();
    }

    public void unregister() {
        deinit();
    }

    public abstract void init();

    public abstract void deinit();

    protected void subscribe(String action, BroadcastReceiver receiver) {
        mContext.registerReceiver(receiver, new IntentFilter(action));
        mSubscribed.add(receiver);
    }

    protected void unsubscribe(BroadcastReceiver receiver) {
        if (mSubscribed.remove(receiver)) {
            mContext.unregisterReceiver(receiver);
        }
    }

    /** Notes the call that arrived. */
    protected void onReceive(String action) {
        mLastAction = action;
    }

    public String getLastAction() {
        return mLastAction;
    }

    /** The argument of the call under that name, or the type's default when it is missing. */
    protected Object getArg(Intent intent, String name, Class<?> type) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(name);
        if (value == null && type.isPrimitive()) {
            if (type == boolean.class) {
                return Boolean.FALSE;
            } else if (type == double.class) {
                return 0.0;
            } else if (type == float.class) {
                return 0f;
            } else if (type == long.class) {
                return 0L;
            } else if (type == short.class) {
                return (short) 0;
            } else if (type == byte.class) {
                return (byte) 0;
            } else if (type == char.class) {
                return (char) 0;
            }
            return 0;
        }
        return value;
    }
}
