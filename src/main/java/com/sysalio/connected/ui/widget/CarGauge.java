package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.model.GaugeModel;
import com.sysalio.connected.internal.ui.model.Model;
import com.sysalio.connected.internal.ui.model.ModelType;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;
import com.sysalio.connected.internal.util.Preconditions;
import com.sysalio.connected.ui.CarUiException;

import java.io.InputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

/**
 * A Gauge component offers a visual data representation on a scale.
 * 
 * 
 * <pre>
 * {@code
 * <model>
 *   <strings id="1000">The gauge value is </strings>
 *   <gaugeInt id="2000" min="0" max="10000" />
 *   <text id="3000">
 *     <ref dlc="1000"/>
 *     <ref dlc="2000"/>
 *     <string value="%"/>
 *   </text>
 * </model>
 * }
 * </pre>
 * 
 */
public class CarGauge extends CarWidget {

    /**
     * An {@link OnValueChangingListener} can be used to get notified when this
     * component value has changed.
     * 
     */
    public interface OnValueChangingListener {

        /**
         * Called back when the value of this component has changed.
         * 
         * @param gauge
         *            the {@link CarGauge} for which the value has changed.
         * @param value
         *            the new value
         */
        void onValueChanging(CarGauge gauge, long value);
    }

    /**
     * An {@link OnValueSelectedListener} can be used to get notified when the
     * value of this component has been selected.
     * 
     */
    public interface OnValueSelectedListener {

        /**
         * Called back when the value of this component has been selected.
         * 
         * @param gauge
         *            the {@link CarGauge} for which the value has changed.
         * @param value
         *            the selected value
         */
        void onValueSelected(CarGauge gauge, long value);
    }

    /**
     * Used to configure a {@link CarGauge} with the builder pattern.
     * 
     */
    public static class Builder extends AbstractBuilder<Builder> {

        Model mModel;

        int mTextModelId;

        int mImageModelId;

        int mOnSelectedActionId;

        int mOnChangingActionId;

        public Builder() {
            super();
        }

        /**
         * Defines the data model that will be used to store the text of
         * the gauge.
         * 
         * @param textModelId
         *            the data model id
         * @return the builder
         */
        public Builder textModel(int textModelId) {
            mTextModelId = textModelId;
            return this;
        }

        /**
         * Defines the data model that will be used to store the image of
         * the gauge.
         * 
         * @param imageModelId
         *            the data model id
         * @return the builder
         */
        public Builder imageModel(int imageModelId) {
            this.mImageModelId = imageModelId;
            return getThis();
        }

        /**
         * Defines the action id that will be set when the value of the gauge
         * has been set by the user.
         * <p>
         * When the action associated with this component will be triggered, the
         * event will be dispatched to the registered
         * {@link OnValueSelectedListener}.
         * 
         * @param actionId
         *            the id of the action associated with this component
         * @return the builder
         * @see CarGauge#setOnValueSelectedListener(OnValueSelectedListener)
         */
        public Builder action(int actionId) {
            mOnSelectedActionId = actionId;
            return this;
        }

        /**
         * Defines the action id that will be set while the value of the gauge
         * is being changed by the user.
         * <p>
         * When the action associated with this component will be triggered, the
         * event will be dispatched to the registered
         * {@link OnValueChangingListener}.
         * 
         * @param actionId
         *            the id of the action associated with this component
         * @return the builder
         * @see CarGauge#setOnValueChangingListener(OnValueChangingListener)
         */
        public Builder changeAction(int actionId) {
            mOnChangingActionId = actionId;
            return this;
        }

        /**
         * Defines the {@link Model} that will be associated with the gauge.
         * <p>
         * Note that the {@link Model} is only used to defined value
         * constraints.
         * <p>
         * To change the value of the gauge, use the
         * {@link CarGauge#setValue(long)} method.
         * 
         * @param model
         *            the {@link Model} that will be associated with the gauge
         * @return the builder
         * @see CarGauge#setValue(long)
         */
        public Builder model(Model model) {
            mModel = model;
            return this;
        }

