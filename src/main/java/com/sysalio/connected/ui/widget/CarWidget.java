/*
 * Base of every widget: it holds the widget's id, text, property map and child widgets, and links
 * them to the parent activity and app name that later calls use to find the app's services. The
 * property map is shared with mPropertyBag, so setProperty changes what getProperties and the bag
 * both see and also forwards the change to the app's RhmiAdapterWrapper. setParent and setAppName
 * recurse through the current children, so children added afterwards miss those values. getAppName
 * prefers the parent activity's application name over the stored one.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiObjects;
import com.sysalio.connected.internal.ui.RhmiPropertyType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A component of the car application's UI description (a label, button, list, ...), known by
 * its id. A state's view holds its widgets as children; the activity of the state is their
 * parent, through which they reach their application.
 */
public abstract class CarWidget implements RhmiObjects.Identified {

    protected static final Logger sLogger = Logger.getLogger("connected.library.ui");

    private final int mId;

    protected String mText;

    private final Map<Integer, Object> mProperties;

    /** The widget's properties as the UI description and later calls set them. */
    protected final PropertyBag mPropertyBag;

    /**
     * Keyed by child id in insertion order; adding a child whose id is already present replaces
     * the earlier child in its old position.
     */
    private final Map<Integer, CarWidget> mChildren = new LinkedHashMap<Integer, CarWidget>();

    protected CarActivity mParent;

    private String mAppName;

    /**
     * Starts true and becomes false only if the builder's VISIBLE property is Boolean false;
     * setVisible keeps it in step afterwards.
     */
    private boolean mVisible = true;

    protected CarWidget(int id, String text, Map<Integer, Object> properties) {
        mId = id;
        mText = text;
        // A null map becomes an empty one so later reads and puts never meet null; a given map is
        // used as is, so its owner sees later setProperty changes.
        mProperties = properties == null ? new LinkedHashMap<Integer, Object>() : properties;
        mPropertyBag = new PropertyBag(mProperties);
        Object visible = mProperties.get(RhmiPropertyType.VISIBLE.toInteger());
        if (visible instanceof Boolean) {
            mVisible = (Boolean) visible;
        }
    }

    @Override
    public int getId() {
        return mId;
    }

    public String getText() {
        return mText;
    }

    public Map<Integer, Object> getProperties() {
        return mProperties;
    }

    public boolean hasChildren() {
        return !mChildren.isEmpty();
    }

    public Map<Integer, CarWidget> getChildren() {
        return mChildren;
    }

    public void addChild(CarWidget child) {
        // The child's id is read here, so a null child throws.
        mChildren.put(child.getId(), child);
    }

    /** Ties the widget and its children to the activity of the state that shows them. */
    public void setParent(CarActivity parent) {
        mParent = parent;
        // Each child recurses in turn, so the whole subtree gets the parent.
        for (CarWidget child : mChildren.values()) {
            child.setParent(parent);
        }
    }

    /** The application whose UI description declares the widget. */
    public void setAppName(String appName) {
        mAppName = appName;
        for (CarWidget child : mChildren.values()) {
            child.setAppName(appName);
        }
    }

    protected CarApplication getCarApplication() {
        return (mParent != null) ? mParent.getCarApplication() : null;
    }

    protected String getAppName() {
        CarApplication app = getCarApplication();
        // The parent's application name comes first; the stored name is used when there is no
        // parent activity or it gives no application.
        return app != null ? app.getApplicationName() : mAppName;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        setProperty(RhmiPropertyType.VISIBLE, visible);
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void show() {
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }

    public void setEnabled(boolean enabled) {
        setProperty(RhmiPropertyType.ENABLED, enabled);
    }

    public void setSelectable(boolean selectable) {
        setProperty(RhmiPropertyType.SELECTABLE, selectable);
    }

    protected void setProperty(RhmiPropertyType type, Object value) {
        // The map is updated first, so getProperties and the bag reflect the value even when no
        // wrapper is found.
        mProperties.put(type.toInteger(), value);
        RhmiAdapterWrapper wrapper = (RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper");
        // When no wrapper is registered under the app name, the change stays local.
        if (wrapper != null) {
            wrapper.setProperty(mId, type, value);
        }
    }

    public String toDebugString() {
        return getClass().getSimpleName() + " id = " + mId + " text = " + mText + "\n";
    }

    /** The properties of a widget by their type. */
    public static class PropertyBag {

        private final Map<Integer, Object> mValues;

        PropertyBag(Map<Integer, Object> values) {
            mValues = values;
        }

        public Object getValue(RhmiPropertyType type) {
            return mValues.get(type.toInteger());
        }

        public String getStringValue(RhmiPropertyType type) {
            Object value = getValue(type);
            // A value that is not a string is turned into one with toString, so Boolean.TRUE gives
            // "true"; an absent type gives null.
            return value == null ? null : value.toString();
        }
    }
}
