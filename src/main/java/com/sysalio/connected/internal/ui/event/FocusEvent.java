package com.sysalio.connected.internal.ui.event;

/**
 * Moves the car's focus to a widget.
 */
public class FocusEvent extends Event {

    public FocusEvent(int id) {
        super(id);
    }
}
