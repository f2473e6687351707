package de.torvatec.connected.lib.common.background_tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import rx.subjects.Subject;

/**
 * Tracker class which informs about the current state of the
 * application. It is clear, that the app is not visible most of the time,
 * if no activity is started (and visible on top of the activity stack).
 * This aims to track the state of the application based on calls and back stack.
 */

public class AppBackgroundTracker implements Application.ActivityLifecycleCallbacks {

    private static AppBackgroundTracker instance;

    private static Subject<AppBgState, AppBgState> lifecycleSubject;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean foreground = false;

    private int startedActivities = 0;


    public static void register(Application application, Subject<AppBgState, AppBgState> bus) {

        // Only the first call registers; later calls keep the first bus and are ignored.
        if (instance == null) {
            instance = new AppBackgroundTracker();
            lifecycleSubject = bus;
            application.registerActivityLifecycleCallbacks(instance);
        }
    }


    /**
     * Returns null until register has been called.
     */
    public static AppBackgroundTracker getInstance() {
        return instance;
    }


    public boolean isInBackground() {
        return !foreground;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // A start cancels any pending background check, so quick activity switches never report
        // background.
        mainHandler.removeCallbacksAndMessages(null);

        // Emits foreground once per transition, not once per started activity.
        if (!foreground) {
            foreground = true;
            lifecycleSubject.onNext(AppBgState.APP_FOREGROUND);
        }
    }


    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        mainHandler.removeCallbacksAndMessages(null);
        // Delayed so that switching between activities is not reported as going to the background
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (startedActivities == 0) {
                    foreground = false;
                    lifecycleSubject.onNext(AppBgState.APP_BACKGROUND);
                }
            }
        }, 500);
    }


    @Override
    public void onActivityResumed(Activity activity) {

    }


    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }


    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
