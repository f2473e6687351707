/*
 * Defines the location-speller widget and its builder; the builder gathers id, text and properties
 * through chained calls, and build() hands them to the widget's constructor.
 */
package com.sysalio.connected.internal.ui.widget;

import com.sysalio.connected.ui.widget.CarWidget;

/**
 * The car's location speller; its result is an address (see RhmiHelper.jsonToAddressInfo).
 */
public class CarLocationInputView extends CarWidget {

    protected CarLocationInputView(Builder builder) {
        // The builder is read only once, so later id or text calls on that builder leave this
        // widget unchanged.
        super(builder.getId(), builder.getText(), builder.getProperties());
    }

    public static class Builder extends AbstractBuilder<Builder> {

        @Override
        public CarLocationInputView build() {
            return new CarLocationInputView(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
