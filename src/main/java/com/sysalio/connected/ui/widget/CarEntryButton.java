package com.sysalio.connected.ui.widget;

/**
 * The application's entry in the car's menu; picking it raises its action.
 */
public class CarEntryButton extends CarButton {

    private final int mActionId;

    protected CarEntryButton(Builder builder) {
        super(builder);
        mActionId = builder.mOnClickActionId;
    }

    public int getActionId() {
        return mActionId;
    }

    public static class Builder extends CarButton.Builder {

        @Override
        public CarEntryButton build() {
            return new CarEntryButton(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
