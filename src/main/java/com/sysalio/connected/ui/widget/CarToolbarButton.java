package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.RhmiPropertyType;

/**
 * A button of a state's toolbar, with a tooltip.
 */
public class CarToolbarButton extends CarButton {

    protected CarToolbarButton(Builder builder) {
        super(builder);
    }

    public void setToolTipText(String text) {
        setProperty(RhmiPropertyType.TOOLTIP, text);
    }

    public static class Builder extends CarButton.Builder {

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
