package com.sysalio.connected.internal.ui.model;

import java.util.List;

/**
 * A formatted text: the model of its format string and the models of its arguments.
 */
public class FormatDataModel extends Model {

    private final int mFormatStringModel;

    private final List<Model> mModels;

    public FormatDataModel(int id, int formatStringModel, List<Model> models) {
        super(id, ModelType.FORMATDATA);
        mFormatStringModel = formatStringModel;
        mModels = models;
    }

    public int getFormatStringModel() {
        return mFormatStringModel;
    }

    public List<Model> getModels() {
        return mModels;
    }

    /** The argument model with that id, or null. */
    public Model getModel(int id) {
        for (Model model : mModels) {
            if (model.getId() == id) {
                return model;
            }
        }
        return null;
    }
}
