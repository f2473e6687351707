package com.sysalio.connected.internal.ui.action;

/**
 * An action that the car carries out itself: it opens the target state.
 */
public class HmiAction extends Action {

    private int mTargetId;

    public HmiAction(int id, int targetId) {
        super(id);
        mTargetId = targetId;
    }

    public int getTargetId() {
        return mTargetId;
    }

    public void setTargetId(int targetId) {
        mTargetId = targetId;
    }
}
