package com.sysalio.connected.ui.widget;

/**
 * A choice of a radio button group; its text is set like a button's.
 */
public class CarRadioButton extends CarButton {

    protected CarRadioButton(Builder builder) {
        super(builder);
    }

    public static class Builder extends CarButton.Builder {

        @Override
        public CarRadioButton build() {
            return new CarRadioButton(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
