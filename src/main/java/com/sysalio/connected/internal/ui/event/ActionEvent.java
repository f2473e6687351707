/*
 * Starts a link action in the car. The action id is fixed when the event is built, while the
 * LinkAction object is attached later through its setter and is null until then.
 */
package com.sysalio.connected.internal.ui.event;

import com.sysalio.connected.internal.ui.action.LinkAction;

/**
 * Starts a link action in the car.
 */
public class ActionEvent extends Event {

    private final int mActionId;

    private LinkAction mLinkAction;

    public ActionEvent(int id, int actionId) {
        super(id);
        mActionId = actionId;
    }

    public int getActionId() {
        return mActionId;
    }

    public LinkAction getLinkAction() {
        return mLinkAction;
    }

    public void setLinkAction(LinkAction linkAction) {
        mLinkAction = linkAction;
    }
}
