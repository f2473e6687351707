package com.sysalio.connected.internal.ui;

import android.os.Bundle;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.CarUiException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates the activities that the application's manifest names, one a state, and moves them
 * through their life as the car shows, focuses and leaves their states.
 */
public class ActivityManager {

    private static final Logger sLogger = Logger.getLogger("connected.library.ui");

    private final CarApplication mApplication;

    private final Map<Integer, CarActivity> mActivities = new LinkedHashMap<Integer, CarActivity>();

    private final List<CarActivity> mStarted = new ArrayList<CarActivity>();

    public ActivityManager(CarApplication application) {
        mApplication = application;
    }

    /** Instantiates the activities of the given classes and initializes each. */
    public void createActivities(List<String> activityClasses) {
        for (String className : activityClasses) {
            try {
                CarActivity activity = (CarActivity) Class.forName(className).newInstance();
                activity.setCarApplication(mApplication);
                mActivities.put(activity.getStateId(), activity);
                activity.onInitialize();
            } catch (Exception e) {
                sLogger.e(e, "Car activity %s could not be created", className);
            }
        }
    }

    public CarActivity findActivityForId(int stateId) {
        return mActivities.get(stateId);
    }

    public CarActivity findActivityForClass(Class<? extends CarActivity> activityClass) {
        for (CarActivity activity : mActivities.values()) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    public List<CarActivity> getActivities() {
        return new ArrayList<CarActivity>(mActivities.values());
    }

    /** Opens the state of the activity with the extras. */
    public void startActivity(Class<? extends CarActivity> activityClass, Bundle extras) {
        CarActivity activity = findActivityForClass(activityClass);
        if (activity == null) {
            sLogger.w("startActivity(): no activity %s in this application", activityClass);
            return;
        }
        activity.setBundle(extras);
        try {
            mApplication.getInternalApplication().openHMIState(activity.getStateId());
        } catch (CarUiException e) {
            sLogger.w("startActivity(): state %d could not be opened: %s", activity.getStateId(), e.getMessage());
        }
    }

    /** The car shows (true) or hides (false) a state. */
    void onStateVisible(int stateId, boolean visible) {
        CarActivity activity = mActivities.get(stateId);
        if (activity == null) {
            return;
        }
        if (visible) {
            if (!activity.isCreated()) {
                activity.onCreate();
                activity.setCreated(true);
            }
            if (!mStarted.contains(activity)) {
                mStarted.add(activity);
                activity.onStart(activity.getBundle());
            }
        } else if (mStarted.remove(activity)) {
            // A state the car leaves ends its activity; its next showing creates a new one with
            // the same extras, so work that the ended one left queued stays with the ended one.
            activity.onStop();
            activity.onDestroy();
            try {
                CarActivity next = activity.getClass().newInstance();
                next.setCarApplication(mApplication);
                next.setBundle(activity.getBundle());
                mActivities.put(stateId, next);
                next.onInitialize();
            } catch (Exception e) {
                sLogger.e(e, "Car activity %s could not be created", activity.getClass().getName());
                activity.setCreated(false);
            }
        }
    }

    /** The car's focus enters (true) or leaves (false) a state. */
    void onStateFocus(int stateId, boolean focused) {
        CarActivity activity = mActivities.get(stateId);
        if (activity == null) {
            return;
        }
        if (focused) {
            onStateVisible(stateId, true);
            activity.onResume();
        } else {
            activity.onPause();
        }
    }

    /** Ends the life of every activity. */
    void destroy() {
        for (CarActivity activity : mActivities.values()) {
            if (mStarted.remove(activity)) {
                activity.onStop();
            }
            if (activity.isCreated()) {
                activity.onDestroy();
            }
        }
        mActivities.clear();
    }
}
