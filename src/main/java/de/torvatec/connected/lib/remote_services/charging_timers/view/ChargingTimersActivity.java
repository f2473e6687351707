/*
 * Shows and edits up to three charging timers, a charging mode chosen from three mutually
 * exclusive checkboxes, a cheap-charging window with start and end times, and a preconditioning
 * switch, acting as a view over ChargingTimersController. In onCreate the views are bound,
 * dependencies injected, the controller's streams subscribed into the RxJava 2 disposables and the
 * view clicks into the RxJava 1 subscriptions, and only after that is the controller's init
 * called. Controller streams push timers, mode, window times and flags into the widgets. User
 * clicks, toggles and picker results go back to the controller through its setters, updateTimer
 * and the timer-state consumer. Commands from the controller enable or disable controls, show
 * snackbars or dialogs, or finish the screen, and both subscription containers are released in
 * onDestroy.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.time_picker.TimePickerFragment;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote_services.charging_timers.model.ChargingMode;
import de.torvatec.connected.lib.remote_services.charging_timers.commands.ChargingTimerTypeCommand;
import de.torvatec.connected.lib.remote_services.charging_timers.commands.ChargingTimersCommand;
import de.torvatec.connected.lib.remote_services.charging_timers.schedule.CalendarTimer;
import de.torvatec.connected.lib.remote_services.charging_timers.viewmodel.ChargingTimersController;
import de.torvatec.connected.lib.remote_services.charging_timers.viewmodel.ChargingTimersController.ChargingTimerSlot;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import com.torvatec.remote.remoteCommunication.charging.Weekday;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements four listener interfaces so the timer widgets and the three kinds of time picker call
 * back into this activity. Each callback turns the widget or integer id into a ChargingTimerSlot
 * before it reaches the controller.
 */
