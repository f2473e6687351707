package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiEventDispatcher;
import com.sysalio.connected.internal.ui.RhmiPropertyType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.WidgetManager;
import com.sysalio.connected.internal.ui.custom.ListModelColumn;
import com.sysalio.connected.internal.ui.model.ListModel;
import com.sysalio.connected.ui.CarUiException;
import com.sysalio.connected.ui.widget.custom.CustomListAdapter;
import com.sysalio.connected.ui.widget.custom.CustomListItem;

import java.io.InputStream;
import java.util.List;

/**
 * <p>
 * Represents a pad view in the connected SDK.
 * </p>
 */
public class CarPadView extends CarClickableWidget {

    private final int mModelId;

    private final int mTextModelId;

    private final String mWidgetName;

    private final int mIconModelId;

    private final int mEntryButtonFocusId;

    private CustomListAdapter mAdapter;

    private String mAppName;

    private List<ListModelColumn> mPreviewProperties;

    private OnVisibilityChangedListener mOnVisibilityChangedListener;

    private boolean mVisibilityCallbackRegistered;


    /**
     * <p>
     * Listener to get notified about visibility changes for the pad view
     * </p>
     */
    public interface OnVisibilityChangedListener {

        /**
         * <p>
         * Called when the visibility of the pad view changes
         * </p>
         *
         * @param visible {@code true} if the pad view is visible
         */
        void onVisibilityChanged(boolean visible);
    }

    /**
     * <p>
     * Represents an override mask configuration of a pad view
     * </p>
     */
    public static enum PadOverrideMask {
        /**
         * Each constant is sent to the car by its int value. fromValue() matches only these eight
         * values, so any other value, such as 0, gives null.
         */
        AlwaysPermanent(0x01),
        AlwaysTempWithTimeout(0x02),
        OnlyEmptyPermanent(0x05),
        OnlyEmptyTempWithTimeout(0x06),
        AlwaysTempRemoveOnTouch(0x08),
        AlwaysTempRemoveOnTouchWithTimeout(0x0A),
        OnlyEmptyTempRemoveOnTouch(0x0C),
        OnlyEmptyTempRemoveOnTouchWithTimeout(0x0E);

        private int mValue;

        PadOverrideMask(int value) {
            mValue = value;
        }

        /**
         * @return The int value of an override mask
         */
        public int getValue() {
            return mValue;
        }

        /**
         * <p>
         * Converts a given int value to a {@link PadOverrideMask}
         * </p>
         *
         * @param value The int value representing a {@link PadOverrideMask}
         * @return The matching {@link PadOverrideMask} to the give int value or {@code null} if no
         *         mask could be found.
         */
        public static PadOverrideMask fromValue(int value) {

            // Linear scan over the eight constants. It returns the first whose value is equal.
            for (PadOverrideMask mask : PadOverrideMask.values()) {

                if (mask.getValue() == value) {
                    return mask;
                }
            }
            return null;
        }
    }

    /**
     * <p>
     * Sets the name of the corresponding car application, which is used to look up its services.
     * </p>
     * 
     * @param appName The car application's name
     */
    public void setCarApplication(String appName) {
        // Every Services lookup in this class is keyed by this name, so set it before calling any
        // method that updates the car.
        this.mAppName = appName;
    }

    /**
     * <p>
     * Updates the icon for this pad view
     * </p>
     * 
     * @param stream
     *            An InputStream to the image data
     * @throws CarUiException
     */
    public void setImage(InputStream stream) throws CarUiException {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateImageModel(mIconModelId, stream);
    }

    /**
     * <p>
     * Sets the icon from the resource identifier
     * </p>
     * 
     * @param imageId
     *            The image identifier of the icon resource to be displayed for this pad view
     * @throws CarUiException
     */
    public void setImage(int imageId) throws CarUiException {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateImageIdModel(mIconModelId, imageId);
    }

