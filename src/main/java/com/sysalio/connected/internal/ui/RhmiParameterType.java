package com.sysalio.connected.internal.ui;

/**
 * The keys of the parameter maps that go with RHMI actions and events.
 */
public enum RhmiParameterType {
    PARAM_VALUE(0),
    ACTION_PARAM_LISTINDEX(1),
    ACTION_PARAM_SELECTEDVALUE(2),
    ACTION_PARAM_INVOKEDBY(3),
    HMIEVENT_PARAM_LISTINDEX(41),
    HMIEVENT_PARAM_PADFOCUSEVENT_OVERRIDEMASK(42),
    HMIEVENT_PARAM_PADFOCUSEVENT_TIMEOUT(43);

    private final int mValue;

    RhmiParameterType(int value) {
        mValue = value;
    }

    public byte toByte() {
        return (byte) mValue;
    }

    public short toShort() {
        return (short) mValue;
    }

    public int toInteger() {
        return mValue;
    }
}
