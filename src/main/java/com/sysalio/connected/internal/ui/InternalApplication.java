/*
 * Runs the RHMI side of one car application. init builds the widget, action, event, activity and
 * adapter objects and registers each in Services under the application's name, so code that holds
 * only that name, such as the event dispatcher, can find them. It then wires the entry buttons to
 * the application and creates the manifest's activities. The trigger methods look up the matching
 * event in the WidgetManager, write its model through the RhmiAdapterWrapper where one is needed,
 * and then fire it. Most methods need init to have run first, because the managers stay null until
 * then; terminate undoes init.
 */
package com.sysalio.connected.internal.ui;

import android.os.Bundle;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.Version;
import com.sysalio.connected.app.CarApplicationHealthMonitor;
import com.sysalio.connected.internal.remoting.etch.HMIInfo;
import com.sysalio.connected.internal.ui.action.Action;
import com.sysalio.connected.internal.ui.action.ActionType;
import com.sysalio.connected.internal.ui.action.CombinedAction;
import com.sysalio.connected.internal.ui.action.HmiAction;
import com.sysalio.connected.internal.ui.event.ActionEvent;
import com.sysalio.connected.internal.ui.event.MultimediaInfoEvent;
import com.sysalio.connected.internal.ui.event.NotificationIconEvent;
import com.sysalio.connected.internal.ui.event.PopupEvent;
import com.sysalio.connected.internal.ui.event.StatusbarEvent;
import com.sysalio.connected.internal.ui.model.DataModel;
import com.sysalio.connected.internal.ui.model.TextIdModel;
import com.sysalio.connected.internal.ui.resource.ICarAssetManager;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.CarUiException;
import com.sysalio.connected.ui.widget.CarEntryButton;
import com.sysalio.connected.ui.widget.CarInstrumentCluster;

import java.util.Map;

/**
 * The RHMI runtime of one car application: it creates the application in the car from its UI
 * description, keeps the widgets, models, actions and events of that description, dispatches the
 * car's actions and events, and moves the application's activities through their life.
 */
public class InternalApplication {

    private static final Logger sLogger = Logger.getLogger("connected.library.ui");

    private final CarApplication mApplication;

    private final String mAppName;

    /**
     * Set only in init; methods that use it, such as getCarInstrumentCluster, throw a
     * NullPointerException if init has not run.
     */
    WidgetManager mWidgetManager;

    private RhmiAdapterWrapper mRhmiAdapterWrapper;

    private ActivityManager mActivityManager;

    private NotificationCenter mNotificationCenter;

    private InternalHmiManager mHmiManager;

    /**
     * Parameters of each popup shown, by popup id: put when it is shown and removed when it is
     * hidden, so getPopupParameters returns null for a popup that is not showing.
     */
    private final Map<Integer, Bundle> mPopupParameters = new java.util.HashMap<Integer, Bundle>();

    public InternalApplication(CarApplication application) {
        mApplication = application;
        mAppName = application.getApplicationName();
    }

    /**
     * Sets up the runtime objects, creates the application in the car (its UI description and
     * text and image DBs are read and sent), and creates the activities that its manifest names.
     */
    public void init() {
        // Every entry is registered under mAppName, so the single Services.unregister in terminate
        // removes all of them at once.
        Services.register(mAppName, "InternalApplication", this);
        mWidgetManager = new WidgetManager(mAppName);
        Services.register(mAppName, "WidgetManager", mWidgetManager);
        RhmiActionDispatcher actionDispatcher = new RhmiActionDispatcher(mAppName);
        // This listener only logs the view ids of combined actions; it changes no state.
        actionDispatcher.setOnCombinedActionListener(new RhmiActionDispatcher.OnCombinedActionsListener() {
            @Override
            public void onTriggered(int viewId) {
                sLogger.v("combined action %d triggered", viewId);
            }

            @Override
            public void onAcknowledged(int viewId) {
                sLogger.v("combined action %d acknowledged", viewId);
            }
        });
        Services.register(mAppName, "RhmiActionDispatcher", actionDispatcher);
        // The event dispatcher looks up ActivityManager and WidgetManager by these exact names on
        // every event, so the names must match the lookups in RhmiEventDispatcher.
        Services.register(mAppName, "RhmiEventDispatcher", new RhmiEventDispatcher(mAppName));
        mActivityManager = new ActivityManager(mApplication);
        Services.register(mAppName, "ActivityManager", mActivityManager);
        mRhmiAdapterWrapper = new RhmiAdapterWrapper(mAppName, 0);
        Services.register(mAppName, "RhmiAdapterWrapper", mRhmiAdapterWrapper);

        mHmiManager = new InternalHmiManager(this, mApplication.getAndroidContext());
        // The adapter is requested only after all services are registered, and the entry buttons
        // and activities are read after it.
        mRhmiAdapterWrapper.getRhmiAdapter(mApplication);

        for (final CarEntryButton button : mWidgetManager.findEntryButtons()) {
            button.setAppName(mAppName);
            // A button whose action id is 0 gets no listener, so clicks on it never reach
            // onEntryButtonClicked.
            if (button.getActionId() != 0) {
                actionDispatcher.addActionListener(button.getActionId(), new OnActionListener() {
                    @Override
                    public void onAction(int actionId, Map<Byte, Object> args) {
                        mApplication.onEntryButtonClicked(button);
                    }
                });
            }
        }

        // The cast requires the asset manager to be an ICarAssetManager; otherwise a
        // ClassCastException ends init before any activity or the NotificationCenter is created.
        ICarAssetManager assetManager = (ICarAssetManager) mApplication.getCarAssetManager();
        mActivityManager.createActivities(assetManager.getCarActivities());
        mNotificationCenter = new NotificationCenter(mAppName);
        // Watching starts only when the application has a handler; terminate stops watching
        // whether or not it started.
        if (mApplication.getHandler() != null) {
            CarApplicationHealthMonitor.INSTANCE.startWatching(mAppName, mApplication.getHandler());
        }
    }

