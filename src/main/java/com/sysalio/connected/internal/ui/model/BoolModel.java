/*
 * Declares a model of the BOOL type, built from its id alone.
 */
package com.sysalio.connected.internal.ui.model;

/**
 * A boolean model.
 */
public class BoolModel extends Model {

    public BoolModel(int id) {
        super(id, ModelType.BOOL);
    }
}