        /**
         * @return a new {@link CarGauge}
         */
        @Override
        public CarGauge build() {
            return new CarGauge(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }

    }

    private final int mModelId;

    private final Model mModel;

    private final int mTextModelId;

    private final int mImageModelId;

    private OnValueChangingListener mOnValueChangingListener;

    private OnValueSelectedListener mOnValueSelectedListener;

    private final int mOnSelectedActionId;

    private final int mOnChangingActionId;

    private final OnActionListener mOnActionListener = new OnActionListener() {

        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {

            // Stays 0 when the parameter has an unsupported type or the cast fails, and the
            // listeners are still called with 0 in that case.
            int value = 0;

            Byte selectedValueRhmiparamId = RhmiParameterType.ACTION_PARAM_SELECTEDVALUE
                    .toByte();

            // Without args, or without the selected value parameter, nothing is dispatched at all,
            // not even a 0.
            if (args != null && args.containsKey(selectedValueRhmiparamId)) {

                try {
                    Object selectedValue = args.get(selectedValueRhmiparamId);

                    // Byte and Short values widen with sign extension, so a Byte of 0xFF arrives
                    // as -1.
                    if (selectedValue instanceof Byte) {
                        value = ((Byte) selectedValue).byteValue();
                    } else if (selectedValue instanceof Short) {
                        value = ((Short) selectedValue).shortValue();
                    } else if (selectedValue instanceof Integer) {
                        value = ((Integer) selectedValue).intValue();
                    } else {
                        sLogger.d("Unknown argument Type");
                    }
                } catch (ClassCastException e) {
                    sLogger.d("Unknown argument Type. Exception description: %s", e.getMessage());
                }

                sLogger.d("Gauge value: %d", value);

                // The selected action is tested first. When both action ids are equal, including
                // both left at the builder default 0, only the selected listener fires.
                if (actionId == mOnSelectedActionId) {
                    notifyOnValueSelected(value);
                } else if (actionId == mOnChangingActionId) {
                    notifyOnValueChanging(value);
                }

            }

        }
    };

    /**
     * Register a callback to be invoked while the value changes.
     * 
     * @param listener
     *            the callback that will be invoked
     */
    public void setOnValueChangingListener(OnValueChangingListener listener)
            throws IllegalStateException {
        // Each call registers the shared action listener again for the changing action id. Only
        // the last listener passed here is notified.
        RhmiActionDispatcher ed = (RhmiActionDispatcher) Services.getInstance(getAppName(),
                "RhmiActionDispatcher");
        ed.addActionListener(mOnChangingActionId, mOnActionListener);
        mOnValueChangingListener = listener;
    }

    /**
     * Register a callback to be invoked when a value is selected.
     * 
     * @param listener
     *            the callback that will be invoked
     */
    public void setOnValueSelectedListener(OnValueSelectedListener listener)
            throws IllegalStateException {
        // Registers the same action listener object as setOnValueChangingListener, and onAction
        // tells the two cases apart by action id.
        RhmiActionDispatcher ed = (RhmiActionDispatcher) Services.getInstance(getAppName(),
                "RhmiActionDispatcher");
        ed.addActionListener(mOnSelectedActionId, mOnActionListener);
        mOnValueSelectedListener = listener;
    }

