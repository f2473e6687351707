package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.InternalApplication;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.ui.CarActivity;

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

    /**
     * An entry button belongs to no car activity: the state it opens is set in the application its
     * widgets are registered for.
     */
    @Override
    public void setTarget(Class<? extends CarActivity> activity) {
        ((InternalApplication) Services.getInstance(getAppName(), "InternalApplication"))
                .setTargetStateForClickable(mActionId, activity);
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
