package com.sysalio.connected.internal.ui.event;

import com.sysalio.connected.internal.ui.RhmiObjects;

/**
 * An event of the UI description, which the phone raises in the car by its id.
 */
public class Event implements RhmiObjects.Identified {

    private final int mId;

    public Event(int id) {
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
