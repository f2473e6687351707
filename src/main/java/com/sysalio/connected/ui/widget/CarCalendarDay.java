package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.util.RhmiHelper;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The CarCalendarDay is is a {@link CarWidget} which can display a day in a calendar. A day does
 * have one ore more {@link CarCalendarAppointment}.
 * <p>
 * <b>Restrictions:</b><br/>
 * The CarCalendarDay allows up to six parallel overlapping <code>CarCalendarAppointments</code>.
 */
public class CarCalendarDay extends CarWidget {

    /**
     * {@link CarCalendarDay#setOnClickListener(OnClickListener)}, {@link OnClickListener#onClick(CarCalendarDay)}
     */
    public interface OnClickListener {

        /**
         * This method is called when a click event occurs.
         * 
         * @param calendarDay
         *            The clicked {@link CarCalendarDay}.
         */
        void onClick(CarCalendarDay calendarDay);
    }

    /**
     * {@link CarCalendarDay#setOnAppointmentClickListener(OnAppointmentClickListener)} ,
     * {@link OnAppointmentClickListener#onClick(CarCalendarAppointment)}
     */
    public interface OnAppointmentClickListener {
        /**
         * If a user clicks on an {@link CarCalendarAppointment} this method is called.
         * 
         * @param appointment
         *            The clicked {@link CarCalendarAppointment}.
         */
        void onClick(CarCalendarAppointment appointment);
    }

    /**
     * Counts the new appointment together with every existing appointment that overlaps it.
     */
    private static final int MAX_OVERLAPPING_APPOINTMENTS = 6;

    private final AppointmentCarListAdapter mAdapter;

    private OnAppointmentClickListener mAppointmentClickListener;

    private OnClickListener mClickListener;

    private Calendar mDate;

    int mDateModelId;

    int mAppointmentListModelId;

    private final int mOnClickActionId;

