package com.sysalio.connected.internal.ui.model;

/**
 * A model that takes a text or image preinstalled in the car.
 */
public class SidDataModel extends Model {

    public SidDataModel(int id) {
        super(id, ModelType.SIDDATA);
    }
}
