package com.sysalio.connected.internal.ui.model;

/**
 * A text of the app's text DB, or one preinstalled in the car.
 */
public class TextIdModel extends Model {

    private final boolean mPreinstalled;

    public TextIdModel(int id, boolean preinstalled) {
        super(id, ModelType.TEXTID);
        mPreinstalled = preinstalled;
    }

    public boolean isPreinstalled() {
        return mPreinstalled;
    }
}
