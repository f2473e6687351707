package com.sysalio.connected.ui.widget;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.InternalApplication;
import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiActionSource;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.model.DataModel;
import com.sysalio.connected.internal.ui.model.TextIdModel;
import com.sysalio.connected.internal.ui.util.HmiHelper;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.CarUiException;

import java.io.InputStream;
import java.util.Map;

/**
 * A clickable button widget with a text model and an image model.
 */
public class CarButton extends CarWidget {
    /**
     * Receives plain clicks, and also any click action whose source has no matching listener set.
     */
    public interface OnClickListener {
        /**
         * This method is called when a click event occurs.
         * 
         * @param v
         *            The clicked button.
         */
        void onClick(CarButton v);
    }

    /**
     * Called through the separate select action id, not through the click action.
     */
    public interface OnSelectedListener {
        /**
         * This method is called when the button was selected.
         * 
         * @param v
         *            The selected button
         */
        void onSelected(CarButton v);
    }

    /**
     * This event is fired for a click action invoked by a bookmark event.
     */
    public interface OnBookmarkEventListener {
        /**
         * This method is called when a bookmark event occurs on this {@link CarButton}.
         * 
         * @param button The button where the event occurred.
         */
        void onBookmarkEvent(CarButton button);
    }

    /**
     * This event is fired for a click action invoked by a speech event.
     */
    public interface OnSpeechEventListener {
        /**
         * This method is called when a speech event occurs on this {@link CarButton}.
         * 
         * @param button The button where the event occurred.
         */
        void onSpeechEvent(CarButton button);
    }

    /**
     * Model and action ids are taken from the Builder; an id that was never set stays 0.
     */
    private final int mTextModelId;

    private final int mImageModelId;

    private final int mOnClickActionId;

    private final int mOnSelectedActionId;

    private OnBookmarkEventListener mBookmarkListener;

    private OnClickListener mClickListener;

    private OnSelectedListener mSelectedListener;

    private OnSpeechEventListener mSpeechListener;

