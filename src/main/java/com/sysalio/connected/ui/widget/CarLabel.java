/*
 * Drives a text label in the car. The setText overloads write to the text model in one of three
 * forms: a plain string, a text resource id, or a format with arguments. The waiting-animation
 * methods switch a separate boolean model on and off. The wrapper is looked up by app name on each
 * call.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.model.DataModel;
import com.sysalio.connected.internal.ui.model.TextIdModel;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;

/**
 * A text in the car; it may show a waiting animation in place of its text.
 */
public class CarLabel extends CarWidget {

    private final int mTextModelId;

    private final int mWaitingAnimationModelId;

    /**
     * Holds the last value sent by startWaitingAnimation or stopWaitingAnimation; isWaiting reads
     * this field and does not ask the car.
     */
    private boolean mWaiting;

    protected CarLabel(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mTextModelId = builder.mTextModelId;
        mWaitingAnimationModelId = builder.mWaitingAnimationModelId;
    }

    private RhmiAdapterWrapper wrapper() {
        return (RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper");
    }

    /**
     * Only this overload updates mText; the resource-id and format overloads leave mText at its
     * earlier value.
     */
    public void setText(String text) {
        mText = text;
        wrapper().updateDataModel(mTextModelId, text);
    }

    public void setText(int resId) {
        wrapper().updateTextIdModel(mTextModelId, resId);
    }

    public void setText(String format, Object... formatArguments) {
        // The class argument tells the wrapper whether the format is a string (DataModel) or a
        // resource id (TextIdModel, below).
        wrapper().updateFormatDataModel(mTextModelId, format, formatArguments, DataModel.class);
    }

    public void setText(int resId, Object... formatArguments) {
        wrapper().updateFormatDataModel(mTextModelId, resId, formatArguments, TextIdModel.class);
    }

    /**
     * Both setLabelText overloads delegate to the matching setText, so they behave the same way,
     * including how each one treats mText.
     */
    public void setLabelText(String text) {
        setText(text);
    }

    public void setLabelText(int resId) {
        setText(resId);
    }

    public void startWaitingAnimation() {
        mWaiting = true;
        wrapper().updateBooleanModel(mWaitingAnimationModelId, true);
    }

    public void stopWaitingAnimation() {
        mWaiting = false;
        wrapper().updateBooleanModel(mWaitingAnimationModelId, false);
    }

    public boolean isWaiting() {
        return mWaiting;
    }

    @Override
    public String toDebugString() {
        // Reports only the text model id, not the waiting-animation model.
        return super.toDebugString() + " model = " + mTextModelId + "\n";
    }

    public static class Builder extends AbstractBuilder<Builder> {

        int mTextModelId;

        int mWaitingAnimationModelId;

        public Builder model(int modelId) {
            mTextModelId = modelId;
            return this;
        }

        public Builder waitingAnimationModel(int modelId) {
            mWaitingAnimationModelId = modelId;
            return this;
        }

        @Override
        public CarLabel build() {
            return new CarLabel(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
