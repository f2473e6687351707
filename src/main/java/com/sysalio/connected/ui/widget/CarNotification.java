/*
 * Drives the application's notification in the car. Unlike the other widgets, it keeps its own
 * RhmiAdapterWrapper and RhmiActionDispatcher, passed in through setters, and does not look them
 * up on each call. So setRhmiAdapterWrapper must come before any setter that writes a model, and
 * setRhmiActionDispatcher must come before setOnNotificationClickListener. Title, text, category,
 * image, index and priority each go to their own model. Index and category are also kept locally
 * and handed to the click listener.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.NotificationCenter;
import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;

import java.util.Map;

/**
 * The application's notification in the car: title, text, category, image, index and priority
 * go into its models; a click on it is raised back with its action.
 */
public class CarNotification extends CarWidget {

    public interface OnNotificationClickListener {
        void onNotificationClick(CarNotification carNotification, int indexId, NotificationCenter.Category category);
    }

    private final int mTitleModelId;

    private final int mTextModelId;

    private final int mCategoryModelId;

    private final int mImageModelId;

    private final int mIndexModelId;

    private final int mPriorityModelId;

    private final int mOnClickActionId;

    /**
     * Null until setRhmiAdapterWrapper is called, and every model setter below uses it.
     */
    private RhmiAdapterWrapper mRhmiAdapterWrapper;

    private RhmiActionDispatcher mRhmiActionDispatcher;

    private OnNotificationClickListener mClickListener;

    /**
     * The last index sent by setIndexId; it is 0 until set.
     */
    private int mIndexId;

    /**
     * The last text passed to setCategoryText, which is turned back into a Category when a click
     * arrives.
     */
    private String mCategoryText;

    /**
     * Does not check the action id, so any action it is registered for counts as a click. The
     * values reported are whatever index and category were set last.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            if (mClickListener != null) {
                mClickListener.onNotificationClick(CarNotification.this, mIndexId,
                        NotificationCenter.getCategory(mCategoryText));
            }
        }
    };

    protected CarNotification(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mTitleModelId = builder.mTitleModelId;
        mTextModelId = builder.mTextModelId;
        mCategoryModelId = builder.mCategoryModelId;
        mImageModelId = builder.mImageModelId;
        mIndexModelId = builder.mIndexModelId;
        mPriorityModelId = builder.mPriorityModelId;
        mOnClickActionId = builder.mOnClickActionId;
    }

    public void setRhmiAdapterWrapper(RhmiAdapterWrapper wrapper) {
        mRhmiAdapterWrapper = wrapper;
    }

    public void setRhmiActionDispatcher(RhmiActionDispatcher dispatcher) {
        mRhmiActionDispatcher = dispatcher;
    }

    public void setTitleText(String title) {
        mRhmiAdapterWrapper.updateDataModel(mTitleModelId, title);
    }

    public void setText(String text) {
        mText = text;
        mRhmiAdapterWrapper.updateDataModel(mTextModelId, text);
    }

    public void setCategoryText(String category) {
        mCategoryText = category;
        mRhmiAdapterWrapper.updateDataModel(mCategoryModelId, category);
    }

    public void setImage(int imageId) {
        // An id of 0 is skipped, which leaves whatever image the model already holds.
        if (imageId != 0) {
            mRhmiAdapterWrapper.updateImageIdModel(mImageModelId, imageId);
        }
    }

    public void setIndexId(int indexId) {
        mIndexId = indexId;
        mRhmiAdapterWrapper.updateIntModel(mIndexModelId, indexId);
    }

    public void setNotificationPriority(int priority) {
        mRhmiAdapterWrapper.updateIntModel(mPriorityModelId, priority);
    }

    public void setOnNotificationClickListener(OnNotificationClickListener listener) {
        mClickListener = listener;
        // If the dispatcher is not set yet, the listener is stored but never registered, and
        // setting the dispatcher later does not register it either.
        if (listener != null && mRhmiActionDispatcher != null) {
            mRhmiActionDispatcher.addActionListener(mOnClickActionId, mOnActionListener);
        }
    }

    /**
     * Any id left unset in the builder stays 0.
     */
    public static class Builder extends AbstractBuilder<Builder> {

        int mTitleModelId;

        int mTextModelId;

        int mCategoryModelId;

        int mImageModelId;

        int mIndexModelId;

        int mPriorityModelId;

        int mOnClickActionId;

        public Builder titleModel(int modelId) {
            mTitleModelId = modelId;
            return this;
        }

        public Builder model(int modelId) {
            mTextModelId = modelId;
            return this;
        }

        public Builder categoryModel(int modelId) {
            mCategoryModelId = modelId;
            return this;
        }

        public Builder imageModel(int modelId) {
            mImageModelId = modelId;
            return this;
        }

        public Builder indexModel(int modelId) {
            mIndexModelId = modelId;
            return this;
        }

        public Builder priorityModel(int modelId) {
            mPriorityModelId = modelId;
            return this;
        }

        public Builder action(int actionId) {
            mOnClickActionId = actionId;
            return this;
        }

        @Override
        public CarNotification build() {
            return new CarNotification(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
