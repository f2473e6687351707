/*
 * One enum instance holds two listener sets, each in a ThreadPoolNotifier, and a map from
 * application name to the watchdog on that application's car thread. Each watchdog gets the
 * not-responding notifier and reports to those listeners itself. Crashes reach the crash listeners
 * only through reportCrash. startWatching and stopWatching lock the instance, so the map holds at
 * most one watchdog per name.
 */
package com.sysalio.connected.app;

import android.os.Handler;

import com.sysalio.connected.internal.util.ThreadPoolNotifier;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches the car threads of the running car applications and tells its listeners of blocked
 * threads and of crashes.
 */
public enum CarApplicationHealthMonitor {
    /**
     * The enum's one constant makes this a process-wide singleton.
     */
    INSTANCE;

    private final ThreadPoolNotifier<CarApplicationNotRespondingEventListener> mNotRespondingNotifier =
            new ThreadPoolNotifier<CarApplicationNotRespondingEventListener>();

    private final ThreadPoolNotifier<CarApplicationCrashListener> mCrashNotifier =
            new ThreadPoolNotifier<CarApplicationCrashListener>();

    /**
     * Read and written only inside the synchronized start and stop methods.
     */
    private final Map<String, CarApplicationThreadWatchdog> mWatchdogs = new HashMap<String, CarApplicationThreadWatchdog>();

    public void registerNotRespondingEventListener(CarApplicationNotRespondingEventListener listener) {
        mNotRespondingNotifier.addListener(listener);
    }

    public void unregisterNotRespondingEventListener(CarApplicationNotRespondingEventListener listener) {
        mNotRespondingNotifier.removeListener(listener);
    }

    public void registerCrashListener(CarApplicationCrashListener listener) {
        mCrashNotifier.addListener(listener);
    }

    public void unregisterCrashListener(CarApplicationCrashListener listener) {
        mCrashNotifier.removeListener(listener);
    }

    /** Starts watching the car thread of the application (the thread of its handler). */
    public synchronized void startWatching(String appName, Handler carThreadHandler) {
        // Any earlier watchdog under the same name is stopped first, so two never watch one
        // application.
        stopWatching(appName);
        CarApplicationThreadWatchdog watchdog = new CarApplicationThreadWatchdog(appName, carThreadHandler,
                mNotRespondingNotifier);
        mWatchdogs.put(appName, watchdog);
        // Started only after it is in the map, so a later stopWatching can always find and stop
        // it.
        watchdog.startWatchdog();
    }

    public synchronized void stopWatching(String appName) {
        CarApplicationThreadWatchdog watchdog = mWatchdogs.remove(appName);
        if (watchdog != null) {
            watchdog.stopWatchdog();
        }
    }

    /** Tells the crash listeners that the application crashed. */
    public void reportCrash(final CarApplicationCrash crash) {
        // The final crash is captured and handed to each registered listener by the notifier.
        mCrashNotifier.notifyListeners(new ThreadPoolNotifier.ListenerAction<CarApplicationCrashListener>() {
            @Override
            public void run(CarApplicationCrashListener listener) {
                listener.onApplicationCrashed(crash);
            }
        });
    }
}
