/*
 * Binds a car list to a CarListAdapter and reports row actions back to the phone. setAdapter
 * attaches the list to its adapter, so the adapter's notifyItemsChanged and updateItem can call
 * back into update, which pushes all rows or one row into the list model. A single
 * OnActionListener serves both the click and the selection action ids, and it reads the row index
 * from ACTION_PARAM_LISTINDEX. Preview text and images go through the CarPreviewableWidget base.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.RhmiPropertyType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.util.HmiHelper;
import com.sysalio.connected.ui.preview.ContentPreview;
import com.sysalio.connected.ui.preview.EntertainmentDetailsPreview;

import java.util.Map;

/**
 * A list in the car, filled from its adapter. A click on a row and a row coming into focus are
 * raised back as actions that carry the row's index.
 */
public class CarList extends CarPreviewableWidget {

    public interface OnItemClickListener {
        void onItemClick(CarList list, int index);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(CarList list, int index);
    }

    private final int mListModelId;

    private final int mOnClickActionId;

    private final int mOnSelectedActionId;

    private CarListAdapter<?> mAdapter;

    private OnItemClickListener mClickListener;

    private OnItemSelectedListener mSelectedListener;

    private final OnActionListener mOnActionListener = new OnActionListener() {
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            // With no args or no index, the row passed on is -1, so listeners must check for it
            // before indexing into the adapter.
            Object index = args == null ? null : args.get(RhmiParameterType.ACTION_PARAM_LISTINDEX.toByte());
            int row = index == null ? -1 : HmiHelper.convertPrimitiveToInteger(index);
            if (actionId == mOnClickActionId && mClickListener != null) {
                mClickListener.onItemClick(CarList.this, row);
            } else if (actionId == mOnSelectedActionId && mSelectedListener != null) {
                mSelectedListener.onItemSelected(CarList.this, row);
            }
        }
    };

    protected CarList(Builder builder) {
        super(builder);
        mListModelId = builder.mListModelId;
        mOnClickActionId = builder.mOnClickActionId;
        mOnSelectedActionId = builder.mOnSelectedActionId;
    }

    /**
     * The old adapter is detached first so it stops updating this list. A null adapter leaves the
     * list detached and sends nothing. A new adapter is sent in full right away.
     */
    public void setAdapter(CarListAdapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.detach(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
            update();
        }
    }

    public void attachAdapter(CarListAdapter<?> adapter) {
        setAdapter(adapter);
    }

    public CarListAdapter getAdapter() {
        return mAdapter;
    }

    /** Sends all rows of the adapter to the list's model. */
    void update() {
        // Without an adapter this does nothing. Adding to an adapter does not send anything by
        // itself; notifyItemsChanged has to be called to reach this method.
        if (mAdapter != null) {
            ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                    .updateListModel(mListModelId, mAdapter, 0, mAdapter.size(), false);
        }
    }

    /** Sends one row of the adapter to the list's model. */
    void update(int index) {
        // Sends a range of one row starting at index; for example, updateItem(3, x) sends only row
        // 3.
        if (mAdapter != null) {
            ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                    .updateListModel(mListModelId, mAdapter, index, 1, false);
        }
    }

    /**
     * Registers for the click action on every call, even with a null listener; clicks are then
     * ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                .addActionListener(mOnClickActionId, mOnActionListener);
    }

    /**
     * Works the same way as the click registration, but under the selection action id.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mSelectedListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                .addActionListener(mOnSelectedActionId, mOnActionListener);
    }

    /** The widths of the list's columns, e.g. "57,100,*" (a star takes the rest). */
    public void setColumnWidth(String widths) {
        setProperty(RhmiPropertyType.LIST_COLUMNWIDTH, widths);
    }

    /** Moves the car's focus to the row. */
    public void setSelection(int index) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .triggerListSelectEvent(getId(), index);
    }

    public void setContentPreview(String text, int image) {
        updateContentPreview(text, image);
    }

    public void setEntertainmentDetailsPreview(String trackName, int imageId) {
        updateEntertainmentDetailsPreview(trackName, imageId);
    }

    @Override
    public String toDebugString() {
        // Shows only the click action id and leaves out the selection action id.
        return super.toDebugString() + " model = " + mListModelId + "\n action = " + mOnClickActionId + "\n";
    }

    public static class Builder extends PreviewableBuilder<Builder> {

        int mListModelId;

        int mOnClickActionId;

        int mOnSelectedActionId;

        public Builder model(int modelId) {
            mListModelId = modelId;
            return this;
        }

        public Builder action(int actionId) {
            mOnClickActionId = actionId;
            return this;
        }

        public Builder selectAction(int actionId) {
            mOnSelectedActionId = actionId;
            return this;
        }

        @Override
        public CarList build() {
            return new CarList(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
