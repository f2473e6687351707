/*
 * Routes one application's HMI events by type. A focus or visibility event for a state goes to the
 * ActivityManager, a visibility event for a widget also goes to every visibility listener, and a
 * row request goes to the single listener registered for that list's id. Both managers are looked
 * up in Services on every event, so an event that arrives when they are not registered reaches no
 * activity and no widget.
 */
package com.sysalio.connected.internal.ui;

import com.sysalio.connected.internal.ui.util.HmiHelper;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.widget.CarWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the car's HMI events on: a state or widget gaining or losing the focus, becoming visible
 * or hidden, and a list asking for rows.
 */
public class RhmiEventDispatcher {

    /** The car's focus entered (value true) or left a component. */
    public static final int EVENT_FOCUS = 1;

    /** A list asks for rows: start index and count. */
    public static final int EVENT_REQUEST_DATA = 2;

    /** A component became visible (value true) or hidden. */
    public static final int EVENT_VISIBLE = 11;

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(CarWidget widget, boolean visible);
    }

    public interface OnRequestDataListener {
        void onRequestData(CarWidget listComponent, int startIndex, int count);
    }

    private static final Logger sLogger = Logger.getLogger("connected.library.rhmi");

    private final String mAppName;

    private final List<OnVisibilityChangedListener> mVisibilityListeners = new ArrayList<OnVisibilityChangedListener>();

    private final Map<Integer, OnRequestDataListener> mRequestDataListeners = new HashMap<Integer, OnRequestDataListener>();

    public RhmiEventDispatcher(String appName) {
        mAppName = appName;
    }

    public void addOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        mVisibilityListeners.add(listener);
    }

    /**
     * Only one listener is kept for each widget id; a later call for the same id replaces the
     * earlier listener.
     */
    public void addOnRequestDataListener(int widgetId, OnRequestDataListener listener) {
        mRequestDataListeners.put(widgetId, listener);
    }

    /**
     * rhmiHandle is only logged; any event type other than the three constants is ignored.
     */
    public void dispatchEvent(String rhmiHandle, Integer componentId, Integer eventType, Map<Byte, Object> args) {
        sLogger.d("dispatchEvent(%s, %d, %d, %s)", rhmiHandle, componentId, eventType, args);
        ActivityManager activityManager = (ActivityManager) Services.getInstance(mAppName, "ActivityManager");
        WidgetManager widgetManager = (WidgetManager) Services.getInstance(mAppName, "WidgetManager");
        Object value = args == null ? null : args.get(RhmiParameterType.PARAM_VALUE.toByte());
        // on is true only when the value is Boolean.TRUE, so null args, a missing value or a
        // non-Boolean value count as focus lost or hidden.
        boolean on = Boolean.TRUE.equals(value);
        switch (eventType) {
            case EVENT_FOCUS:
                // A component id with no activity, such as a widget's id, is skipped for focus.
                if (activityManager != null && activityManager.findActivityForId(componentId) != null) {
                    activityManager.onStateFocus(componentId, on);
                }
                break;
            case EVENT_VISIBLE:
                if (activityManager != null && activityManager.findActivityForId(componentId) != null) {
                    activityManager.onStateVisible(componentId, on);
                }
                // The same id can reach both the activity and the widget listeners.
                CarWidget widget = widgetManager == null ? null : widgetManager.findWidgetById(componentId);
                if (widget != null) {
                    // The loop runs over a copy, so a listener that adds a listener during
                    // dispatch does not cause a ConcurrentModificationException.
                    for (OnVisibilityChangedListener listener : new ArrayList<OnVisibilityChangedListener>(mVisibilityListeners)) {
                        listener.onVisibilityChanged(widget, on);
                    }
                }
                break;
            case EVENT_REQUEST_DATA:
                OnRequestDataListener listener = mRequestDataListeners.get(componentId);
                CarWidget list = widgetManager == null ? null : widgetManager.findWidgetById(componentId);
                if (listener != null && list != null) {
                    // The start comes from the list index parameter and the count from the value;
                    // an index of 20 with a value of 10 asks for rows 20 to 29.
                    int start = HmiHelper.convertPrimitiveToInteger(args.get(RhmiParameterType.HMIEVENT_PARAM_LISTINDEX.toByte()));
                    int count = HmiHelper.convertPrimitiveToInteger(value);
                    listener.onRequestData(list, start, count);
                }
                break;
            default:
                break;
        }
    }
}
