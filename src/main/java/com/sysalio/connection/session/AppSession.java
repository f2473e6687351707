package com.sysalio.connection.session;

import com.sysalio.connected.car.internal.remoting.CarCore;
import com.sysalio.remoting.base.RemotingRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * The session of a third-party application with the car core, by its id: released when the car
 * disconnects, which lets go of the application's connection to the core.
 */
public class AppSession {

    private static final Map<String, AppSession> sSessions = new HashMap<String, AppSession>();

    private final String mAppId;

    private AppSession(String appId) {
        mAppId = appId;
    }

    public static synchronized AppSession getInstance(String appId) {
        AppSession session = sSessions.get(appId);
        if (session == null) {
            session = new AppSession(appId);
            sSessions.put(appId, session);
        }
        return session;
    }

    public void release() {
        synchronized (AppSession.class) {
            sSessions.remove(mAppId);
        }
        RemotingRegistry.getInstance(mAppId).unregister(CarCore.class);
    }
}