    public CarApplication getCarApplication() {
        return mApplication;
    }

    public NotificationCenter getNotificationCenter() {
        return mNotificationCenter;
    }

    public InternalHmiManager getHmiManager() {
        return mHmiManager;
    }

    public ActivityManager getActivityManager() {
        return mActivityManager;
    }

    /** The generation of the car's HMI as a version: 4, 5 or 6 for ID4, ID5 and ID6. */
    public Version getVersion() {
        // With no HMI info or no type, major stays 0 and the result is 0.0.0; an ID6L type, for
        // example, gives 6.0.0.
        HMIInfo info = mApplication.getHmiInfo();
        int major = 0;
        if (info != null && info.getType() != null) {
            switch (info.getType()) {
                case ID4:
                case ID4PP:
                    major = 4;
                    break;
                case ID5:
                    major = 5;
                    break;
                case ID6:
                case ID6L:
                    major = 6;
                    break;
                default:
                    break;
            }
        }
        return new Version(major, 0, 0);
    }

    public CarInstrumentCluster getCarInstrumentCluster() {
        return mWidgetManager.findCarInstrumentCluster();
    }

    /** Asks the car to open the state: its focus goes to it. */
    public void openHMIState(int stateId) {
        // The car receives the state id as a focus event.
        mRhmiAdapterWrapper.triggerFocusEvent(stateId);
    }

    /** Asks the car to move its focus to a widget. */
    public void focusWidget(int widgetId) {
        mRhmiAdapterWrapper.triggerFocusEvent(widgetId);
    }

    /** The state that the hmi action of the entry button's action opens, or 0. */
    public int getTargetState(int actionId) {
        HmiAction hmiAction = findHmiAction(actionId);
        return hmiAction == null ? 0 : hmiAction.getTargetId();
    }

    /**
     * An action id that is itself an HmiAction is returned at once. Otherwise the first HmiAction
     * is taken from the CombinedAction, which is either the action itself or the combined action
     * that contains this id, or null if there is none.
     */
    private HmiAction findHmiAction(int actionId) {
        Action action = mWidgetManager.findActionById(actionId);
        if (action instanceof HmiAction) {
            return (HmiAction) action;
        }
        // If no action has this id, action is null, both instanceof tests fail, and the search
        // falls through to the combined action that contains the id.
        CombinedAction combined = action instanceof CombinedAction ? (CombinedAction) action
                : mWidgetManager.findCombinedActionForActionId(actionId);
        if (combined != null) {
            for (Action sub : combined.getActions()) {
                if (sub instanceof HmiAction) {
                    return (HmiAction) sub;
                }
            }
        }
        return null;
    }

    /** Points the hmi action that goes with a clickable's action at the state of the activity. */
    public void setTargetStateForClickable(int actionId, Class<? extends CarActivity> activity) {
        CarActivity target = mActivityManager.findActivityForClass(activity);
        HmiAction hmiAction = findHmiAction(actionId);
        // Either lookup failing throws the exception before anything is changed locally or in the
        // car.
        if (target == null || hmiAction == null) {
            throw new IllegalStateException("No target state for action " + actionId + " and " + activity);
        }
        // The local target is updated first, so getTargetState returns the new state; the TARGET
        // property then makes the car open that state.
        hmiAction.setTargetId(target.getStateId());
        mRhmiAdapterWrapper.setProperty(hmiAction.getId(), RhmiPropertyType.TARGET, target.getStateId());
    }

