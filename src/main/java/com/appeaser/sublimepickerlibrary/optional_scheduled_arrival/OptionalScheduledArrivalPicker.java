/*
 * Provides a view where the user either turns on a schedule switch to pick a date and time, or
 * leaves it off to see location details and a save-for-later button. The constructors theme the
 * context and call initViews, which inflates the layout, binds views and wires the switch and
 * button; setup must follow before any interaction. setup stores options and listener, converts
 * the optional preselected date, then configurePickers initialises or removes each picker,
 * setTexts fills the labels and picks the first tab, and updatePickerVisibility shows it.
 * ButtonHandler drives tab switching, OK and cancel through pickerCallback, which builds the final
 * calendar for the listener; pickers report validity back so the OK button can be enabled or
 * disabled.
 */
package com.appeaser.sublimepickerlibrary.optional_scheduled_arrival;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appeaser.sublimepickerlibrary.R;
import com.appeaser.sublimepickerlibrary.common.ButtonHandler;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.datepicker.SublimeDatePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.timepicker.SublimeTimePicker;
import com.appeaser.sublimepickerlibrary.utilities.PickerUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A View that lets a user specify a date (day, month, year) and time (hour, minute).
 * The (date and) time picker also has option to be scheduled true or false .
 */
public class OptionalScheduledArrivalPicker extends FrameLayout
        implements SublimeDatePicker.OnDateChangedListener, SublimeDatePicker.DatePickerValidationCallback,
        SublimeTimePicker.TimePickerValidationCallback {

    /**
     * Reads sublimePickerStyle from the caller's theme, falling back to SublimePickerStyleLight
     * when it is unset. The result wraps the context so every child inflated later uses that
     * theme. recycle releases the TypedArray once the id has been read.
     */
    private static ContextThemeWrapper createThemedContext(Context sourceContext) {
        final TypedArray ta = sourceContext.obtainStyledAttributes(
                new int[]{R.attr.sublimePickerStyle});
        final int themeAttrId = ta.getResourceId(0, R.style.SublimePickerStyleLight);

        ta.recycle();
        return new ContextThemeWrapper(sourceContext, themeAttrId);
    }

    // XML widgets
    private LinearLayout mainContentHolder;

    /**
     * Fallback formatters for the switcher tab text, used when the listener's getDateText or
     * getTimeText returns empty text.
     */
    private DateFormat dateFormat;
    private DateFormat timeFormat;

    // Our tabs
    private SublimeDatePicker datePicker;
    private SublimeTimePicker timePicker;
    // Controls switching between the pickers & the button bar
    private ButtonHandler tabsController;

    // listener to our interactions
    private OptionalScheduledArrivalListener listener;

    // So that we can show/hide them on switch change
    private LinearLayout dateTimePickerContainer;
    private LinearLayout arrivalInfoContainer;
    private TextView locationNameView;
    private TextView locationAddressView;

    /**
     * Retrieve it from {@link SublimeOptions}
     */
    private SublimeOptions.Picker currentPicker;
    /**
     * Written only by resolveLastPicker; configurePickers resets it to INVALID.
     */
    private SublimeOptions.Picker lastPicker;

    // Which pickers are enabled ?
    private boolean dateEnabled;
    /**
     * Fixed in configurePickers; when a flag is false the matching picker field is set to null, so
     * uses of datePicker and timePicker are guarded by these flags.
     */
    private boolean timeEnabled;

    /**
     * The OK button is valid only while both are true; validated follows the most recent report
     * from either picker.
     */
    private boolean saveAllowed = true;
    private boolean validated = true;
    private SwitchCompat scheduleSwitch;
    private Button saveForLaterButton;

    private SublimeOptions options;

    private boolean dateShown; // at least once
    /**
     * Null unless setup received a date; otherwise it seeds the pickers and the switch state.
     */
    private Calendar initialDate;

    private final ButtonHandler.Callback pickerCallback = new ButtonHandler.Callback() {
        @Override
        public void onOkay() {
            // For a date range only the start day is used; with the date picker disabled the day
            // comes from initialDate, or from the current moment if that is null.
            Calendar calendar = dateEnabled ? datePicker.getSelectedDate().getStartDate()
                    : (initialDate != null ? initialDate : Calendar.getInstance());
            int hour = timeEnabled ? timePicker.getCurrentHour() : calendar.get(Calendar.HOUR_OF_DAY);
            int minute = timeEnabled ? timePicker.getCurrentMinute() : calendar.get(Calendar.MINUTE);
            // The result combines year, month and day from the date picker (or, without it, the
            // initial or current date) with hour and minute from the time picker (or, without
            // it, from that date), and sets seconds to 0. GregorianCalendar interprets these
            // fields in the default time zone.
            GregorianCalendar returnCal = new GregorianCalendar(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    hour,
                    minute,
                    0);
            // The listener is non-null here because setup rejects null before any button can act.
            listener.onScheduled(returnCal);
        }

        @Override
        public void onCancel() {
            listener.onCancel();
        }

        @Override
        public void onSwitch() {
            // Toggles only between date and time; any other value, INVALID included, becomes
            // DATE_PICKER.
            currentPicker = currentPicker == SublimeOptions.Picker.DATE_PICKER ?
                    SublimeOptions.Picker.TIME_PICKER : SublimeOptions.Picker.DATE_PICKER;
            updatePickerVisibility();
        }
    };

    public OptionalScheduledArrivalPicker(Context context) {
        this(context, null);
    }

    public OptionalScheduledArrivalPicker(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sublimePickerStyle);
    }

    /**
     * Every constructor themes the context before the superclass call so the inflated layout picks
     * up the picker style, then binds the views.
     */
    public OptionalScheduledArrivalPicker(Context context, AttributeSet attrs, int defStyle) {
        super(createThemedContext(context), attrs, defStyle);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OptionalScheduledArrivalPicker(Context context,
                      AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(createThemedContext(context), attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Expects setup to have stored options already, since canPickDateRange is read from them.
     */
    @Override
    public void onDateChanged(SublimeDatePicker view, SelectedDate dateStruct) {
        // Re-initialize the date picker with the new selection
        datePicker.init(dateStruct, options.canPickDateRange(), this);
    }

    @Override
    public void onValidationChanged(boolean valid) {
        // A picker reported whether its selection is valid
        validated = valid;
        // Only pickers call this, and a picker exists only when configurePickers kept
        // tabsController.
        updateSaveButton();
    }

    /**
     * Must run once after construction and before the user interacts. The order matters:
     * initialDate is set before configurePickers reads it, and setTexts runs afterwards because it
     * needs the enabled flags and overrides currentPicker.
     */
    public void setup(@Nullable SublimeOptions options,
                      @NonNull OptionalScheduledArrivalListener l,
                      String optionalArrivalScheduledTitle,
                      String locationName,
                      String locationAddress,
                      String saveForLaterButtonText,
                      Date selectedDate) {
        // The @NonNull annotation is not checked at run time, so a null listener is rejected here.
        if (l == null) {
            throw new IllegalArgumentException("Listener cannot be null.");
        }

        if (options != null) {
            // Validate the instance
            options.verifyValidity();
        } else {
            // Create default instance
            options = new SublimeOptions();
        }

        // Save state
        this.options = options;
        this.listener = l;

        // The Date is read into a Calendar in the default time zone; its hour and minute later
        // seed the time picker.
        if (selectedDate != null) {
            this.initialDate = Calendar.getInstance();
            this.initialDate.setTime(selectedDate);
        }

        configurePickers();

        setTexts(optionalArrivalScheduledTitle, locationName, locationAddress, saveForLaterButtonText);

        updatePickerVisibility();
    }

    private void setTexts(String optionalArrivalScheduledTitle, String locationName, String locationAddress, String saveForLaterButtonText) {
        // This overrides the picker chosen from the options in configurePickers, so the time
        // picker shows first when it is enabled.
        currentPicker = timeEnabled ? SublimeOptions.Picker.TIME_PICKER
                : (dateEnabled ? SublimeOptions.Picker.DATE_PICKER : SublimeOptions.Picker.INVALID);

        scheduleSwitch.setText(optionalArrivalScheduledTitle);
        locationNameView.setText(locationName);
        locationAddressView.setText(locationAddress);
        saveForLaterButton.setText(saveForLaterButtonText);

        // setChecked fires the switch's listener when the state changes, which shows the pickers
        // and hides the info panel.
        if (initialDate != null) {
            scheduleSwitch.setChecked(true);
        }
    }

    /**
     * Runs from the constructors before setup, so options and listener are still null; the
     * handlers wired here read them only when they fire later.
     */
    private void initViews() {
        final Context context = getContext();

        // Make sure the resources are initialized first
        PickerUtils.initializeResources(context);

        final LayoutInflater inflater =
                LayoutInflater.from(context);

        // Init our view
        inflater.inflate(R.layout.optional_scheduled_arrival_picker_layout, this, true);

        // Initialize formatters
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        /**
         * NOTE: Timezone is irrelevant here.
         * We're only worried about time fields.
         */
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        // timeFormat formats a Date built as milliseconds from the epoch out of hour and minute,
        // so GMT keeps the local offset from shifting it: 14:30 gives 52200000 ms and prints as
        // 14:30 in the locale's short form.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));

        // All the views and view groups
        mainContentHolder = (LinearLayout) findViewById(R.id.llMainContentHolder);
        dateTimePickerContainer = (LinearLayout) findViewById(R.id.date_time_picker_container);
        arrivalInfoContainer = (LinearLayout) findViewById(R.id.optional_scheduled_arrival_info_container);
        saveForLaterButton = (Button) findViewById(R.id.saveForLaterButton);

        tabsController = new ButtonHandler(this);

        datePicker = (SublimeDatePicker) findViewById(R.id.datePicker);
        timePicker = (SublimeTimePicker) findViewById(R.id.timePicker);
        scheduleSwitch = (SwitchCompat)findViewById(R.id.optional_scheduled_arrival_switch);
        locationNameView = (TextView) findViewById(R.id.location_name_text_view);
        locationAddressView = (TextView) findViewById(R.id.location_address_text_view);

        // Either the pickers or the location info are visible, never both.
        scheduleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (scheduleSwitch.isChecked()) {
                    dateTimePickerContainer.setVisibility(VISIBLE);
                    arrivalInfoContainer.setVisibility(GONE);
                } else {
                    dateTimePickerContainer.setVisibility(GONE);
                    arrivalInfoContainer.setVisibility(VISIBLE);
                }
            }
        });

        saveForLaterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on setup having stored the listener before the first click.
                listener.onSaveForLater();
            }
        });
    }

    /**
     * Reads the date and time settings from options, so it must run after options is stored. A
     * disabled picker is removed from the layout and nulled.
     */
    private void configurePickers() {
        // Show transitions when switching views, if
        // enabled in options
        if (options.getAnimateLayoutChanges()) {
            LayoutTransition transition = new LayoutTransition();
            if (PickerUtils.isApi16OrHigher()) {
                transition.enableTransitionType(LayoutTransition.CHANGING);
            }
            this.setLayoutTransition(transition);
        } else {
            this.setLayoutTransition(null);
        }

        dateEnabled = options.isDatePickerActive();
        timeEnabled = options.isTimePickerActive();

        if (dateEnabled) {
            datePicker.init(options.getDateParams(), options.canPickDateRange(), this);

            long[] minMaxDateRange = options.getDateRange();

            // Long.MIN_VALUE marks a bound that options left unset.
            if (minMaxDateRange[0] != Long.MIN_VALUE) {
                datePicker.setMinDate(minMaxDateRange[0]);
            }

            if (minMaxDateRange[1] != Long.MIN_VALUE) {
                datePicker.setMaxDate(minMaxDateRange[1]);
            }
            // Called after the options bounds, so the current moment replaces any earlier minimum
            // and past days cannot be picked.
            datePicker.setMinDate(System.currentTimeMillis());

            if (initialDate != null) {
                // initialDate was already set by setup, so a preselected day replaces the date
                // from the options parameters.
                datePicker.updateDate(initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH));
            }

            datePicker.setValidationCallback(this);
        } else {
            mainContentHolder.removeView(datePicker);
            datePicker = null;
        }

        if (timeEnabled) {
            int[] timeRange = options.getTimeParams();
            // Follows the device's 12/24-hour system setting rather than anything in options.
            boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(getContext());
            timePicker.setIs24HourView(is24HourFormat);

            timePicker.setValidationCallback(this);

            if (initialDate != null) {
                timePicker.setCurrentHour(initialDate.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(initialDate.get(Calendar.MINUTE));
            } else {
                // Without a preselected date, the first two entries of the time params give the
                // starting hour and minute.
                timePicker.setCurrentHour(timeRange[0]);
                timePicker.setCurrentMinute(timeRange[1]);
            }
        } else {
            mainContentHolder.removeView(timePicker);
            timePicker = null;
        }

        // Set tabs visibility
        if (dateEnabled && timeEnabled) {
            // The switcher tab appears only when both pickers are enabled; otherwise only the OK
            // and cancel buttons act.
            tabsController.applyOptions(true, pickerCallback);
        } else {
            tabsController.applyOptions(false, pickerCallback);
        }

        // With neither picker, the content holder and controller are dropped. setTexts then sets
        // currentPicker to INVALID, so updatePickerVisibility changes nothing.
        if (!dateEnabled && !timeEnabled) {
            this.removeView(mainContentHolder);
            mainContentHolder = null;
            tabsController = null;
        }

        // setTexts overwrites this right after, preferring the time picker whenever it is enabled.
        currentPicker = options.getPickerToShow();
        lastPicker = SublimeOptions.Picker.INVALID;
    }

    /**
     * Shows the picker named by currentPicker, hides the other one, and labels the switcher with
     * the hidden picker's value so the user can see both. Switcher labels are only touched when
     * both pickers exist.
     */
    private void updatePickerVisibility() {
        if (currentPicker == SublimeOptions.Picker.DATE_PICKER) {
            if (timeEnabled) {
                timePicker.setVisibility(View.GONE);
            }

            datePicker.setVisibility(View.VISIBLE);
            mainContentHolder.setVisibility(View.VISIBLE);

            if (tabsController.isSwitcherButtonEnabled()) {
                // Fetch time tab text
                Date time = new Date((long) timePicker.getCurrentHour() * 60 * 60 * 1000 +
                        (long) timePicker.getCurrentMinute() * 60 * 1000);
                CharSequence timeText = listener.getTimeText(time);
                // The listener's default getTimeText returns null, so unless a subclass overrides
                // it the text comes from timeFormat.
                if (TextUtils.isEmpty(timeText)) {
                    timeText = timeFormat.format(time);
                }

                tabsController.updateSwitcherText(SublimeOptions.Picker.DATE_PICKER, timeText);
            }

            if (!dateShown) {
                dateShown = true;
            }
        } else if (currentPicker == SublimeOptions.Picker.TIME_PICKER) {
            if (dateEnabled) {
                datePicker.setVisibility(View.GONE);
            }

            timePicker.setVisibility(View.VISIBLE);
            mainContentHolder.setVisibility(View.VISIBLE);

            if (tabsController.isSwitcherButtonEnabled()) {
                // Fetch date tab text
                SelectedDate selectedDate = datePicker.getSelectedDate();

                CharSequence dateText = listener.getDateText(selectedDate);
                if (TextUtils.isEmpty(dateText)) {
                    // SINGLE selections are formatted as one date and RANGE as an approximate
                    // length; any other type leaves dateText null.
                    if (selectedDate.getType() == SelectedDate.Type.SINGLE) {
                        Date date = new Date(datePicker.getSelectedDateInMillis());
                        dateText = dateFormat.format(date);
                    } else if (selectedDate.getType() == SelectedDate.Type.RANGE) {
                        dateText = formatDateRange(selectedDate);
                    }
                }

                tabsController.updateSwitcherText(SublimeOptions.Picker.TIME_PICKER, dateText);
            }
        } else if (currentPicker == SublimeOptions.Picker.REPEAT_OPTION_PICKER) {
            // We're switching from date picker or time picker to repeat-option picker
            resolveLastPicker();

            if (dateEnabled || timeEnabled) {
                mainContentHolder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats dates in a range like ~3 days or ~2 months.
     */
    private String formatDateRange(@NonNull SelectedDate selectedDate) {
        String formatted;

        Calendar from = selectedDate.getStartDate();
        Calendar to = selectedDate.getEndDate();

        // Clear hour, minute, seconds & millis ..
        // Interested in date only
        from.set(Calendar.MILLISECOND, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.HOUR, 0);

        to.set(Calendar.MILLISECOND, 0);
        to.set(Calendar.SECOND, 0);
        to.set(Calendar.MINUTE, 0);
        to.set(Calendar.HOUR, 0);

        // Increment by 1 because we're interested in range [from, to]
        // and toCal.getTimeInMillis() represents [from, to) ... exclusive for 'to'
        to.add(Calendar.DAY_OF_MONTH, 1);

        // Find delta in days ...
        float delta = to.getTimeInMillis() - from.getTimeInMillis();

        // 364 days per year * 24 hours per day * 60 mins per hour * 60 secs
        // per min * 1000 millis per sec = millis per year
        final float MILLIS_PER_YEAR = 31449600000L;

        if (delta >= MILLIS_PER_YEAR) { // ~ years
            float years = delta / MILLIS_PER_YEAR;
            // A fraction above 0.5 rounds up and exactly 0.5 rounds down; 1.6 years gives "~2
            // years".
            int approxYears = (years - (int) years > 0.5f) ? (int) (years + 1) : (int) years;
            formatted = "~" + approxYears + " " + (approxYears == 1 ? "year" : "years");
        } else {
            // ~ month is taken to be a twelfth of the year above ...
            final float MILLIS_PER_MONTH = 2620800000L;

            // A 45-day range gives 3888000000 / 2620800000 ≈ 1.48, so "~1 month"; a 30-day range
            // (2592000000) is below this threshold and shows "~30 days".
            if (delta >= MILLIS_PER_MONTH) { // ~ months
                float months = delta / MILLIS_PER_MONTH;
                int approxMonths = (months - (int) months > 0.5f) ? (int) (months + 1) : (int) months;
                formatted = "~" + approxMonths + " " + (approxMonths == 1 ? "month" : "months");
            } else {
                // ~ Days ...
                // 24 hrs per day * 60 mins per hour * 60 secs per min * 1000 millis per sec
                final float MILLIS_PER_DAY = 86400000L;

                float days = delta / MILLIS_PER_DAY;
                int approxDays = (days - (int) days > 0.5f) ? (int) (days + 1) : (int) days;
                formatted = "~" + approxDays + " " + (approxDays == 1 ? "day" : "days");
            }
        }

        return formatted;
    }

    /**
     * With both pickers enabled, the date picker's visibility decides which one was last shown;
     * with neither enabled the result is INVALID.
     */
    private void resolveLastPicker() {
        // We only have date picker and time picker to consider
        if (dateEnabled && timeEnabled) {
            lastPicker = datePicker.getVisibility() == View.VISIBLE ?
                    SublimeOptions.Picker.DATE_PICKER : SublimeOptions.Picker.TIME_PICKER;
        } else if (dateEnabled) {
            lastPicker = SublimeOptions.Picker.DATE_PICKER;
        } else if (timeEnabled) {
            lastPicker = SublimeOptions.Picker.TIME_PICKER;
        } else {
            lastPicker = SublimeOptions.Picker.INVALID;
        }
    }

    private void updateSaveButton() {
        // OK counts as valid only while saving is allowed and the last picker report was valid.
        tabsController.updateValidity(saveAllowed && validated);
    }
}
