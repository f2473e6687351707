package com.sysalio.connected.internal.ui.model;

/**
 * A one-row table that a preview shows.
 */
public class PreviewModel extends Model {

    public PreviewModel(int id) {
        super(id, ModelType.PREVIEW);
    }
}
