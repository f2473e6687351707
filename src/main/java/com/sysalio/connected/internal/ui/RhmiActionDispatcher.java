package com.sysalio.connected.internal.ui;

import com.sysalio.connected.internal.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the action listeners of one app, keyed by action id.
 */
public class RhmiActionDispatcher {
    /**
     * Listener for combined actions
     *
     */
    public interface OnCombinedActionsListener {
        /**
         * A view is triggered.
         *
         * @param viewId the views Id
         */
        void onTriggered(int viewId);

        /**
         * A view is acknowledged.
         *
         * @param viewId the views Id
         */
        void onAcknowledged(int viewId);
    }

    private static final Logger sLogger = Logger.getLogger("connected.library.rhmi");
    private final Map<Integer, List<OnActionListener>> mActionListeners = new HashMap<Integer, List<OnActionListener>>();
    private final String mAppName;
    private OnCombinedActionsListener mOnCombinedActionsListener;

    public RhmiActionDispatcher(final String appName) {
        mAppName = appName;
    }

    /**
     * Informs the HmiCallbacks
     *
     * @param sourceComponentId the event source's component id
     * @param systemEvent the system event name
     * @param actionId the action's id which should be informed about it
     * @param args the arguments which are source for the informed action
     */
    public void dispatchAction(int sourceComponentId, String systemEvent, int actionId,
            final Map<Byte, Object> args) {
        sLogger.d("dispatchAction(%d, %s)", actionId, args);
        // Actions with no listener are dropped silently. Listeners run in registration order on
        // the calling thread.
        final List<OnActionListener> actionListeners = mActionListeners.get(actionId);
        if (actionListeners != null) {
            for (OnActionListener listener : actionListeners) {
                listener.onAction(actionId, args);
            }
        }
    }

    /**
     * Adds an HmiActionListener to the action component with the given id.
     *
     * @param actionId the id of the action component
     * @param listener the listener you want to add
     */
    public void addActionListener(final int actionId, final OnActionListener listener)
            throws IllegalStateException {
        // The id is checked with the widget manager before any listener list is created. The
        // manager is looked up on each call.
        WidgetManager widgetManager = (WidgetManager)Services.getInstance(mAppName,
                "WidgetManager");
        widgetManager.checkAction(actionId);

        List<OnActionListener> actionListeners = mActionListeners.get(actionId);
        if (null == actionListeners) {
            actionListeners = new ArrayList<OnActionListener>();
            mActionListeners.put(actionId, actionListeners);
        }
        // A listener equal to one already registered for this action is not added again.
        if (!actionListeners.contains(listener)) {
            actionListeners.add(listener);
        }
    }

    /**
     * Set the listener to be notified about combined actions
     *
     * @param listener the listener to be notified
     */
    public void setOnCombinedActionListener(OnCombinedActionsListener listener) {
        // Only one combined listener is held. A new one replaces the old, and null clears it.
        mOnCombinedActionsListener = listener;
    }

    public OnCombinedActionsListener getOnCombinedActionListener() {
        return mOnCombinedActionsListener;
    }

}
