package com.sysalio.connected.internal.ui.action;

import java.util.List;

/**
 * Actions that the car raises together: the phone answers the remote-app action by setting the
 * target model and acknowledging it; when synchronized, the car waits for that answer.
 */
public class CombinedAction extends Action {

    private final List<Action> mActions;

    private final boolean mSynchronized;

    private final int mRaActionId;

    private final int mTargetModelId;

    public CombinedAction(int id, List<Action> actions, boolean isSynchronized, int raActionId,
            int targetModelId) {
        super(id);
        mActions = actions;
        mSynchronized = isSynchronized;
        mRaActionId = raActionId;
        mTargetModelId = targetModelId;
    }

    public List<Action> getActions() {
        return mActions;
    }

    public boolean isSynchronized() {
        return mSynchronized;
    }

    public int getRaActionId() {
        return mRaActionId;
    }

    public int getTargetModelId() {
        return mTargetModelId;
    }
}