public class ChargingTimersActivity
        extends LoggedInActivity
        implements TimePickerFragment.TimeSelectedListener,
        ChargingTimerWidget.Listener,
        TimePickerWithDescription.DescriptionTimeSetListener,
        TimePickerWithWeekdays.WeekdaysTimeSetListener {

    /**
     * Every error callback in this activity logs through this one logger and goes no further.
     * Because an Rx stream ends after an error, the view fed by that stream simply stops updating;
     * the activity does not crash.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");

    /**
     * Used as the anchor view for every snackbar and invalidated after the timer layout changes
     * between weekly and two-times mode.
     */
    @BindView(R.id.timers_container) View timerParentLayout;
    /**
     * getTimerSlot maps these three widgets to TIMER1, TIMER2 and TIMER3 by reference identity, so
     * the mapping depends on which widget is which field.
     */
    @BindView(R.id.timer1_widget) ChargingTimerWidget timer1;
    @BindView(R.id.timer2_widget) ChargingTimerWidget timer2;
    @BindView(R.id.timer3_widget) ChargingTimerWidget timer3;
    @BindView(R.id.timerSetButton) Button sendButton;

    /**
     * These three boxes are the keys of chargingTypeCheckboxes. updateChargingMode and
     * onChargingTypeSelected keep exactly one of them checked.
     */
    @BindView(R.id.chargingType_immediate_checkbox) CheckedTextView immediateChargingCheckBox;
    @BindView(R.id.chargingType_smart_checkbox) CheckedTextView smartChargingCheckbox;
    @BindView(R.id.chargingType_cheapwindow_checkbox) CheckedTextView cheapWindowCheckbox;
    /**
     * The button texts are the formatted start and end times of the cheap window. Clicking either
     * one opens a picker that carries the optional cheap-window description.
     */
    @BindView(R.id.charging_cheap_window_times_from) Button cheapWindowTimesFromButton;
    @BindView(R.id.charging_cheap_window_times_to) Button cheapWindowTimesToButton;

    @BindView(R.id.other_charging_types_container) LinearLayout otherChargingTypesLayout;
    @BindView(R.id.cheap_window_times_container) LinearLayout cheapWindowTimesLayout;
    @BindView(R.id.chargingType_description) TextView chargingTypeDescription;

    /**
     * Its checked state is pushed to the controller and to all three timer widgets. The
     * controller's getChargingEnabled stream also sets it.
     */
    @BindView(R.id.preconditioning_switch) Switch preconditioningSwitch;
    @BindView(R.id.preconditioningTextView) TextView preconditioningTextView;

    /**
     * Holds the RxJava 1 subscriptions created from view clicks in subscribeToButtons. The RxJava
     * 2 container below holds the controller stream subscriptions, and both are released in
     * onDestroy.
     */
    @Inject rx.subscriptions.CompositeSubscription subscriptions13;
    @Inject io.reactivex.disposables.CompositeDisposable disposables;
    @Inject ChargingTimersController chargingTimersController;
    @Inject IDateFormatter dateFormatter;

    /**
     * The most recent picker shown. showTimePicker checks its dialog to avoid opening a second
     * timer picker while one is on screen.
     */
    private DialogFragment dialogFragment;
    /**
     * The last timer-type event from the controller. It chooses between the single-time picker and
     * the weekday picker, and it stays null until the first event arrives, in which case
     * showTimePicker opens nothing.
     */
    private ChargingTimerTypeCommand dialogType;
    /**
     * Replaced by each showActionSnackbar, showSnackbar or showSuccessSnackbar call, so it refers
     * only to the latest snackbar.
     */
    private Snackbar snackbar;
    /**
     * Links each charging-type checkbox to its ChargingMode. It is filled in onCreate after
     * binding, and onChargingTypeSelected uses it both as a membership test and to look up the
     * mode to send.
     */
    private Map<CheckedTextView, ChargingMode> chargingTypeCheckboxes = new HashMap<>();

    /**
     * One listener is shared by the three checkboxes. The cast holds because setupClickListeners
     * attaches it only to those CheckedTextViews.
     */
    View.OnClickListener checkboxClickListener = new View.OnClickListener() {
	@Override
	public void onClick(View view) {
		onChargingTypeSelected((CheckedTextView) view);
	}
};

    /**
     * Creates an intent to start this activity.
     */
    public static Intent createIntent(Context context) {
        // The intent carries no extras. The screen gets all its data from the injected controller.
        return new Intent(context, ChargingTimersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_climate_timers);

        // Binding must come before the map is filled, because the checkbox fields are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);

        chargingTypeCheckboxes.put(immediateChargingCheckBox, ChargingMode.IMMEDIATE);
        chargingTypeCheckboxes.put(smartChargingCheckbox, ChargingMode.SMART);
        chargingTypeCheckboxes.put(cheapWindowCheckbox, ChargingMode.CHEAP_WINDOW);

        // Injection must come before subscribeToViewModel and subscribeToButtons, since both
        // dereference the injected controller and subscription containers.
        AppInjector.get().createRemoteViewComponent().inject(this);

        // Subscriptions are set up before init(), so the activity is already listening to the
        // controller's streams when init runs.
        subscribeToViewModel();
        setupClickListeners();
        subscribeToButtons();

        chargingTimersController.init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed to the same controller call as the back key, so both
        // paths get the same unsaved-changes handling.
        if (item.getItemId() == android.R.id.home) {
            chargingTimersController.onBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly. It closes only when
        // handleCommand receives FINISH.
        chargingTimersController.onBack();
    }

    @Override
    protected void onDestroy() {
        // Both containers are released before super.onDestroy, so no controller emission or click
        // callback touches views of a destroyed activity.
        this.subscriptions13.unsubscribe();
        this.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Subscribes to the send button, the preconditioning switch and the two cheap-window time
     * buttons, adding each subscription to subscriptions13 so onDestroy ends them.
     */
    private void subscribeToButtons() {
        setupClickListeners();
        subscriptions13.add(RxView.clicks(sendButton).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Save is left to the controller. Progress, success and failure come back as
                // commands handled in handleCommand.
                chargingTimersController.save();
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to perform send button click", throwable);
            }
        }));
        subscriptions13.add(RxView.checkedChanges(preconditioningSwitch).subscribe(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean state) {
                // The same state goes to the controller and to all three widgets. timer3 is
                // included even when the two-times layout has hidden it.
                chargingTimersController.setTimerEnabled(state);
                timer1.setPreconditioningEnabled(state);
                timer2.setPreconditioningEnabled(state);
                timer3.setPreconditioningEnabled(state);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to get preconditioning switch state change", throwable);
            }
        }));

        subscriptions13.add(RxView.clicks(cheapWindowTimesFromButton).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the description picker at the controller's current start time. The slot
                // CHEAP_CHARGING_WINDOW_START travels as the picker id, so the result comes back
                // to onTimeSet2 for that slot.
                showTimePickerWithDescription(chargingTimersController.getStartTime(),
                        ChargingTimerSlot.CHEAP_CHARGING_WINDOW_START, getCheapWindowDescription());
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to perform cheap window times from button click", throwable);
            }
        }));

        subscriptions13.add(RxView.clicks(cheapWindowTimesToButton).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same as the start button, but for the window end time and the
                // CHEAP_CHARGING_WINDOW_END slot.
                showTimePickerWithDescription(chargingTimersController.getEndTime(),
                        ChargingTimerSlot.CHEAP_CHARGING_WINDOW_END, getCheapWindowDescription());
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to perform cheap window times to button click", throwable);
            }
        }));
    }

    /**
     * Wires the three checkboxes to the shared click listener and registers this activity as
     * listener of all three timer widgets.
     */
    private void setupClickListeners() {
        immediateChargingCheckBox.setOnClickListener(checkboxClickListener);
        smartChargingCheckbox.setOnClickListener(checkboxClickListener);
        cheapWindowCheckbox.setOnClickListener(checkboxClickListener);
        timer1.setListener(this);
        timer2.setListener(this);
        timer3.setListener(this);
    }

    /**
     * Makes the checkboxes act like radio buttons. For example, if IMMEDIATE is checked and the
     * user taps the cheap-window box, that box is toggled on, the cheap-window controls are shown,
     * the controller gets CHEAP_WINDOW, and the immediate and smart boxes are unchecked.
     */
    private void onChargingTypeSelected(CheckedTextView selectedBox) {
        if (!chargingTypeCheckboxes.containsKey(selectedBox)) {
            return;
        }

        // Tapping the box that is already checked does nothing. This keeps one mode selected and
        // avoids resending the same mode.
        if (selectedBox.isChecked()) {
            return;
        }

        // The box was unchecked, so toggle always checks it. The cheap-window controls are then
        // shown only when the newly selected box is the cheap-window one.
        selectedBox.toggle();
        setCheapWindowEnabled(selectedBox == cheapWindowCheckbox);
        if (selectedBox.isChecked()) {
            chargingTimersController.setChargingMode(chargingTypeCheckboxes.get(selectedBox));
        }

        // Clears every other box in the map so exactly one mode stays checked.
        for (CheckedTextView checkedTextView : chargingTypeCheckboxes.keySet()) {
            if (checkedTextView.equals(selectedBox)) {
                continue;
            }
            checkedTextView.setChecked(false);
        }
    }

    /**
     * Returns null when the controller reports that charging timers are not supported. Otherwise
     * it returns the cheap-window text with the info-link string resource substituted into it. The
     * result is passed straight to the description picker.
     */
    @Nullable
    private String getCheapWindowDescription() {
        String cheapWindowDescription = null;

        if (chargingTimersController.isChargingTimerSupported()) {
            cheapWindowDescription = getString(
                    R.string.charging_timer_chargingType_text_cheap_window_description, getString(R.string.SMART_SOLUTION_CHARGING_INFO_URL));
        }

        return cheapWindowDescription;
    }

    /**
     * Shows or hides the cheap-window time row and tells every timer widget whether cheap charging
     * applies.
     */
    private void setCheapWindowEnabled(boolean cheapWindowEnabled) {
        cheapWindowTimesLayout.setVisibility(cheapWindowEnabled ? View.VISIBLE : View.GONE);

        timer1.setCheapChargingEnabled(cheapWindowEnabled);
        timer2.setCheapChargingEnabled(cheapWindowEnabled);
        timer3.setCheapChargingEnabled(cheapWindowEnabled);
    }

    /**
     * Subscribes to every controller stream and routes each value to the views. Each subscription
     * gets its own error logger, so one failing stream does not stop the others.
     */
    private void subscribeToViewModel() {
        disposables.add(
                this.chargingTimersController
                        .getCommands()
                        .subscribe(new Consumer<ChargingTimersCommand>() {
                            @Override
                            public void accept(ChargingTimersCommand nextIntent) throws Exception {
                                ChargingTimersActivity.this.handleCommand(nextIntent);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to handle next intent", throwable);
                            }
                        })
        );
        disposables.add(
                this.chargingTimersController
                        .getTimerTypeEvents()
                        .subscribe(new Consumer<ChargingTimerTypeCommand>() {
                            @Override
                            public void accept(ChargingTimerTypeCommand timerTypeCommand)
                                    throws Exception {
                                // Stored before the switch so that later clicks in showTimePicker
                                // choose the picker that matches the current layout.
                                dialogType = timerTypeCommand;
                                switch (dialogType) {
                                    // Weekly mode uses all three timers, each marked repeating,
                                    // and makes the third one visible again.
                                    case SHOW_WEEKLY_PLANNER:
                                        timer1.setRepeating(true);
                                        timer2.setRepeating(true);
                                        timer3.setRepeating(true);
                                        timer3.setVisibility(View.VISIBLE);
                                        // Redraws the container after the children's repeating
                                        // flags and visibility change.
                                        timerParentLayout.invalidate();
                                        break;
                                    // Two-times mode uses only the first two timers as one-off
                                    // times and removes the third from the layout.
                                    case SHOW_TWOTIMES_TIMER:
                                        timer1.setRepeating(false);
                                        timer2.setRepeating(false);
                                        timer3.setVisibility(View.GONE);
                                        timerParentLayout.invalidate();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        logger.error("Unable to get charging timer features", throwable);
                                    }
                                })
        );

        disposables.add(
                this.chargingTimersController
                        .getTimerOne()
                        .subscribe(new Consumer<CalendarTimer>() {
                            @Override
                            public void accept(CalendarTimer timer) throws Exception {
                                // The CalendarTimer is stored in the widget. onClicked later reads
                                // it back through getTimer to seed the picker.
                                timer1.setTimer(timer);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get timer 1", throwable);
                            }
                        })
        );

        disposables.add(
                this.chargingTimersController
                        .getTimerTwo()
                        .subscribe(new Consumer<CalendarTimer>() {
                            @Override
                            public void accept(CalendarTimer timer) throws Exception {
                                timer2.setTimer(timer);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get timer 2", throwable);
                            }
                        }));

        disposables.add(
                this.chargingTimersController
                        .getTimerThree()
                        .subscribe(new Consumer<CalendarTimer>() {
                            @Override
                            public void accept(CalendarTimer timer) throws Exception {
                                timer3.setTimer(timer);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get timer 3", throwable);
                            }
                        })
        );

        disposables.add(
                chargingTimersController
                        .getChargingMode()
                        .subscribe(new Consumer<ChargingMode>() {
                            @Override
                            public void accept(ChargingMode chargingMode) throws Exception {
                                // Mode changes from the controller go through updateChargingMode,
                                // which also updates the description and the cheap-window
                                // controls.
                                updateChargingMode(chargingMode);
                            }
                        }, new Consumer<Throwable>() {
                            @Override public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get charging type", throwable);
                            }
                        })
        );

        disposables.add(
                this.chargingTimersController
                        .getChargingEnabled()
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean enabled) throws Exception {
                                // The controller's state is reflected into the switch. The
                                // switch's own change subscription forwards user changes back to
                                // the controller.
                                preconditioningSwitch.setChecked(enabled);
                            }
                        }, new Consumer<Throwable>() {
                            @Override public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get climatize", throwable);
                            }
                        })
        );

        disposables.add(
                this.chargingTimersController
                        .observeStartTime()
                        .subscribe(new Consumer<Calendar>() {
                            @Override
                            public void accept(Calendar calendar) throws Exception {
                                // The text is formatted by the injected IDateFormatter, so the
                                // button shows the time in the app's configured format.
                                cheapWindowTimesFromButton.setText(dateFormatter.formatTime(calendar));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get cheap charging window start time", throwable);
                            }
                        })
        );

        disposables.add(
                this.chargingTimersController
                        .observeEndTime()
                        .subscribe(new Consumer<Calendar>() {
                            @Override
                            public void accept(Calendar calendar) throws Exception {
                                cheapWindowTimesToButton.setText(dateFormatter.formatTime(calendar));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get cheap charging window end time", throwable);
                            }
                        })
        );

        disposables.add(
                this.chargingTimersController
                        .observeChargingEnabled()
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean visible)  {
                                // Hides the smart-charging option entirely when the controller
                                // emits false, rather than only disabling it.
                                smartChargingCheckbox.setVisibility(visible ? View.VISIBLE : View.GONE);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                logger.error("Unable to show smart charging", throwable);
                            }
                        })
        );

        disposables.add(
                this.chargingTimersController
                        .observeUpdate()
                        .subscribe(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit unit) throws Exception {
                                // Every emission of this stream shows a new info dialog about
                                // single immediate charging.
                                showSingleImmediateChargingDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.error("Unable to get single immediate charging active", throwable);
                            }
                        })
        );
    }


    /**
     * A tap on a timer widget opens the picker for that widget's slot, starting from the timer the
     * widget currently holds.
     */
    @Override
    public void onClicked(ChargingTimerWidget timerWidget) {
        ChargingTimerSlot timerSlot = getTimerSlot(timerWidget);
        showTimePicker(timerWidget.getTimer(), timerSlot);
    }

    @Override
    public void onToggled(ChargingTimerWidget timerWidget, boolean enabled) {
        // The slot and the new enabled flag are pushed as one pair into the controller's
        // timer-state consumer, without opening any dialog.
        Pair<ChargingTimerSlot, Boolean> pair = new Pair<>(getTimerSlot(timerWidget), enabled);
        chargingTimersController.getTimerState().accept(pair);
    }

    /**
     * Compares by reference to the three bound widgets. A widget that matches none of them falls
     * back to TIMER1.
     */
    private ChargingTimerSlot getTimerSlot(ChargingTimerWidget timerWidget) {
        ChargingTimerSlot timerSlot = ChargingTimerSlot.TIMER1; // default to the first timer

        if (timerWidget == timer1) {
            timerSlot = ChargingTimerSlot.TIMER1;
        } else if (timerWidget == timer2) {
            timerSlot = ChargingTimerSlot.TIMER2;
        } else if (timerWidget == timer3) {
            timerSlot = ChargingTimerSlot.TIMER3;
        }
        return timerSlot;
    }


    private void showTimePicker(CalendarTimer calendarTimer, ChargingTimerSlot timerSlot) {
        // A second tap while the previous picker's dialog is still showing returns early, so two
        // pickers cannot be stacked.
        if (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
            return;
        }

        // Two-times mode uses the plain time picker. Weekly mode uses the picker that also edits
        // the weekday set. Any other dialogType, including null, shows nothing.
        if (dialogType == ChargingTimerTypeCommand.SHOW_TWOTIMES_TIMER) {
            // The slot ordinal is passed as the picker id. onTimeSet2 resolves ids through
            // ChargingTimerSlot.fromInt and throws when no slot matches. The slot name is used as
            // the fragment tag.
            dialogFragment = TimePickerFragment.newInstance(calendarTimer.getCalendar().getTimeInMillis(), this, timerSlot.ordinal());
            dialogFragment.show(getSupportFragmentManager(), timerSlot.name());
        } else if (dialogType == ChargingTimerTypeCommand.SHOW_WEEKLY_PLANNER) {
            dialogFragment = TimePickerWithWeekdays.newInstance(
                    calendarTimer.getCalendar().getTimeInMillis(),
                    calendarTimer.getWeekdays(),
                    this,
                    timerSlot.ordinal()
            );
            dialogFragment.show(getSupportFragmentManager(), timerSlot.name());
        }
    }

    private void showTimePickerWithDescription(Calendar calendar, ChargingTimerSlot timerSlot, String description) {
        // Unlike showTimePicker, this does not check whether a dialog is already showing. The
        // description may be null when the controller reports timers as unsupported.
        dialogFragment = TimePickerWithDescription.newInstance(calendar.getTimeInMillis(), description, this, timerSlot.ordinal());
        dialogFragment.show(getSupportFragmentManager(), timerSlot.name());
    }

    /**
     * Turns each controller command into a single UI action. Commands not listed here are ignored.
     */
    private void handleCommand(ChargingTimersCommand chargingTimersCommand) {
        switch (chargingTimersCommand) {
            case DISPLAY_OTHER_REMOTE_SERVICE_ALREADY_RUNNING:
                showParallelExecutionDialog();
                break;
            case DISPLAY_CHARGING_PROFILE_LOADING_ERROR:
                // A loading error is shown briefly, while an update error stays until replaced.
                // All callers pass false, so neither snackbar gets an action button.
                showActionSnackbar(
                        getString(R.string.remote_service_charging_profile_loading_error),
                        Snackbar.LENGTH_LONG,
                        false);
                break;
            case DISPLAY_UPDATE_PROFILE_ERROR:
                showActionSnackbar(
                        getString(R.string.remote_service_error_charging_control),
                        Snackbar.LENGTH_INDEFINITE,
                        false);
                break;
            case DISPLAY_UPDATE_PROFILE_IN_PROGRESS:
                // The in-progress snackbar is indefinite. It stays up until a later success or
                // error snackbar is shown in its place.
                showSnackbar(getString(R.string.remote_service_calling_charging_profile),
                        Snackbar.LENGTH_INDEFINITE);
                break;
            case DISPLAY_UPDATE_PROFILE_SUCCESS:
                showSuccessSnackbar(
                        getString(R.string.remote_service_remote_execution_success),
                        Snackbar.LENGTH_LONG);
                break;
            // Raised by the controller in response to back. The dialog's buttons decide between
            // saving and discarding.
            case DISPLAY_PROMPT_FOR_UNSAVED_CHANGES:
                showUnsavedChangesDialog();
                break;
            // The charging-type container is shown or hidden together with enabling or disabling
            // all three mode boxes and both cheap-window time buttons.
            case ACTIVATE_CHARGING_TYPE:
                otherChargingTypesLayout.setVisibility(View.VISIBLE);
                immediateChargingCheckBox.setEnabled(true);
                smartChargingCheckbox.setEnabled(true);
                cheapWindowCheckbox.setEnabled(true);
                cheapWindowTimesFromButton.setEnabled(true);
                cheapWindowTimesToButton.setEnabled(true);
                break;
            case DEACTIVATE_CHARGING_TYPE:
                otherChargingTypesLayout.setVisibility(View.GONE);
                immediateChargingCheckBox.setEnabled(false);
                smartChargingCheckbox.setEnabled(false);
                cheapWindowCheckbox.setEnabled(false);
                cheapWindowTimesFromButton.setEnabled(false);
                cheapWindowTimesToButton.setEnabled(false);
                break;
            // Enables or disables the preconditioning switch and its label together, so the
            // label's look matches the switch.
            case ACTIVATE_CLIMATIZATION:
                preconditioningSwitch.setEnabled(true);
                preconditioningTextView.setEnabled(true);
                break;
            case DEACTIVATE_CLIMATIZATION:
                preconditioningSwitch.setEnabled(false);
                preconditioningTextView.setEnabled(false);
                break;
            // Enabling and disabling are applied to all three widgets, even when timer3 is hidden
            // in two-times mode.
            case ACTIVATE_TIMERS:
                enableTimers();
                break;
            case DEACTIVATE_TIMERS:
                disableTimers();
                break;
            case ACTIVATE_SEND:
                sendButton.setEnabled(true);
                break;
            case DEACTIVATE_SEND:
                sendButton.setEnabled(false);
                break;
            // The only path in this activity that closes the screen, since onBackPressed defers to
            // the controller.
            case FINISH:
                finish();
                break;
            default:
                break;
        }
    }

    private void disableTimers() {
        timer1.disable();
        timer2.disable();
        timer3.disable();
    }

    private void enableTimers() {
        timer1.enable();
        timer2.enable();
        timer3.enable();
    }

    /**
     * Applies a mode coming from the controller. It checks the matching box, clears the other two,
     * updates the cheap-window controls and sets the description text. Unlike
     * onChargingTypeSelected, it does not call back into the controller.
     */
    private void updateChargingMode(ChargingMode chargingMode) {
        switch (chargingMode) {
            case IMMEDIATE:
                immediateChargingCheckBox.setChecked(true);
                smartChargingCheckbox.setChecked(false);
                cheapWindowCheckbox.setChecked(false);
                setCheapWindowEnabled(false);
                cheapWindowTimesLayout.setVisibility(View.GONE);
                chargingTypeDescription.setText(R.string.remote_service_charging_profile_immediate_charging_description);
                break;
            case SMART:
                immediateChargingCheckBox.setChecked(false);
                smartChargingCheckbox.setChecked(true);
                cheapWindowCheckbox.setChecked(false);
                setCheapWindowEnabled(false);
                cheapWindowTimesLayout.setVisibility(View.GONE);
                chargingTypeDescription.setText(
                        getString(R.string.remote_service_charging_profile_smart_charging_description, getString(R.string.SMART_SOLUTION_CHARGING_INFO_URL)));
                break;
            case CHEAP_WINDOW:
                smartChargingCheckbox.setChecked(false);
                immediateChargingCheckBox.setChecked(false);
                cheapWindowCheckbox.setChecked(true);
                setCheapWindowEnabled(true);
                cheapWindowTimesLayout.setVisibility(View.VISIBLE);
                // The cheap-window description depends on controller flags, so it is built in
                // getChargingTypeDescription rather than taken from one resource.
                chargingTypeDescription.setText(getChargingTypeDescription());
                break;
            default:
                break;
        }
    }

    /**
     * Starts from the low-cost description. It appends two newlines and the smart-charging text
     * (with the info link) only when the timer is enabled and charging timers are not supported.
     * For example, timer enabled and unsupported gives both paragraphs, while timer disabled gives
     * only the first.
     */
    @NonNull
    private String getChargingTypeDescription() {
        StringBuilder descriptionText = new StringBuilder(
                getString(R.string.remote_service_charging_profile_low_cost_charging_description));

        if (!chargingTimersController.isTimerEnabled()) {
            // nothing to add to the low cost charging description
        } else if (chargingTimersController.isChargingTimerSupported()) {
            // cheap window supported, no additional description
        } else {
            descriptionText.append("\n\n")
                    .append(getString(R.string.remote_service_charging_profile_smart_charging_description,
                            getString(R.string.SMART_SOLUTION_CHARGING_INFO_URL)));
        }
        return descriptionText.toString();
    }

    /**
     * Show a quit dialog to inform about unsaved changes.
     */
    private void showUnsavedChangesDialog() {
        // The dialog is cancelable by default, so dismissing it with back or an outside tap calls
        // neither controller method and leaves the screen open.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder
                .setTitle(R.string.charging_timer_unsaved_changes_popup_title)
                .setMessage(R.string.charging_timer_unsaved_changes_popup_text)
                .setPositiveButton(R.string.charging_timer_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Save is delegated to the controller, which is expected to send a FINISH
                        // command through handleCommand afterwards.
                        chargingTimersController.onSaveAndFinish();
                    }
                })
                .setNegativeButton(R.string.charging_timer_discard_changes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The discard choice is reported to the controller, which decides whether
                        // and how the screen closes.
                        chargingTimersController.onDiscardDismissed();
                    }
                }).show();
    }

    /**
     * A plain info dialog. Its only button dismisses it without informing the controller.
     */
    private void showSingleImmediateChargingDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder
                .setMessage(R.string.charging_timer_single_immediate_charging_activated)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    /**
     * Shows snackbar for failure cases with error message, and if needed an action button.
     *
     * @param messageText         Text with further information about the failure
     * @param duration            Duration of the snackbar
     * @param hasErrorLogsAttache whether the action button is added
     */
    private void showActionSnackbar(@NonNull final String messageText, final int duration,
                                    final boolean hasErrorLogsAttache) {
        // actionText and runnable stay null unless hasErrorLogsAttache is true. In that case the
        // action title comes from resources and the runnable does nothing when run.
        String actionText = null;
        Runnable runnable = null;
        if (hasErrorLogsAttache) {
            actionText = getString(R.string.remote_service_error_action_title);
            runnable = new Runnable() {
                @Override
                public void run() {
                }
            };
        }
        // The snackbar is stored in the field before show, so the field always holds the latest
        // snackbar.
        snackbar = SnackbarBuilderHelper.showErrorWithAction(timerParentLayout, messageText, actionText, runnable, duration);

        snackbar.show();
    }

    private void showSnackbar(@NonNull final String messageText, int duration) {
        // Used for neutral progress messages, anchored to the timers container like the other
        // snackbars.
        snackbar = SnackbarBuilderHelper.show(timerParentLayout, messageText, duration);
        snackbar.show();
    }

    /**
     * Shows success snackbar.
     * @param messageText Text with further message about the success
     * @param duration Duration of the snackbar
     */
    private void showSuccessSnackbar(@NonNull final String messageText, final int duration) {
        // The success variant is built by SnackbarBuilderHelper and anchored to the same container
        // as the error and progress snackbars.
        snackbar = SnackbarBuilderHelper.showSuccess(timerParentLayout, messageText, duration);
        snackbar.show();
    }

    /**
     * Show an alert dialog that another remote service is already running
     */
    private void showParallelExecutionDialog() {
        // Shown when the controller reports that another remote service is already running. The
        // dialog is informational and its OK button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.remote_service_cannot_be_executed_in_parallel_title)
                .setMessage(R.string.remote_service_cannot_be_executed_in_parallel_details)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        // A non-cancelable dialog ignores back and outside taps, so the user must press OK to
        // close it.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Common result path for every picker. The weekday picker calls it directly, and
     * onTimeSelected forwards here with an empty weekday set. The integer id is turned back into a
     * slot before the controller is updated.
     */
    @Override
    public void onTimeSet2(long timeInMillis, Set<Weekday> weekdays, int timerId) {

        ChargingTimerSlot timerSlot =ChargingTimerSlot.fromInt(timerId);

        // An id that ChargingTimerSlot.fromInt cannot map is logged and then thrown as
        // IllegalArgumentException, so no timer is updated with an unknown slot.
        if (timerSlot == null) {

            final String errorMessage = "The timerId " + timerId +
                    " must in Range 0 - 2 (or 4 for cheap charging)!";
            logger.error(errorMessage);
            throw new IllegalArgumentException(errorMessage);

        } else {

            // The picked instant becomes a Calendar in the device's default time zone and locale
            // before it is wrapped in a CalendarTimer.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);

            // Every timer built here is passed true as its first argument together with the picked
            // weekdays. The controller's updateTimer then stores it in the given slot.
            final CalendarTimer timer = new CalendarTimer(true, calendar, weekdays);
            chargingTimersController.updateTimer(timerSlot, timer);
        }
    }

    @Override
    public void onTimeSelected(long timeInMillis, int timerId) {
        // The plain picker has no weekdays, so an empty set is passed. For example, a two-times
        // timer set to a given time reaches updateTimer with that time and no weekdays.
        onTimeSet2(timeInMillis, new HashSet<Weekday>(), timerId);
    }
}
