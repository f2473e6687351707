package com.sysalio.connected.internal.ui.action;

import com.sysalio.connected.internal.ui.model.Model;

/**
 * An action that hands the value of its link model to a function of the car (open a URL, dictate,
 * navigate, ...).
 */
public class LinkAction extends Action {

    private final ActionType mType;

    private final int mModelId;

    private Model mLinkModel;

    public LinkAction(int id, ActionType type, int modelId) {
        super(id);
        mType = type;
        mModelId = modelId;
    }

    public ActionType getType() {
        return mType;
    }

    public ActionType getLinkActionType() {
        return mType;
    }

    public int getModelId() {
        return mModelId;
    }

    public Model getLinkModel() {
        return mLinkModel;
    }

    public void setLinkModel(Model linkModel) {
        mLinkModel = linkModel;
    }
}
