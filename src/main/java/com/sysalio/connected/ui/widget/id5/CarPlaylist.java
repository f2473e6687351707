/*
 * Extends a list with two data models, one for a text shown when the list is empty and one for a
 * progress text. setEmptyListText and setProgressText each write a string into their model through
 * the app's RhmiAdapterWrapper. getCount and selectItem only wrap the base list's adapter and
 * selection.
 */
package com.sysalio.connected.ui.widget.id5;

import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.ui.widget.CarList;

/**
 * The player's playlist (ID5): a list with a text for when it is empty and one for its progress.
 */
public class CarPlaylist extends CarList {

    private final int mEmptyTextModelId;

    private final int mProgressTextModelId;

    protected CarPlaylist(Builder builder) {
        super(builder);
        // Both ids stay 0 when the builder's model methods were not called.
        mEmptyTextModelId = builder.mEmptyTextModelId;
        mProgressTextModelId = builder.mProgressTextModelId;
    }

    public int getCount() {
        // Returns 0 when no adapter has been set yet, so callers need no null check.
        return getAdapter() == null ? 0 : getAdapter().size();
    }

    /** Moves the car's focus to the track. */
    public void selectItem(int index) {
        // The index goes unchanged to the base list's setSelection.
        setSelection(index);
    }

    public void setEmptyListText(String text) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateDataModel(mEmptyTextModelId, text);
    }

    public void setProgressText(String text) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateDataModel(mProgressTextModelId, text);
    }

    public static class Builder extends CarList.Builder {

        int mEmptyTextModelId;

        int mProgressTextModelId;

        public Builder emptyTextModel(int modelId) {
            mEmptyTextModelId = modelId;
            return this;
        }

        public Builder progressTextModel(int modelId) {
            mProgressTextModelId = modelId;
            return this;
        }

        @Override
        public CarPlaylist build() {
            return new CarPlaylist(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
