package com.sysalio.remoting.base;

import android.content.Context;

import com.sysalio.remoting.intent.IntentSender;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-phone remoting objects of each car application: for an interface of the remoting (CarCore,
 * CarSdk), the implementation registered on this side, or else the sender that carries its calls
 * to the other side (the interface's "gen" package, e.g. CarSdkSender for CarSdk).
 */
public class RemotingRegistry {

    private static final Map<String, RemotingRegistry> sRegistries = new HashMap<String, RemotingRegistry>();

    private static String sCurrentApplication;

    private static Context sContext;

    private final String mAppId;

    private final Map<Class<?>, Object> mProxies = new HashMap<Class<?>, Object>();

    private RemotingRegistry(String appId) {
        mAppId = appId;
    }

    public static synchronized RemotingRegistry getInstance(String appId) {
        RemotingRegistry registry = sRegistries.get(appId);
        if (registry == null) {
            registry = new RemotingRegistry(appId);
            sRegistries.put(appId, registry);
        }
        return registry;
    }

    /** The registry of the application that the car shows now. */
    public static synchronized RemotingRegistry getInstance() {
        return getInstance(sCurrentApplication);
    }

    public static synchronized void setCurrentApplication(String appId) {
        sCurrentApplication = appId;
    }

    /** The context that the senders broadcast with. */
    public static synchronized void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Registers this side's implementation of the interface. */
    public synchronized <T> void register(Class<T> type, T implementation) {
        mProxies.put(type, implementation);
    }

    public synchronized void unregister(Class<?> type) {
        mProxies.remove(type);
    }

    public synchronized Object getProxy(Class<?> type) {
        Object proxy = mProxies.get(type);
        if (proxy == null) {
            String senderName = type.getPackage().getName() + ".gen." + type.getSimpleName() + "Sender";
            try {
                IntentSender sender = (IntentSender) Class.forName(senderName).newInstance();
                sender.attach(sContext, mAppId);
                proxy = sender;
                mProxies.put(type, proxy);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No remoting for " + type.getName(), e);
            }
        }
        return proxy;
    }
}
