package com.sysalio.connected.internal.ui.model;

/**
 * A text or value model.
 */
public class DataModel extends Model {

    public DataModel(int id) {
        super(id, ModelType.DATA);
    }
}