    public void triggerPopupEvent(int popupId, boolean show, Bundle parameters) {
        mWidgetManager.checkEvent(popupId, PopupEvent.class);
        if (show) {
            // The parameters are stored and put into the popup activity's bundle before the event
            // is sent, so ActivityManager.onStateVisible can pass them to onStart when the popup
            // state shows.
            mPopupParameters.put(popupId, parameters);
            // the popup state's activity starts with the parameters
            CarActivity popup = mActivityManager.findActivityForId(
                    ((PopupEvent) mWidgetManager.findEventById(popupId)).getTargetId());
            if (popup != null) {
                popup.setBundle(parameters);
            }
        } else {
            // Hiding drops the stored parameters but leaves the popup activity's bundle as it was.
            mPopupParameters.remove(popupId);
        }
        mRhmiAdapterWrapper.triggerEvent(popupId, show);
    }

    public Bundle getPopupParameters(int popupId) {
        return mPopupParameters.get(popupId);
    }

    public void triggerStatusEvent(String text) {
        // The text is written into the event's DataModel before the event fires, so the car reads
        // the new text.
        StatusbarEvent event = mWidgetManager.findStatusBarEvent(DataModel.class);
        if (event == null) {
            throw new IllegalStateException("No statusbarEvent with a text model");
        }
        mRhmiAdapterWrapper.updateDataModel(event.getTextModelId(), text);
        mRhmiAdapterWrapper.triggerEvent(event.getId(), true);
    }

    public void triggerStatusEvent(int textId) {
        StatusbarEvent event = mWidgetManager.findStatusBarEvent(TextIdModel.class);
        if (event == null) {
            throw new IllegalStateException("No statusbarEvent with a text id model");
        }
        // The text id goes into the event's TextIdModel, then the event fires with true.
        mRhmiAdapterWrapper.updateTextIdModel(event.getTextModelId(), textId);
        mRhmiAdapterWrapper.triggerEvent(event.getId(), true);
    }

    public void triggerNotificationIconEvent(int iconId, boolean show) throws CarUiException {
        NotificationIconEvent event = mWidgetManager.findNotificationIconEvent();
        if (event == null) {
            throw new CarUiException("No notificationIconEvent defined for " + mAppName);
        }
        // Showing sends the icon id as the event's value; hiding sends false instead.
        mRhmiAdapterWrapper.triggerEvent(event.getId(), show ? (Object) iconId : Boolean.FALSE);
    }

    public void triggerMultimediaInfoEvent(String title, String artist) {
        MultimediaInfoEvent event = mWidgetManager.findMultimediaInfoEvent();
        if (event == null) {
            throw new IllegalStateException("No multimediaInfoEvent defined for " + mAppName);
        }
        // Title and artist go to the car as a two-element array, in that order.
        mRhmiAdapterWrapper.triggerEvent(event.getId(), new String[] { title, artist });
    }

    /** Hands the value to the car function that a link action of that type starts (open a URL, ...). */
    public void triggerActionEvent(ActionType type, String value) {
        ActionEvent event = mWidgetManager.findActionEvent(type);
        if (event == null) {
            throw new IllegalStateException("No actionEvent for " + type + " defined for " + mAppName);
        }
        // The value is written to the model that belongs to this action event, then the event
        // fires with a null value.
        mRhmiAdapterWrapper.updateDataModel(mWidgetManager.findModelIdForActionEvent(event.getId()), value);
        mRhmiAdapterWrapper.triggerEvent(event.getId(), null);
    }

    /** Ends the activities and removes the application from the car. */
    public void terminate() {
        CarApplicationHealthMonitor.INSTANCE.stopWatching(mAppName);
        // The null checks let terminate run even if init never ran or stopped partway.
        if (mActivityManager != null) {
            mActivityManager.destroy();
        }
        if (mRhmiAdapterWrapper != null) {
            try {
                mRhmiAdapterWrapper.finish();
            } catch (Exception e) {
                sLogger.w("RHMI application of %s could not be removed from the car", mAppName);
            }
        }
        // After this, Services.getInstance returns null for this name, and RhmiEventDispatcher
        // stops reaching this application's activities and widgets.
        Services.unregister(mAppName);
    }
}
