package com.sysalio.connected.internal.ui.model;

/**
 * A model that takes image data.
 */
public class ImageModel extends Model {

    public ImageModel(int id) {
        super(id, ModelType.IMAGE);
    }
}