    /**
     * Sets the value of the gauge.
     * <p>
     * The value must be between the min and the max values defined in the
     * {@link Model}. If this is not the case, an
     * {@link IllegalArgumentException} will be thrown
     * 
     * @param value
     *            the new value for the gauge component
     * 
     * @throws IllegalArgumentException
     *             thrown if the value is not in between the min and the max
     *             values
     * @throws CarUiException
     *             when the associated model is not a {@link GaugeModel}
     * 
     * @see Model
     */
    public void setValue(long value) throws IllegalArgumentException, IllegalStateException,
    CarUiException {

        // DATE and TIME values skip the range test because they are milliseconds, not gauge units.
        // The message arguments are evaluated before the check, so getMin and getMax run for every
        // model type. A model that is not a GaugeModel therefore throws CarUiException here even
        // for DATE or TIME.
        Preconditions.checkArgument((mModel.getType() == ModelType.DATE)
                || (mModel.getType() == ModelType.TIME)
                || (getMin() <= value && value <= getMax()),
                "Value=%s is out of range [%s, %s]", value, getMin(), getMax());

        int gaugeValue = 0;

        if (mModel.getType() == ModelType.DATE) {
            gaugeValue = convertDateBack(value);
        } else if (mModel.getType() == ModelType.TIME) {
            gaugeValue = convertTimeBack(value);
        } else {
            // The range check has already bounded value by the int min and max, so this cast
            // cannot truncate.
            gaugeValue = (int) value;
        }

        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper")).updateGaugeModel(mModelId, gaugeValue);

    }

    /**
     * Sets the image of the gauge.
     * 
     * @param inputStream
     *            the stream containing the image
     * @throws CarUiException
     *             some exception was thrown when updating the data model.
     */
    public void setImage(InputStream inputStream) throws CarUiException {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper")).updateImageModel(mImageModelId, inputStream);
    }

    /**
     * Sets the image of the gauge.
     * 
     * @param imageRessourceId
     *            image data array
     * @throws CarUiException
     *             some exception was thrown when updating the data model.
     */
    public void setImage(byte[] imageRessourceId) throws CarUiException {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper")).updateImageModel(mImageModelId, imageRessourceId);
    }

    /**
     * Sets the image of the gauge.
     * 
     * @param imageId
     *            the identifier of the image resource
     */
    public void setImage(int imageId) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper")).updateImageIdModel(mImageModelId, imageId);
    }