    /**
     * Decides between a click on the day itself and a click on an appointment, using the clicked
     * list index.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {

        @Override
        public void onAction(int actionId, Map<Byte, Object> ev) {
            if (actionId == mOnClickActionId) {
                try {
                    CarCalendarAppointment appointment = getClickedIndex(ev);
                    if (appointment == null && mClickListener != null) {
                        mClickListener.onClick(CarCalendarDay.this);
                    } else if (mAppointmentClickListener != null) {
                        mAppointmentClickListener.onClick(appointment);
                    }
                } catch (IndexOutOfBoundsException e) {
                    sLogger.d("No appointments today");
                }
            }
        }

        /**
         * checks the parameters for the header and the index of the clicked list element.
         * 
         * @param args
         *            the parameters
         * @return a {@link CarCalendarAppointment} or null if "Click on header" occurs
         * @throws IndexOutOfBoundsException
         *             if the list is empty
         */
        private CarCalendarAppointment getClickedIndex(Map<Byte, Object> args) 
                throws IndexOutOfBoundsException {
            // The index is 1-based over the appointments. With 3 appointments, index 2 gives item
            // 1; index 0 or an index past the end gives null, which is treated as a day click.
            // Index 1 on an empty list throws, and the exception is caught and logged in onAction.
            int index = (Byte) args.get(RhmiParameterType.PARAM_VALUE.toByte());
            CarCalendarAppointment appointment = null;

            if (index > 0 && index <= mAdapter.size()) {
                appointment = mAdapter.getItem(index - 1);
            } else if (index == 1) {
                // clicked on header or empty
                throw new IndexOutOfBoundsException();
            }

            return appointment;
        }
    };

    /**
     * Sets the specified {@link OnClickListener} to this widget. Does nothing if a listener is
     * already set.
     * 
     * @param listener
     *            The {@link OnClickListener}.
     * @throws IllegalStateException
     */
    public void setOnClickListener(OnClickListener listener) throws IllegalStateException {
        // Only the first listener is kept. Both setters share one action id, so the dispatcher is
        // registered only by whichever setter runs first.
        if (mClickListener == null) {
            mClickListener = listener;
            if (mAppointmentClickListener == null) {
                ((RhmiActionDispatcher) Services.getInstance(getAppName(),
                        "RhmiActionDispatcher")).addActionListener(mOnClickActionId, mOnActionListener);
            }
        }
    }

    /**
     * Sets the specified {@link OnAppointmentClickListener} to this widget. If a user clicks on a
     * {@link CarCalendarAppointment} the {@link OnAppointmentClickListener#onClick(CarCalendarAppointment)}
     * method is called with the clicked {@link CarCalendarAppointment}. Does nothing if a listener
     * is already set.
     * 
     * @param listener
     *            The {@link OnAppointmentClickListener}.
     * @throws IllegalStateException
     */
    public void setOnAppointmentClickListener(OnAppointmentClickListener listener)
            throws IllegalStateException {
        if (mAppointmentClickListener == null) {
            mAppointmentClickListener = listener;
            if (mClickListener == null) {
                ((RhmiActionDispatcher) Services.getInstance(getAppName(),
                        "RhmiActionDispatcher")).addActionListener(mOnClickActionId, mOnActionListener);
            }
        }
    }

    public void setDate(Calendar cal) {
        // The date is kept locally and sent to the model as a converted int.
        mDate = cal;
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateIntModel(mDateModelId, RhmiHelper.RhmiCalendarConverter.convertDateToInt(mDate));
    }

    public Calendar getDate() {
        return mDate;
    }

    public void addAppointment(CarCalendarAppointment appointment) {
        // An appointment that breaks the overlap limit is dropped with a warning, and the list is
        // not updated.
        if (checkOverlapping(appointment)) {
            mAdapter.addItem(appointment);
            updateAppointmentsList();
        } else {
            sLogger.w("The appointment " + appointment.toString() + " overlaps %d other appointments",
                    MAX_OVERLAPPING_APPOINTMENTS);
        }
    }

    public void addAppointments(List<CarCalendarAppointment> appointments) {
        for (CarCalendarAppointment appointment : appointments) {
            // Each appointment is checked against those already added, including earlier ones from
            // this same list. The model is updated once, after the loop.
            if (checkOverlapping(appointment)) {
                mAdapter.addItem(appointment);
            } else {
                sLogger.w("The appointment " + appointment.toString() + " overlaps %d other appointments",
                        MAX_OVERLAPPING_APPOINTMENTS);
            }
        }
        updateAppointmentsList();
    }

    public void removeAppointment(CarCalendarAppointment appointment) {
        // CarCalendarAppointment does not override equals, so only the same instance is found and
        // removed.
        int index = mAdapter.getAll().indexOf(appointment);
        if (index != -1) {
            mAdapter.removeItem(index);
            updateAppointmentsList();
        }
    }

    public void clear() {
        mAdapter.clear();
        updateAppointmentsList();
    }

    public List<CarCalendarAppointment> getAppointments() {
        return mAdapter.getAll();
    }

    /**
     * Sorts before sending, because the model receives the whole list, rows 0 to size, in adapter
     * order.
     */
    private void updateAppointmentsList() {
        if (mAdapter.size() > 1) {
            mAdapter.sort();
        }
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper"))
                .updateListModel(mAppointmentListModelId, mAdapter, 0, mAdapter.size(), false);
    }

    public static class Builder extends AbstractBuilder<Builder> {
        private int mDateModelId;
        private int mAppointmentListModelId;
        private int mOnClickActionId;

        public Builder dateModel(int modelId) {
            mDateModelId = modelId;
            return this;
        }

        public Builder appointmentListModel(int modelId) {
            mAppointmentListModelId = modelId;
            return this;
        }

        public Builder action(int actionId) {
            mOnClickActionId = actionId;
            return this;
        }

        @Override
        public CarCalendarDay build() {
            return new CarCalendarDay(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }

    CarCalendarDay(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mDateModelId = builder.mDateModelId;
        mAppointmentListModelId = builder.mAppointmentListModelId;
        mOnClickActionId = builder.mOnClickActionId;

        mAdapter = new AppointmentCarListAdapter();
    }

    /**
     * Checks if the appointment overlaps with another and if the limitation regarding overlapping is
     * fulfiled.
     * 
     * @param appointment
     *            the appointment to check
     * @return true, if the appointment can be scheduled, false otherwise
     */
    private boolean checkOverlapping(CarCalendarAppointment appointment) {
        // Starts at 1 for the new appointment. With five overlapping existing ones the count
        // reaches 6 and is accepted; a sixth makes 7 and is rejected. The existing ones need not
        // overlap each other.
        int overlap = 1;
        for (CarCalendarAppointment a : mAdapter.getAll()) {
            if (appointment.overlap(a)) {
                overlap++;
                if (overlap > MAX_OVERLAPPING_APPOINTMENTS) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adapter for an {@link CarCalendarAppointment} item.
     * <p>
     * The CarCalendarAppointment is represented by a columnar list.
     */
    private final class AppointmentCarListAdapter extends CarListAdapter<CarCalendarAppointment> {

        @Override
        public Object[] itemToArray(int index) {
            // Column order must match getItemCellTypes and getColumnCount: start time, end time,
            // icon id, title.
            return new Object[] {
                    RhmiHelper.RhmiCalendarConverter.convertTimeToInt(getItem(index).getStartTime()),
                    RhmiHelper.RhmiCalendarConverter.convertTimeToInt(getItem(index).getEndTime()),
                    getItem(index).getIconId(), getItem(index).getTitle() };
        }

        @Override
        public CarListItemCell.ItemCellType[] getItemCellTypes() {
            return new CarListItemCell.ItemCellType[] { CarListItemCell.ItemCellType.CELLTYPE_OBJECT,
                    CarListItemCell.ItemCellType.CELLTYPE_OBJECT, CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID,
                    CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING };
        }

        @Override
        public int getColumnCount() {
            return 4;
        }

        /**
         * Sorts the items in the list.
         * <p>
         * At first are the earliest starting items sorted in ascending order the latest is the last. If the
         * start time is equal the end time (latest first) and then the title itself is taken into
         * consideration for sorting.
         */
        void sort() {
            // Uses CarCalendarAppointment.compareTo, so the order is by time of day only.
            Collections.sort(this.getAll());
        }
    }
}
