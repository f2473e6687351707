package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.widget.AbstractBuilder;

/**
 * A separating line in a state; it is only shown or hidden.
 */
public class CarSeparator extends CarWidget {

    protected CarSeparator(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
    }

    public static class Builder extends AbstractBuilder<Builder> {

        @Override
        public CarSeparator build() {
            return new CarSeparator(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
