package com.sysalio.connected.internal.ui;

/**
 * The properties of a widget that the phone sets in the car.
 */
public enum RhmiPropertyType {
    ENABLED(1),
    SELECTABLE(2),
    VISIBLE(3),
    VALID(4),
    TOOLBARHMISTATE_PAGING(5),
    TOOLTIP(6),
    TARGET(7),
    LIST_COLUMNWIDTH(8),
    POSITION_X(20),
    POSITION_Y(21),
    UUID(39);

    private final int mValue;

    RhmiPropertyType(int value) {
        mValue = value;
    }

    public int toInteger() {
        return mValue;
    }
}
