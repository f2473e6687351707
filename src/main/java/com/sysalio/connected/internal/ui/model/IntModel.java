/*
 * Declares a model of the INT type, built from its id alone.
 */
package com.sysalio.connected.internal.ui.model;

/**
 * An integer model.
 */
public class IntModel extends Model {

    public IntModel(int id) {
        super(id, ModelType.INT);
    }
}
