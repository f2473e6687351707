package com.sysalio.connected.internal.ui.model;

import com.sysalio.connected.internal.ui.RhmiObjects;

/**
 * A model of the UI description: a value in the car that the phone sets by the model's id.
 */
public abstract class Model implements RhmiObjects.Identified {

    private final int mId;

    private final ModelType mType;

    protected Model(int id, ModelType type) {
        mId = id;
        mType = type;
    }

    @Override
    public int getId() {
        return mId;
    }

    public ModelType getType() {
        return mType;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " id = " + mId + " type = " + mType;
    }
}
