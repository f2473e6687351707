package com.sysalio.connected.internal.ui.model;

/**
 * An image of the app's image DB, or one preinstalled in the car.
 */
public class ImageIdModel extends Model {

    private final boolean mPreinstalled;

    public ImageIdModel(int id, boolean preinstalled) {
        super(id, ModelType.IMAGEID);
        mPreinstalled = preinstalled;
    }

    public boolean isPreinstalled() {
        return mPreinstalled;
    }
}
