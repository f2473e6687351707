/*
 * Binds a calendar month widget in the car to the phone. setDate and setHighlightedDays write to
 * the widget's date model and highlight model through the app's RhmiAdapterWrapper, which is
 * looked up by app name on every call. In the other direction, one shared OnActionListener is
 * registered with the RhmiActionDispatcher under the click and month-change action ids. It turns
 * the action's selected value into a Calendar and routes it, by action id, to whichever listener
 * is set. The model and action ids come only from the Builder and cannot change once the view is
 * built.
 */
package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.util.HmiHelper;
import com.sysalio.connected.internal.ui.util.RhmiHelper;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A month of the calendar in the car: the shown date and the highlighted days go into its
 * models; the user's picking of a day and paging to another month are raised back with the date.
 */
public class CarCalendarMonthView extends CarWidget {

    public interface OnClickListener {
        void onClick(Calendar date);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(Calendar month);
    }

    private final int mDateModelId;

    private final int mHighlightModelId;

    private final int mOnClickActionId;

    private final int mOnMonthChangedActionId;

    private OnClickListener mClickListener;

    private OnMonthChangedListener mMonthChangedListener;

    /**
     * One instance serves both action ids, and the id passed in decides which listener gets the
     * date. An action whose listener is unset is dropped.
     */
    private final OnActionListener mOnActionListener = new OnActionListener() {
        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            // The date is converted before the action id is checked, so a click and a month change
            // both read their value from the same ACTION_PARAM_SELECTEDVALUE argument.
            Calendar date = RhmiHelper.RhmiCalendarConverter.convertIntToDate(HmiHelper.convertPrimitiveToInteger(
                    args.get(RhmiParameterType.ACTION_PARAM_SELECTEDVALUE.toByte())));
            if (actionId == mOnClickActionId && mClickListener != null) {
                mClickListener.onClick(date);
            } else if (actionId == mOnMonthChangedActionId && mMonthChangedListener != null) {
                mMonthChangedListener.onMonthChanged(date);
            }
        }
    };

    protected CarCalendarMonthView(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mDateModelId = builder.mDateModelId;
        mHighlightModelId = builder.mHighlightModelId;
        mOnClickActionId = builder.mOnClickActionId;
        mOnMonthChangedActionId = builder.mOnMonthChangedActionId;
    }

    private RhmiAdapterWrapper wrapper() {
        return (RhmiAdapterWrapper) Services.getInstance(getAppName(), "RhmiAdapterWrapper");
    }

    /**
     * RhmiCalendarConverter turns the Calendar into a single int, and that int is written to the
     * date model.
     */
    public void setDate(Calendar date) {
        wrapper().updateIntModel(mDateModelId, RhmiHelper.RhmiCalendarConverter.convertDateToInt(date));
    }

    /** The days of the shown month that have appointments: a list of day numbers. */
    public void setHighlightedDays(List<Calendar> days) {
        // A one-column adapter whose row is just the day's int. It is built fresh on each call and
        // never attached to a CarList, so it only carries the data for this one list-model update.
        CarListAdapter<Integer> adapter = new CarListAdapter<Integer>() {
            @Override
            public Object[] itemToArray(int index) {
                return new Object[] { getItem(index) };
            }

            @Override
            public CarListItemCell.ItemCellType[] getItemCellTypes() {
                return new CarListItemCell.ItemCellType[] { CarListItemCell.ItemCellType.CELLTYPE_OBJECT };
            }

            @Override
            public int getColumnCount() {
                return 1;
            }
        };
        adapter.addItems(RhmiHelper.RhmiCalendarConverter.convertDayListToIntList(days));
        // Sends every row, from 0 up to size, so the highlight model's whole contents are
        // replaced.
        wrapper().updateListModel(mHighlightModelId, adapter, 0, adapter.size(), false);
    }

    /**
     * Registers the shared listener for the click action on every call, even when listener is
     * null; with a null listener, clicks are then ignored.
     */
    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                .addActionListener(mOnClickActionId, mOnActionListener);
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        mMonthChangedListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(), "RhmiActionDispatcher"))
                .addActionListener(mOnMonthChangedActionId, mOnActionListener);
    }

    /**
     * Any id left unset in the builder stays 0.
     */
    public static class Builder extends AbstractBuilder<Builder> {

        int mDateModelId;

        int mHighlightModelId;

        int mOnClickActionId;

        int mOnMonthChangedActionId;

        public Builder model(int modelId) {
            mDateModelId = modelId;
            return this;
        }

        public Builder highlightModel(int modelId) {
            mHighlightModelId = modelId;
            return this;
        }

        public Builder action(int actionId) {
            mOnClickActionId = actionId;
            return this;
        }

        public Builder monthAction(int actionId) {
            mOnMonthChangedActionId = actionId;
            return this;
        }

        @Override
        public CarCalendarMonthView build() {
            return new CarCalendarMonthView(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
