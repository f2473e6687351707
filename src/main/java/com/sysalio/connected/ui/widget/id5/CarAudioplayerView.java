/*
 * A player view that adds a cover action id to CarView's title handling. setOnCoverClickListener
 * stores the listener and registers a shared inner action listener for that id with the app's
 * RhmiActionDispatcher, and that inner listener calls the stored one with no arguments.
 */
package com.sysalio.connected.ui.widget.id5;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.ui.widget.CarView;

import java.util.Map;

/**
 * The player's state (ID5); a click on its cover is raised back with its cover action.
 */
public class CarAudioplayerView extends CarView {

    public interface OnCoverClickListener {
        void onClick();
    }

    private final int mCoverActionId;

    private OnCoverClickListener mCoverClickListener;

    /**
     * The action id and args are ignored; only the cover action is ever registered for this
     * listener.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            if (mCoverClickListener != null) {
                mCoverClickListener.onClick();
            }
        }
    };

    protected CarAudioplayerView(Builder builder) {
        super(builder);
        // Stays 0 if coverAction() was not called on the builder.
        mCoverActionId = builder.mCoverActionId;
    }

    public void setOnCoverClickListener(OnCoverClickListener listener) {
        // Registers on every call, even with null; while the listener is null, actions still
        // arrive but nothing is called.
        mCoverClickListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                .addActionListener(mCoverActionId, mOnActionListener);
    }

    public static class Builder extends CarView.Builder {

        int mCoverActionId;

        public Builder coverAction(int actionId) {
            mCoverActionId = actionId;
            return this;
        }

        @Override
        public CarAudioplayerView build() {
            return new CarAudioplayerView(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
