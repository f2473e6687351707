package com.sysalio.connected.internal.ui.event;

/**
 * Shows a text in the car's status bar; the text goes into the event's text model.
 */
public class StatusbarEvent extends Event {

    private final int mTextModelId;

    public StatusbarEvent(int id, int textModelId) {
        super(id);
        mTextModelId = textModelId;
    }

    public int getTextModelId() {
        return mTextModelId;
    }
}
