package com.sysalio.connected.ui;

import android.os.Bundle;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.ActivityManager;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.WidgetManager;
import com.sysalio.connected.ui.widget.CarWidget;

/**
 * The phone's side of one state of the car application's UI: the car shows the state, the
 * activity fills its widgets and follows its life (initialize once, create and start on each
 * showing, resume while focused, pause when the focus leaves, stop and destroy when left).
 */
public abstract class CarActivity {

    private CarApplication mCarApplication;

    private Bundle mBundle;

    private boolean mCreated;

    /** The id of the state in the UI description that this activity stands for. */
    public abstract int getStateId();

    public void setCarApplication(CarApplication carApplication) {
        mCarApplication = carApplication;
    }

    public CarApplication getCarApplication() {
        return mCarApplication;
    }

    /** The extras that the state was started with, or null. */
    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public boolean isCreated() {
        return mCreated;
    }

    public void setCreated(boolean created) {
        mCreated = created;
    }

    public void onInitialize() {
    }

    public void onCreate() {
    }

    public void onStart(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** A widget of this activity's state (or the state's view itself), tied to this activity. */
    public CarWidget findWidgetById(int id) {
        WidgetManager widgetManager = (WidgetManager) Services.getInstance(
                mCarApplication.getApplicationName(), "WidgetManager");
        CarWidget widget = widgetManager.findWidgetById(id, getStateId());
        if (widget == null) {
            widget = widgetManager.findWidgetById(id);
        }
        if (widget != null) {
            widget.setParent(this);
        }
        return widget;
    }

    /** Opens the state of the given activity in the car and hands it the extras. */
    public void startCarActivity(Class<? extends CarActivity> activity, Bundle extras) {
        ActivityManager activityManager = (ActivityManager) Services.getInstance(
                mCarApplication.getApplicationName(), "ActivityManager");
        activityManager.startActivity(activity, extras);
    }

    public void runOnCarThread(Runnable runnable) {
        mCarApplication.runOnCarThread(runnable);
    }

    /** Moves the car's focus to the widget of that id. */
    public void focus(int widgetId) {
        mCarApplication.getInternalApplication().focusWidget(widgetId);
    }

    /** Selects the widget of that id: the car's focus goes to it. */
    public void selectWidget(int widgetId) {
        focus(widgetId);
    }
}
