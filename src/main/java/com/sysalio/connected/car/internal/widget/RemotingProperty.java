/*
 * Holds one value and reports from setValue whether it changed, comparing byte arrays by content
 * and other values with equals.
 */
package com.sysalio.connected.car.internal.widget;

import java.util.Arrays;

public class RemotingProperty<T> {
    private T mValue;

    public boolean setValue(T newValue) {
        // A null stored value always counts as a change, so areEqual never receives a null
        // oldValue.
        boolean changed = (mValue == null) || !areEqual(mValue, newValue);
        if (changed) {
            mValue = newValue;
        }
        return changed;
    }

    public T getValue() {
        return mValue;
    }

    private boolean areEqual(T oldValue, T newValue) {
        if (oldValue instanceof byte[]) {
            return Arrays.equals((byte[]) oldValue, (byte[])newValue);
        }
        return oldValue.equals(newValue);
    }
}
