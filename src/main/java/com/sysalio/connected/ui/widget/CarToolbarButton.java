package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiPropertyType;
import com.sysalio.connected.internal.ui.Services;

/**
 * A button of a state's toolbar, with a tooltip.
 */
public class CarToolbarButton extends CarButton {

    private final int mDisabledImageModelId;

    protected CarToolbarButton(Builder builder) {
        super(builder);
        mDisabledImageModelId = builder.mDisabledImageModelId;
    }

    public void setToolTipText(String text) {
        setProperty(RhmiPropertyType.TOOLTIP, text);
    }

    /** The tooltip as a text of the text DB. */
    public void setTooltip(int textId) {
        setProperty(RhmiPropertyType.TOOLTIP, textId);
    }

    /** The image the button shows while disabled, an image of the image DB. */
    public void setDisabledImage(int imageId) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateImageIdModel(mDisabledImageModelId, imageId);
    }

    public static class Builder extends CarButton.Builder {

        int mDisabledImageModelId;

        public Builder disabledImageModel(int modelId) {
            mDisabledImageModelId = modelId;
            return this;
        }

        @Override
        public CarToolbarButton build() {
            return new CarToolbarButton(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
