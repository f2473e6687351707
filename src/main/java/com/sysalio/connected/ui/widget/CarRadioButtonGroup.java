/*
 * Binds a radio group in the car's UI to two ids from the builder: a model id whose int value is
 * the checked index, and an action id on which the car reports the user's choice. check writes the
 * index through the app's RhmiAdapterWrapper. setOnCheckedChangedListener registers one inner
 * action listener with the app's RhmiActionDispatcher; that listener turns the action's selected
 * value into an int and hands it to the current listener. Both calls find their service by
 * getAppName(), so they resolve through the parent activity or the app name set on the widget.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.util.HmiHelper;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;

import java.util.Map;

/**
 * Radio buttons of which one is checked: the index of the checked one is its model's value; the
 * user's choice is raised back with the chosen index.
 */
public class CarRadioButtonGroup extends CarWidget {

    public interface OnCheckedChangedListener {
        void onCheckedChanged(CarRadioButtonGroup group, int index);
    }

    private final int mModelId;

    private final int mOnCheckedActionId;

    /**
     * Read on each action, so replacing the listener affects later actions at once; setting null
     * only stops the callbacks and adds no registration.
     */
    private OnCheckedChangedListener mListener;

    /**
     * A single instance per group, so every registration hands the dispatcher the same object; the
     * action id and any other arguments are ignored.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            if (mListener != null) {
                // The index comes in as a boxed primitive under the selected-value parameter's
                // byte key, and HmiHelper turns it into an int.
                mListener.onCheckedChanged(CarRadioButtonGroup.this, HmiHelper.convertPrimitiveToInteger(
                        args.get(RhmiParameterType.ACTION_PARAM_SELECTEDVALUE.toByte())));
            }
        }
    };

    protected CarRadioButtonGroup(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        // Both ids stay 0 if model() or action() was never called on the builder.
        mModelId = builder.mModelId;
        mOnCheckedActionId = builder.mOnCheckedActionId;
    }

    /**
     * For example, check(2) sets model mModelId to 2, which checks the third choice.
     */
    public void check(int index) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateIntModel(mModelId, index);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
        if (listener != null) {
            ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                    .addActionListener(mOnCheckedActionId, mOnActionListener);
        }
    }

    public static class Builder extends AbstractBuilder<Builder> {

        int mModelId;

        int mOnCheckedActionId;

        public Builder model(int modelId) {
            mModelId = modelId;
            return this;
        }

        public Builder action(int actionId) {
            mOnCheckedActionId = actionId;
            return this;
        }

        @Override
        public CarRadioButtonGroup build() {
            return new CarRadioButtonGroup(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