    /**
     * Dispatches click and select actions to the registered listeners, depending on the source
     * that invoked the action.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {
        
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            // The click, bookmark and speech callbacks all arrive on this one click action id and
            // are told apart by their invocation source.
            if (actionId == mOnClickActionId) {
                // With no arguments there is no source to inspect, so a click listener, if set, is
                // called directly.
                if (args.size() == 0 && mClickListener != null) {
                    mClickListener.onClick(CarButton.this);
                } else {
                    sLogger.d("onAction(%s)", args.toString());
                    // The source is matched against RhmiActionSource ordinals, so reordering that
                    // enum changes which listener is called.
                    int invoked = HmiHelper.convertPrimitiveToInteger(args.get(
                            RhmiParameterType.ACTION_PARAM_INVOKEDBY.toShort()));
                    if (invoked == RhmiActionSource.COMPONENT_EVENT.ordinal()
                            && mClickListener != null) {
                        mClickListener.onClick(CarButton.this);
                    } else if (invoked == RhmiActionSource.BOOKMARK_EVENT.ordinal()
                            && mBookmarkListener != null) {
                        mBookmarkListener.onBookmarkEvent(CarButton.this);
                    } else if (invoked == RhmiActionSource.SPEECH_EVENT.ordinal()
                            && mSpeechListener != null) {
                        mSpeechListener.onSpeechEvent(CarButton.this);
                    } else if (mClickListener != null) {
                        mClickListener.onClick(CarButton.this);
                    }
                }
            } else if (actionId == mOnSelectedActionId && mSelectedListener != null) {
                mSelectedListener.onSelected(CarButton.this);
            }
        }
    };

    /**
     * Sets the specified {@link OnClickListener} to this widget.
     * 
     * @param listener
     *            The {@link OnClickListener}.
     * @throws IllegalStateException
     */
    public void setOnClickListener(OnClickListener listener) throws IllegalStateException {
        // The listener field is read at dispatch time, so passing null stops these callbacks while
        // the dispatcher registration stays in place.
        mClickListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(),
            "RhmiActionDispatcher")).addActionListener(mOnClickActionId, mOnActionListener);
    }

    /**
     * Sets the specified {@link OnSelectedListener} to this widget.
     * 
     * @param listener
     *            The {@link OnSelectedListener}.
     * @throws IllegalStateException
     */
    public void setOnSelectedListener(OnSelectedListener listener) throws IllegalStateException {
        mSelectedListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(),
            "RhmiActionDispatcher")).addActionListener(mOnSelectedActionId, mOnActionListener);
    }

    /**
     * Sets the specified {@link OnBookmarkEventListener} to this widget.
     * 
     * @param listener
     *            The {@link OnBookmarkEventListener}.
     * @throws IllegalStateException
     */
    public void setOnBookmarkEventListener(OnBookmarkEventListener listener)
            throws IllegalStateException {
        // Bookmark events come in on the click action, so the listener registers on
        // mOnClickActionId, the same id as setOnClickListener.
        mBookmarkListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(),
            "RhmiActionDispatcher")).addActionListener(mOnClickActionId, mOnActionListener);
    }

    /**
     * Sets the specified {@link OnSpeechEventListener} to this widget.
     * 
     * @param listener
     *            The {@link OnSpeechEventListener}.
     * @throws IllegalStateException
     */
    public void setOnSpeechEventListener(OnSpeechEventListener listener)
            throws IllegalStateException {
        mSpeechListener = listener;
        // speech events arrive with the click action
        ((RhmiActionDispatcher) Services.getInstance(getAppName(),
            "RhmiActionDispatcher")).addActionListener(mOnClickActionId, mOnActionListener);
    }

    /**
     * Sets the image of this CarButton to the given image ID.
     * 
     * @param imageId
     *            resource Id of the image
     */
    public void setImage(int imageId) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
            "RhmiAdapterWrapper")).updateImageIdModel(mImageModelId, imageId);
    }

    /**
     * Sets the image of this {@link CarButton} to the given {@link InputStream}.
     * 
     * @param inputStream
     *            The inputstream providing the image data as png.
     * @throws CarUiException
     *             If the image could not be set.
     */
    public void setImage(InputStream inputStream) throws CarUiException {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
            .updateImageModel(mImageModelId, inputStream);
    }

    /**
     * Sets the image of this CarButton to the given byte array.
     * 
     * @param imageData
     *            data of the image in png format.
     * @throws CarUiException
     *             If the image could not be set.
     */
    public void setImage(byte[] imageData) throws CarUiException {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
            "RhmiAdapterWrapper")).updateImageModel(mImageModelId, imageData);
    }

    /**
     * Sets the text to this CarButton.
     * 
     * @param text
     *            the text to set, not localized
     */
    public void setText(String text) {
        // The local copy is set only by this overload. The resource-id and format overloads update
        // the model without touching mText.
        mText = text;
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
            "RhmiAdapterWrapper")).updateDataModel(mTextModelId, text);
    }

    /**
     * Sets the text to this CarButton by a resource id.
     * 
     * @param resId
     *            the id of the string resource
     */
    public void setText(int resId) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
            .updateTextIdModel(mTextModelId, resId);
    }
    
    /**
     * Sets the formatted text to this CarButton.
     *
     * @param format
     *            the format of the text to set, not localized
     * @param formatArguments
     *            a list of arguments to insert into the text format
     */
    public void setText(String format, Object... formatArguments) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
            .updateFormatDataModel(mTextModelId, format, formatArguments, DataModel.class);
    }

    /**
     * Sets the formatted text to this CarButton by a resource id.
     *
     * @param resId
     *            the id of the string resource
     * @param formatArguments
     *            a list of arguments to insert into the text format
     */
    public void setText(int resId, Object... formatArguments) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
            .updateFormatDataModel(mTextModelId, resId, formatArguments, TextIdModel.class);
    }

    /**
     * Binds the click action to a target activity state. With no parent there is no application,
     * and the call does nothing.
     */
    public void setTarget(Class<? extends CarActivity> activity) {
        CarApplication app = getCarApplication();
        if (app != null) {
            ((InternalApplication) app.getInternal()).setTargetStateForClickable(mOnClickActionId, activity);
        }
    }

    /**
     * Gets the {@link CarApplication} instance from the parent.
     *
     * @return The {@link CarApplication} instance, or {@code null} if there is no parent.
     */
    protected CarApplication getCarApplication() {
        // The application is taken from the parent, so it is null until the widget is attached.
        return (mParent != null) ? mParent.getCarApplication() : null;
    }

    /**
     * Creates a debug string of this object.
     * 
     * @return a debug string.
     */
    @Override
    public String toDebugString() {
        String ret = super.toDebugString() + " model = " + mTextModelId + "\n";
        ret += " imageModel = " + mImageModelId + "\n";
        ret += " action = " + mOnClickActionId + "\n";
        ret += " selectAction = " + mOnSelectedActionId + "\n";
        return ret;
    }

    /**
     * Collects the model and action ids. Each one left unset reaches the widget as 0.
     */
    public static class Builder extends AbstractBuilder<Builder> {
        int mImageModelId;

        int mOnClickActionId;

        int mOnSelectedActionId;

        int mTextModelId;

        public Builder model(int modelId) {
            mTextModelId = modelId;
            return this;
        }

        public Builder imageModel(int modelId) {
            mImageModelId = modelId;
            return getThis();
        }

        public Builder action(int actionId) {
            mOnClickActionId = actionId;
            return this;
        }

        public Builder selectAction(int actionId) {
            mOnSelectedActionId = actionId;
            return this;
        }

        @Override
        public CarButton build() {
            return new CarButton(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }

    /**
     * Copies the builder values once. The ids are final, and later builder changes do not affect
     * this widget.
     */
    CarButton(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());

        mTextModelId = builder.mTextModelId;
        mImageModelId = builder.mImageModelId;
        mOnClickActionId = builder.mOnClickActionId;
        mOnSelectedActionId = builder.mOnSelectedActionId;
    }
}
