/*
 * A list that keeps its list model id so that createAdapter can look the model up in the app's
 * WidgetManager and build an adapter from its columns. Its builder records the id both here and in
 * the base list builder.
 */
package com.sysalio.connected.ui.widget.custom;

import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.WidgetManager;
import com.sysalio.connected.internal.ui.model.ListModel;
import com.sysalio.connected.ui.widget.CarList;

/**
 * A list whose rows have the columns that its list model names in the UI description.
 */
public class CarCustomList extends CarList {

    private final int mModelId;

    protected CarCustomList(Builder builder) {
        super(builder);
        mModelId = builder.mListModelId;
    }

    /** A new adapter with this list's columns. */
    public CustomListAdapter createAdapter() {
        // checkModel is asked for a ListModel under this id, and the result is cast to that type.
        ListModel model = (ListModel) ((WidgetManager) Services.getInstance(getAppName(), "WidgetManager"))
                .checkModel(mModelId, ListModel.class);
        return new CustomListAdapter(model.getColumns());
    }

    public static class Builder extends CarList.Builder {

        int mListModelId;

        @Override
        public Builder model(int modelId) {
            // Kept here for createAdapter and still passed to the base builder, so the list goes
            // on using the same model.
            mListModelId = modelId;
            super.model(modelId);
            return this;
        }

        @Override
        public CarCustomList build() {
            return new CarCustomList(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
