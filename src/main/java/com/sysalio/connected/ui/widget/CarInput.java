/*
 * Connects the car's speller to the phone. One OnActionListener is shared by three action ids
 * (key, result and suggestion) and routes each action to the matching listener. Key values are
 * split further into delete-all, delete and plain keys. An action id is registered with the
 * RhmiActionDispatcher only when a non-null listener is set for it. In the other direction,
 * setInputText writes the shown text to the result model, and setInputSuggestions writes a whole
 * adapter to the suggestion model.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.util.HmiHelper;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;

import java.util.Map;

/**
 * The car's speller. Each key the user enters is raised back with its value ("del" deletes the
 * last character, "delall" all of them); the user's choice of the result or of a suggestion is
 * raised back too. The phone sets the text shown and the suggestions.
 */
public class CarInput extends CarWidget {

    public interface OnInputKeyListener {
        void onInputKey(CarInput carInput, String inputKey);

        void onInputDeleteAll(CarInput carInput);

        void onInputDelete(CarInput carInput);
    }

    public interface OnInputSelectedListener {
        void onInputSelected(CarInput carInput);
    }

    public interface OnInputSuggestionListener {
        void onInputSuggestion(CarInput carInput, int index);
    }

    static final String KEY_DELETE = "del";

    static final String KEY_DELETE_ALL = "delall";

    private final int mResultModelId;

    private final int mSuggestModelId;

    private final int mKeyActionId;

    private final int mResultActionId;

    private final int mSuggestActionId;

    private OnInputKeyListener mKeyListener;

    private OnInputSelectedListener mSelectedListener;

    private OnInputSuggestionListener mSuggestionListener;

    /**
     * Actions whose id matches none of the three, or whose listener is unset, are ignored.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            if (actionId == mKeyActionId && mKeyListener != null) {
                Object key = args.get(RhmiParameterType.ACTION_PARAM_SELECTEDVALUE.toByte());
                // A missing key value becomes the empty string, so onInputKey receives "" and
                // never null. The matches below are exact: "delall" calls onInputDeleteAll, "del"
                // calls onInputDelete, and anything else, such as "a", calls onInputKey with that
                // value.
                String value = key == null ? "" : key.toString();
                if (KEY_DELETE_ALL.equals(value)) {
                    mKeyListener.onInputDeleteAll(CarInput.this);
                } else if (KEY_DELETE.equals(value)) {
                    mKeyListener.onInputDelete(CarInput.this);
                } else {
                    mKeyListener.onInputKey(CarInput.this, value);
                }
            } else if (actionId == mResultActionId && mSelectedListener != null) {
                mSelectedListener.onInputSelected(CarInput.this);
            } else if (actionId == mSuggestActionId && mSuggestionListener != null) {
                // A suggestion's position comes from ACTION_PARAM_LISTINDEX, not from the selected
                // value that keys use.
                mSuggestionListener.onInputSuggestion(CarInput.this, HmiHelper.convertPrimitiveToInteger(
                        args.get(RhmiParameterType.ACTION_PARAM_LISTINDEX.toByte())));
            }
        }
    };

    protected CarInput(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mResultModelId = builder.mResultModelId;
        mSuggestModelId = builder.mSuggestModelId;
        mKeyActionId = builder.mKeyActionId;
        mResultActionId = builder.mResultActionId;
        mSuggestActionId = builder.mSuggestActionId;
    }

    /**
     * Looks up the dispatcher by app name on each call.
     */
    private void listen(int actionId) {
        ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                .addActionListener(actionId, mOnActionListener);
    }

    /**
     * Passing null only clears the field. Any earlier registration stays in place, and the null
     * check in the action listener then drops key actions.
     */
    public void setOnInputKeyListener(OnInputKeyListener listener) {
        mKeyListener = listener;
        if (listener != null) {
            listen(mKeyActionId);
        }
    }

    public void setOnInputSelectedListener(OnInputSelectedListener listener) {
        mSelectedListener = listener;
        if (listener != null) {
            listen(mResultActionId);
        }
    }

    public void setOnInputSuggestionListener(OnInputSuggestionListener listener) {
        mSuggestionListener = listener;
        if (listener != null) {
            listen(mSuggestActionId);
        }
    }

    /** The text the speller shows. */
    public void setInputText(String text) {
        // Keeps mText in step with the text sent to the car.
        mText = text;
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateDataModel(mResultModelId, text);
    }

    /**
     * suggestions must not be null, because its size is read. All rows from 0 up to size are sent.
     */
    public void setInputSuggestions(CarListAdapter<?> suggestions) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateListModel(mSuggestModelId, suggestions, 0, suggestions.size(), true);
    }

    /**
     * Any id not set through the builder stays 0.
     */
    public static class Builder extends AbstractBuilder<Builder> {

        int mResultModelId;

        int mSuggestModelId;

        int mKeyActionId;

        int mResultActionId;

        int mSuggestActionId;

        public Builder resultModel(int modelId) {
            mResultModelId = modelId;
            return getThis();
        }

        public Builder suggestModel(int modelId) {
            mSuggestModelId = modelId;
            return getThis();
        }

        public Builder action(int actionId) {
            mKeyActionId = actionId;
            return getThis();
        }

        public Builder resultAction(int actionId) {
            mResultActionId = actionId;
            return getThis();
        }

        public Builder suggestAction(int actionId) {
            mSuggestActionId = actionId;
            return getThis();
        }

        @Override
        public CarInput build() {
            return new CarInput(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
