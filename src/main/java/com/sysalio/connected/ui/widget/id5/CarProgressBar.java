/*
 * Shows playback progress on a gauge model and reports clicks on it. setPlaybackProgress scales a
 * 0-to-1 fraction to an int per mille: 0.4567f becomes Math.round(456.7f) = 457, and values
 * outside the range are not clamped, so 1.2f gives 1200. Clicks arrive as actions on one action
 * id, and their selected value is passed to the listener as an int position. Both calls resolve
 * their service by app name, through the parent activity when there is one.
 */
package com.sysalio.connected.ui.widget.id5;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.util.HmiHelper;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;
import com.sysalio.connected.ui.widget.CarWidget;

import java.util.Map;

/**
 * The playback progress of the player (ID5): its value in per mille goes to its gauge model; a
 * click on a position is raised back.
 */
public class CarProgressBar extends CarWidget {

    public interface OnClickListener {
        void onClick(CarProgressBar progressBar, int position);
    }

    private final int mModelId;

    private final int mOnClickActionId;

    private OnClickListener mClickListener;

    /**
     * A single instance, so repeated registrations hand the dispatcher the same object; the action
     * id is ignored.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            if (mClickListener != null) {
                // The position is passed on as the car sends it and is not scaled back to a 0-to-1
                // fraction.
                mClickListener.onClick(CarProgressBar.this, HmiHelper.convertPrimitiveToInteger(
                        args.get(RhmiParameterType.ACTION_PARAM_SELECTEDVALUE.toByte())));
            }
        }
    };

    protected CarProgressBar(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        // Both ids stay 0 if model() or action() was never called on the builder.
        mModelId = builder.mModelId;
        mOnClickActionId = builder.mOnClickActionId;
    }

    /** The progress from 0 (start) to 1 (end). */
    public void setPlaybackProgress(float progress) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateGaugeModel(mModelId, Math.round(progress * 1000));
    }

    public void setOnClickListener(OnClickListener listener) {
        // Registers on every call, even with null; while the listener is null, clicks are received
        // and dropped.
        mClickListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                .addActionListener(mOnClickActionId, mOnActionListener);
    }

    public static class Builder extends AbstractBuilder<Builder> {

        int mModelId;

        int mOnClickActionId;

        public Builder model(int modelId) {
            mModelId = modelId;
            return this;
        }

        public Builder action(int actionId) {
            mOnClickActionId = actionId;
            return this;
        }

        @Override
        public CarProgressBar build() {
            return new CarProgressBar(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
