/*
 * Shows a state's title, kept in the text model named by the builder's model id. setText either
 * writes a string into that model or points it at a text id of the text DB, and setTitle is the
 * same as setText(String). The click listener is only stored here and returned by
 * getOnClickListener, for the code that dispatches the state's clicks.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;

/**
 * The view of a state: its title and the widgets it holds as children.
 */
public class CarView extends CarWidget {

    private final int mTextModelId;

    private OnClickListener mClickListener;

    /** Called when the state's view is clicked (a state opened from an entry). */
    public interface OnClickListener {
        void onClick(CarView view);
    }

    protected CarView(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mTextModelId = builder.mTextModelId;
    }

    public void setText(String text) {
        // Only the string form updates mText, so getText and toDebugString keep showing the last
        // string after a setText(int).
        mText = text;
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateDataModel(mTextModelId, text);
    }

    /**
     * Sends a text id in place of a string and leaves mText unchanged.
     */
    public void setText(int resId) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateTextIdModel(mTextModelId, resId);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public OnClickListener getOnClickListener() {
        return mClickListener;
    }

    @Override
    public String toDebugString() {
        // For example, "CarView id = 12 text = Home\n" gains " model = 7\n".
        return super.toDebugString() + " model = " + mTextModelId + "\n";
    }

    public static class Builder extends AbstractBuilder<Builder> {

        int mTextModelId;

        public Builder model(int modelId) {
            mTextModelId = modelId;
            return this;
        }

        @Override
        public CarView build() {
            return new CarView(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
