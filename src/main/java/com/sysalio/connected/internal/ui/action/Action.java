package com.sysalio.connected.internal.ui.action;

import com.sysalio.connected.internal.ui.RhmiObjects;

/**
 * An action of the UI description, which the car raises back to the phone by its id.
 */
public class Action implements RhmiObjects.Identified {

    private final int mId;

    public Action(int id) {
        mId = id;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " id = " + mId;
    }
}
