/*
 * Makes a car widget clickable from the phone. setOnClickListener registers a listener with the
 * app's RhmiActionDispatcher under the widget's action id, and that listener passes the widget
 * itself to the click callback. setTarget works on the same action id but through the car
 * application instead, telling it which CarActivity state to open on that action.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.InternalApplication;
import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;
import com.sysalio.connected.ui.CarActivity;

import java.util.Map;

/**
 * A widget that the user can click in the car: its action is raised back to the phone, and its
 * target state is the one the car opens then.
 */
public class CarClickableWidget extends CarWidget {

    public interface OnClickListener {
        void onClick(CarClickableWidget widget);
    }

    private final int mOnClickActionId;

    private OnClickListener mClickListener;

    /**
     * Ignores any action whose id is not this widget's, and any click that arrives while no
     * listener is set.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            if (actionId == mOnClickActionId && mClickListener != null) {
                mClickListener.onClick(CarClickableWidget.this);
            }
        }
    };

    protected CarClickableWidget(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mOnClickActionId = builder.mOnClickActionId;
    }

    public int getActionId() {
        return mOnClickActionId;
    }

    public void setOnClickListener(OnClickListener listener) {
        // Registers on every call, even when listener is null; clicks are then dropped by the null
        // check in the action listener.
        mClickListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                .addActionListener(mOnClickActionId, mOnActionListener);
    }

    /**
     * When getCarApplication() returns null, no target is set and the call has no effect.
     */
    public void setTarget(Class<? extends CarActivity> activity) {
        CarApplication app = getCarApplication();
        if (app != null) {
            ((InternalApplication) app.getInternal()).setTargetStateForClickable(mOnClickActionId, activity);
        }
    }

    public static class Builder extends AbstractBuilder<Builder> {

        /**
         * Stays 0 unless action() is called.
         */
        int mOnClickActionId;

        public Builder action(int actionId) {
            mOnClickActionId = actionId;
            return getThis();
        }

        @Override
        public CarClickableWidget build() {
            return new CarClickableWidget(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