    /**
     * Sets the text of the gauge.
     * 
     * @param text
     *            the text that will be displayed, close to the gauge.
     */
    public void setText(String text) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper")).updateDataModel(mTextModelId, text);
    }

    /**
     * Sets the text of the gauge.
     * 
     * @param textId
     *            the identifier of the text resource
     */
    public void setText(int textId) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper")).updateTextIdModel(mTextModelId, textId);
    }

    @Override
    public String toDebugString() {
        String msg = super.toDebugString();
        msg += " model = " + mModelId + "\n";
        msg += " textModel = " + mTextModelId + "\n";
        msg += " imageModel = " + mImageModelId + "\n";
        msg += " action = " + mOnSelectedActionId + "\n";
        msg += " changeAction = " + mOnChangingActionId + "\n";
        return msg;
    }

    CarGauge(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        // A gauge built without a model gets model id 0, which is the id checkModel then reports.
        mModelId = (builder.mModel == null) ? 0 : builder.mModel.getId();
        mModel = builder.mModel;
        mTextModelId = builder.mTextModelId;
        mImageModelId = builder.mImageModelId;
        mOnSelectedActionId = builder.mOnSelectedActionId;
        mOnChangingActionId = builder.mOnChangingActionId;
    }

    /**
     * Dispatches the value selected event
     */
    private void notifyOnValueSelected(int value) {

        long notifiedValue = value;

        // Conversion happens only when a listener is registered. For DATE and TIME models the
        // packed int becomes milliseconds; for other models it is passed unchanged.
        if (mOnValueSelectedListener != null) {

            if (mModel.getType() == ModelType.DATE) {
                notifiedValue = convertDate(value);
            } else if (mModel.getType() == ModelType.TIME) {
                notifiedValue = convertTime(value);
            }

            mOnValueSelectedListener.onValueSelected(this, notifiedValue);
        }
    }

    /**
     * Dispatches the value changing event
     */
    private void notifyOnValueChanging(int value) {

        long notifiedValue = value;

        // Same conversion rules as notifyOnValueSelected.
        if (mOnValueChangingListener != null) {

            if (mModel.getType() == ModelType.DATE) {
                notifiedValue = convertDate(value);
            } else if (mModel.getType() == ModelType.TIME) {
                notifiedValue = convertTime(value);
            }

            mOnValueChangingListener.onValueChanging(this, notifiedValue);
        }
    }

    /**
     * Converts the given date. Since the given int contains the coded bytes for
     * day, month and year the java.util.Calendar is used.
     */
    private long convertDate(int value) {

        short year = 0;
        byte month = 0;
        byte day = 0;

        // The packed layout holds the year in bits 16 to 31, the month in bits 8 to 15 and the day
        // in bits 0 to 7, the inverse of convertDateBack. The short and byte casts read each field
        // as signed, so a field byte above 127 becomes negative.
        year = (short) ((0xFFFF0000 & value) >> 16);
        month = (byte) ((0x0000FF00 & value) >> 8);
        day = (byte) (0x000000FF & value);

        // The month goes straight into GregorianCalendar, whose months count from 0, so the
        // encoded month is 0 to 11. convertDateBack writes Calendar.MONTH with the same base,
        // which keeps the round trip consistent. The result is midnight in the JVM default time
        // zone.
        GregorianCalendar calendar = new GregorianCalendar(year, month, day);

        return calendar.getTimeInMillis();
    }

    /**
     * Converts the given date time in milliseconds back to int. Since the given
     * int contains the coded bytes for day, month and year the
     * java.util.Calendar is used.
     */
    private int convertDateBack(long date) {

        // The value is read in the default time zone, matching convertDate, so the millisecond
        // value maps to the calendar day in that zone.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(date);

        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // For example, year Y, month index 4 and day 17 give (Y << 16) | 0x0400 | 0x11.
        int code = year << 16;
        code = code | (month << 8);
        code = code | day;

        return code;

    }

    /**
     * Converts the given time. Since the given int contains the coded bytes for
     * hours and minutes the java.util.Calendar is used.
     */
    private long convertTime(long value) {

        byte hourHight = 0;
        byte minutesHight = 0;

        // The hour sits in the low byte and the minutes in the next byte. For example, 0x1E0E
        // decodes to hour 14, minute 30.
        hourHight = (byte) (0x000000FF & value);
        minutesHight = (byte) ((0x0000FF00 & value) >> 8);

        // The fixed base day only anchors the time; month argument 1 is February because months
        // count from 0. convertTimeBack reads only the hour and minute, so the day has no effect
        // on the round trip.
        GregorianCalendar calendar = new GregorianCalendar(1970, 1, 1, hourHight, minutesHight, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Converts the given time time in milliseconds back to int. Since the given
     * int contains the coded bytes for hours and minutes the
     * java.util.Calendar is used.
     */
    private int convertTimeBack(long time) {

        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(time);

        // hour of day, matching the hour decoded in convertTime
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        // For example, 14:30 gives (30 << 8) | 14 = 0x1E0E = 7694. Seconds and the date are
        // dropped.
        int code = minutes << 8;
        code = code | hours;

        return code;

    }

    /**
     * @return the min value of the associated model
     * @see GaugeModel
     */
    private int getMin() {
        // checkModel runs before the cast, so a missing or wrong model surfaces as CarUiException
        // rather than as NullPointerException or ClassCastException.
        checkModel();
        return ((GaugeModel) mModel).getMin();
    }

    /**
     * @return the max value of the associated model
     * @see GaugeModel
     */
    private int getMax() {
        checkModel();
        return ((GaugeModel) mModel).getMax();
    }

    /**
     * @throws CarUiException
     *             if there is a wrong type of model or no model defined.
     */
    private void checkModel() throws CarUiException {
        if (mModel == null) {
            throw new CarUiException(
                    "No model defined for the CarGauge component. Component id = " + getId());
        }
        if (!(mModel instanceof GaugeModel)) {
            throw new CarUiException(
                    "Wrong model type defined for a CarGauge component. Component id = " + getId()
                            + " Model id = " + mModelId);
        }
    }
}
