package com.sysalio.connected.internal.ui.event;

/**
 * Opens or closes a popup state.
 */
public class PopupEvent extends Event {

    private final int mTargetId;

    public PopupEvent(int id, int targetId) {
        super(id);
        mTargetId = targetId;
    }

    /** The popup state that the event opens, or 0 when the description names none. */
    public int getTargetId() {
        return mTargetId;
    }
}
