package com.sysalio.connected.internal.ui.widget;

import com.sysalio.connected.ui.widget.CarWidget;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a widget from what the UI description declares: its id, its text and its properties.
 * T is the concrete builder, so that chained calls keep its type.
 */
public abstract class AbstractBuilder<T extends AbstractBuilder<T>> {

    private int mId;

    private String mText;

    private final Map<Integer, Object> mProperties = new HashMap<Integer, Object>();

    public T id(int id) {
        mId = id;
        return getThis();
    }

    public T text(String text) {
        mText = text;
        return getThis();
    }

    public T property(int propertyId, Object value) {
        mProperties.put(propertyId, value);
        return getThis();
    }

    public int getId() {
        return mId;
    }

    public String getText() {
        return mText;
    }

    public Map<Integer, Object> getProperties() {
        return mProperties;
    }

    public abstract CarWidget build();

    protected abstract T getThis();
}
