package com.sysalio.connected.ui;

import com.sysalio.connected.internal.ui.InternalApplication;
import com.sysalio.connected.internal.ui.action.ActionType;

/**
 * The car's phone for an application: it dials a number.
 */
public class ContactsManager {

    private final InternalApplication mInternalApplication;

    public ContactsManager(InternalApplication internalApplication) {
        mInternalApplication = internalApplication;
    }

    /** Dials the number in the car. */
    public void callNumber(String number) {
        mInternalApplication.triggerActionEvent(ActionType.CALL, number);
    }
}