    /**
     * <p>
     * Sets a listener to get notified when the car pad view's visibility changes.
     * </p>
     * 
     * @param listener The {@link OnVisibilityChangedListener} to get notified about visibility
     *            changes
     */
    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        // The dispatcher callback is registered once, on the first call. Swapping one
        // listener for another just replaces the field and reuses the existing callback.
        if (!mVisibilityCallbackRegistered) {
            ((RhmiEventDispatcher) Services.getInstance(mAppName, "RhmiEventDispatcher"))
                    .addOnVisibilityChangedListener(
                            new RhmiEventDispatcher.OnVisibilityChangedListener() {

                                @Override
                                public void onVisibilityChanged(CarWidget widget, boolean visible) {
                                    // The field is read when the event fires, so the latest
                                    // listener gets it. The local copy keeps a concurrent set to
                                    // null from landing between the check and the call.
                                    OnVisibilityChangedListener current = mOnVisibilityChangedListener;
                                    // The dispatcher reports events for all widgets. Only events
                                    // whose widget id equals this pad view's id are passed on.
                                    if (widget.getId() == getId() && current != null) {
                                        current.onVisibilityChanged(visible);
                                    }
                                }
                            });
            mVisibilityCallbackRegistered = true;
        }
        mOnVisibilityChangedListener = listener;
    }

    /**
     * <p>
     * Sets the car pad view as the selected one
     * </p>
     * 
     * @param overrideMask overrideMask to be set
     */
    public void setAsSelected(PadOverrideMask overrideMask, int time) {

        // A failure here is logged and dropped, so the caller gets no sign that the focus event
        // was not sent.
        try {
            ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                    .triggerFocusPadEntryEvent(getId(), overrideMask, time);

        } catch (CarUiException e) {
            sLogger.w(e.getMessage());
        }
    }

    /**
     * <p>
     * Returns an CustomListItem representing the pad view which can be updated with one's own data
     * </p>
     * 
     * @return The CustomListItem representing the pad view
     */
    public CustomListItem getPadViewItem() {

        // Null means the list model has no columns, so no item can be built from it.
        if (getPadViewProperties() == null) {
            return null;
        }
        // The adapter is built once, holding exactly one empty row. Later calls return that same
        // row.
        if (mAdapter == null) {
            mAdapter = new CustomListAdapter(getPadViewProperties());

            // add one empty entry

            CustomListItem item = mAdapter.createItem();
            mAdapter.addItem(item);
        }

        return mAdapter.getItem(0);
    }

    public String getWidgetName() {
        return mWidgetName;
    }

    public String getUUId() {
        return mPropertyBag.getStringValue(RhmiPropertyType.UUID);
    }

    /**
     * <p>
     * Updates the pad view with the given custom list item
     * </p>
     * 
     * @param item The custom list item with data to be used to update the pad view
     * @throws CarUiException
     */
    public void updatePadView(CustomListItem item) throws CarUiException {

        if (mAdapter == null) {
            // Calling this before getPadViewItem() only logs a warning. No exception is thrown and
            // nothing is sent.
            sLogger.w("You have to call getPadViewItem() in order to obtain the item to be"
                    + " used as preview for the CarPadView");
        } else {

            // Row 0 is the adapter's only row. The range 0, 1 then pushes just that row to the
            // list model.
            mAdapter.updateItem(0, item);
            ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                    .updateListModel(mModelId, mAdapter, 0, 1, false);
        }
    }

    /**
     * Null until setCarApplication() is called.
     */
    @Override
    protected String getAppName() {
        return mAppName;
    }

    /**
     * @return a list of the list model columns used by the pad view, or {@code null} if the
     *         model has no columns
     */
    private List<ListModelColumn> getPadViewProperties() {
        // Only a non-empty column list is cached. A null or empty result is looked up again on the
        // next call.
        if (mPreviewProperties == null) {
            ListModel listModel = (ListModel) (((WidgetManager) Services.getInstance(getAppName(),
                    "WidgetManager")).checkModel(mModelId, ListModel.class));

            List<ListModelColumn> adaption = listModel.getColumns();
            if (adaption != null && !adaption.isEmpty()) {
                mPreviewProperties = adaption;
            }
        }
        return mPreviewProperties;
    }

    private CarPadView(Builder builder) {
        super(builder);
        // Any id not set on the builder stays at its int default of 0.
        mModelId = builder.mPadModelId;
        mTextModelId = builder.mTextModelId;
        mWidgetName = builder.mWidgetName;
        mIconModelId = builder.mIconModelId;
        mEntryButtonFocusId = builder.mEntryButtonFocusId;
    }

    /**
     * <p>
     * Builder to create an new instance of the CarPadView.
     * </p>
     */
    public static class Builder extends CarClickableWidget.Builder {

        private int mPadModelId;

        private int mTextModelId;

        private String mWidgetName;

        private int mIconModelId;

        private int mEntryButtonFocusId;

        public Builder() {
            super();
        }

        /**
         * <p>
         * The model id for the underlying list model
         * </p>
         * 
         * @param padModelId The pad model id used by the CarPadView
         * @return {@code this}
         */
        public Builder model(int padModelId) {
            mPadModelId = padModelId;
            return getThis();
        }

        /**
         * <p>
         * The model id for the text model
         * </p>
         * 
         * @param textModelId The text model id used by the CarPadView
         * @return {@code this}
         */
        public Builder textModel(int textModelId) {
            mTextModelId = textModelId;
            return getThis();
        }

        /**
         * <p>
         * Name of this pad view.
         * </p>
         * 
         * @param widgetName the name of the {@link CarWidget}
         * @return {@code this}
         */
        public Builder widgetName(String widgetName) {
            mWidgetName = widgetName;
            return getThis();
        }

        /**
         * <p>
         * Model id of the icon image for this {@link CarPadView} instance
         * </p>
         * 
         * @param iconModelId iconModelId to be set
         * @return {@code this}
         */
        public Builder iconModel(int iconModelId) {
            mIconModelId = iconModelId;
            return getThis();
        }

        /**
         * <p>
         * A focus identifier for the pad view entry button.
         * </p>
         * 
         * @param focusId focusId to be set
         * @return {@code this}
         */
        public Builder entryButtonFocusId(int focusId) {
            mEntryButtonFocusId = focusId;
            return getThis();
        }

        /**
         * Returning this keeps chained calls typed as CarPadView.Builder.
         */
        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        public CarPadView build() {
            return new CarPadView(this);
        }
    }
}
