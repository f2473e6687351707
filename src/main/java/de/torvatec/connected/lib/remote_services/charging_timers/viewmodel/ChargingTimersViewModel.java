/*
 * Lets a user view and edit the charging timer profile of the active vehicle and send changes to
 * it. init wires up timer toggles, then loads the profile (or follows an update already running
 * for the vehicle), then loads the vehicle status. The loaded profile is kept as a baseline
 * (currentTimer) and as an editable working pair (selectedTimer). Every edit goes through
 * refreshTimerState into applyTimerSettings, which republishes all relays and compares the working
 * copy with the baseline to decide whether sending is offered. The sending flag is raised while a
 * load or send is outstanding and keeps the controls locked until enableSending runs.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.charging.ChargingSettings;
import com.torvatec.remote.remoteCommunication.charging.ChargingWindow;
import com.torvatec.remote.remoteCommunication.charging.DepartureTimer;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceRunningError;
import de.torvatec.connected.lib.remote_services.charging_timers.ChargingProfileCreator;
import de.torvatec.connected.lib.remote_services.charging_timers.model.ChargingMode;
import de.torvatec.connected.lib.remote_services.charging_timers.commands.ChargingTimerTypeCommand;
import de.torvatec.connected.lib.remote_services.charging_timers.commands.ChargingTimersCommand;
import de.torvatec.connected.lib.remote_services.charging_timers.schedule.CalendarTimer;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.exceptions.ChargingProfileIsNullException;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.cararea.helper.ChargingProfileHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;

/**
 * Charging timer view model.
 */

public class ChargingTimersViewModel implements ChargingTimersController {
    private static final Logger log = LoggerFactory.getLogger("app");

    /**
     * Captured once in the constructor, so a later change of the active vehicle does not reach
     * this instance.
     */
    private final ConnectedVehicle vehicle;
    private final RemoteCommandService remoteServices;
    private final SchedulerSource schedulerProvider;
    /**
     * Two Rx generations are held: the profile fetch returns an RxJava 1 Subscription, while
     * relays and remote commands use RxJava 2 Disposables; deinit releases both.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions;
    private final CompositeDisposable disposables;
    private final ChargingProfileCreator timerFactory;
    private final ChargingProfileHelper timeConverter;

    /**
     * BehaviorRelays replay their latest value to new subscribers, so a view that subscribes after
     * loading still gets the current state; for commands only the last one is replayed, e.g. after
     * disableSending a late subscriber sees just DEACTIVATE_SEND.
     */
    private final BehaviorRelay<ChargingTimerTypeCommand> timerTypeCommands = BehaviorRelay.create();
    private final BehaviorRelay<ChargingTimersCommand> commands = BehaviorRelay.create();

    private final BehaviorRelay<CalendarTimer> timer1Data = BehaviorRelay.create();
    private final BehaviorRelay<CalendarTimer> timer2Data = BehaviorRelay.create();
    private final BehaviorRelay<CalendarTimer> timer3Data = BehaviorRelay.create();
    private final BehaviorRelay<Calendar> startTime = BehaviorRelay.create();
    private final BehaviorRelay<Calendar> endTime = BehaviorRelay.create();
    private final BehaviorRelay<Boolean> chargingEnabled = BehaviorRelay.create();
    /**
     * Starts at false; observeChargingEnabled filters repeats of this value.
     */
    private final BehaviorRelay<Boolean> timerActive = BehaviorRelay.createDefault(false);
    private final BehaviorRelay<ChargingMode> chargingMode = BehaviorRelay.create();

    /**
     * PublishRelays do not replay, so a status update emitted before the view subscribes is lost.
     */
    private final PublishRelay<Unit> updateSubject = PublishRelay.create();
    /**
     * Written by the view through getTimerState; each pair names a timer slot and its new enabled
     * state.
     */
    private final PublishRelay<Pair<ChargingTimerSlot, Boolean>> timerStateSubject = PublishRelay.create();

    /**
     * Working copy paired with its timer type, null until the first applyProfile; most editing and
     * tracking methods dereference it without a check, so they may only run after a profile was
     * applied.
     */
    private Pair<ChargingSettings, ChargingTimerType> selectedTimer;
    /**
     * Baseline from the last applied profile; updateUnsavedChanges compares the working copy
     * against it with equals.
     */
    private ChargingSettings  currentTimer;

    private final VehicleStatusProvider vehicleStatusRepository;
    private final ChargingProfileService vehicleRepository;
    private final EventSender tracker;

    /**
     * Set by updateUnsavedChanges and cleared by sendTimerProfile; onBack uses it to decide
     * between the discard prompt and finishing.
     */
    private boolean unsavedChanges = false;
    /**
     * True while a profile load or send is outstanding; it makes disableSending and enableSending
     * idempotent and suppresses option activation and unsaved-change checks.
     */
    private boolean sending = false;

    public ChargingTimersViewModel(ChargingProfileService vehicleRepository,
                                   final VehicleRepository vehicleManager,
                                   final RemoteCommandService remoteServices,
                                   final SchedulerSource schedulerProvider,
                                   final rx.subscriptions.CompositeSubscription subscriptions,
                                   final CompositeDisposable disposables,
                                   final ChargingProfileCreator timerFactory,
                                   final ChargingProfileHelper timeConverter,
                                   final EventSender tracker,
                                   final VehicleStatusProvider vehicleStatusRepository) {
        // Fails before any field is assigned when no vehicle is active.
        if (vehicleManager.getActiveVehicle() == null) {
            throw new IllegalStateException("The ChargingTimer Management should never be displayed without a valid vehicle");
        }

        this.vehicle = vehicleManager.getActiveVehicle();
        this.remoteServices = remoteServices;
        this.schedulerProvider = schedulerProvider;
        this.subscriptions = subscriptions;
        this.disposables = disposables;
        this.timerFactory = timerFactory;
        this.timeConverter = timeConverter;
        this.vehicleRepository = vehicleRepository;
        this.tracker = tracker;
        this.vehicleStatusRepository = vehicleStatusRepository;
    }

    @Override
    public void init() {
        // The toggle subscription is set up before loading, so toggles pushed while loading still
        // reach applyTimerEnabled.
        subscribeTimerState();
        loadTimer();
        loadVehicleStatus();
    }

    @Override
    public void deinit() {
        // clear() leaves the CompositeSubscription usable, but dispose() makes the
        // CompositeDisposable dispose anything added later immediately, so RxJava 2 subscriptions
        // from a second init would end at once.
        subscriptions.clear();
        disposables.dispose();
    }

    private void subscribeTimerState() {
        // The raw Consumers cast each item back to a Pair and each error to a Throwable.
        disposables.add(timerStateSubject
                .subscribe(
                        new Consumer() {
                            @Override
                            public void accept(final Object o) throws Exception {
                                onTimerEnabledChanged((Pair) o);
                            }

                            public void onTimerEnabledChanged(final Pair<ChargingTimerSlot, Boolean> timerStateChanged) {
                                applyTimerEnabled(timerStateChanged.getLeft(), timerStateChanged.getRight());
                            }
                        },
                        new Consumer() {
                            @Override
                            public void accept(final Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(final Throwable e) {
                                log.error("Unable to get timer enabled state change", e);
                            }
                        }
                ));
    }

    /**
     * Slots without a departure timer (the charging window slots) return null and the toggle is
     * ignored.
     */
    private void applyTimerEnabled(final ChargingTimerSlot sourceSlot, final boolean enable) {
        final DepartureTimer timer = getTimerForSlot(sourceSlot);

        if (timer == null) {
            return;
        }

        // Mutates the working copy in place; refreshTimerState then republishes it and
        // re-evaluates unsaved changes.
        timer.setTimerEnabled(enable);

        refreshTimerState();
    }

    private void activateOptions() {
        // While sending, the options stay locked; enableSending calls this path again once the
        // flag is cleared.
        if (sending) {
            return;
        }

        commands.accept(ChargingTimersCommand.ACTIVATE_CHARGING_TYPE);
        commands.accept(ChargingTimersCommand.ACTIVATE_CLIMATIZATION);
    }

    private void deactivateOptions() {
        if (sending) {
            return;
        }

        commands.accept(ChargingTimersCommand.DEACTIVATE_CHARGING_TYPE);
        commands.accept(ChargingTimersCommand.DEACTIVATE_CLIMATIZATION);
    }

    private void loadTimer() {
        final String licensePlate = vehicle.getLicensePlate();

        // With nothing stored for the plate the profile is loaded fresh; a stored command of
        // another service type also leads to a fresh load.
        if (!remoteServices.isStored(licensePlate)) {
            fetchTimerProfile();
        } else if (remoteServices.findVehicle(licensePlate) == ServiceType.CHARGING_CONTROL) {
            // A charging profile update is already running: follow its progress
            final Observable currentCommandObservable = (Observable) remoteServices.loadCached(licensePlate);
            if (currentCommandObservable == null) {
                // Nothing to follow any more, so the profile is loaded again and the controls unlock.
                fetchTimerProfile();
                return;
            }

            // Raised before applyProfile so that applying the cached plan neither activates
            // options nor recomputes unsaved changes while the update is still running.
            disableSending();
            commands.accept(ChargingTimersCommand.DISPLAY_UPDATE_PROFILE_IN_PROGRESS);

            // The plan that is being sent serves as baseline and working copy until the command
            // ends.
            applyProfile(remoteServices.getTokenInfo(licensePlate));

            // The observer is built with reloadOnComplete false, so on completion the controls are
            // unlocked without a new fetch; its onSubscribe registers the subscription in
            // disposables.
            currentCommandObservable
                    .observeOn(schedulerProvider.mainThread2())
                    .subscribe(createSendObserver(false));
        } else {
            fetchTimerProfile();
        }
    }

    private void loadVehicleStatus() {
        disposables.add(vehicleStatusRepository.loadStatus(vehicle.getLicensePlate(), false)
                              .subscribe(new Consumer() {
                                  @Override
                                  public void accept(final Object o) throws Exception {
                                      onStatusLoaded((RemoteResponse) o);
                                  }

                                  public void onStatusLoaded(final RemoteResponse status) {
                                      // isSuccessful yields a Boolean; checking null first avoids
                                      // an unboxing NullPointerException, and only true emits an
                                      // update.
                                      if (status.isSuccessful() == null) {
                                          return;
                                      } else if (!status.isSuccessful()) {
                                          return;
                                      }

                                      updateSubject.accept(Unit.INSTANCE);
                                  }
                              }, new Consumer() {
                                  @Override
                                  public void accept(final Object o) throws Exception {
                                      onError((Throwable) o);
                                  }

                                  public void onError(final Throwable error) {
                                      log.error("Error retrieving vehicle status.", error);
                                  }
                              }));
    }

    private void fetchTimerProfile() {
        // Locks the controls for the whole fetch; the success and error callbacks both end with
        // enableSending.
        disableSending();

        // The fetch runs on the io scheduler and the callbacks on the main thread, where the
        // relays are fed.
        final Subscription subscription = vehicleRepository.getChargingProfile(vehicle.getLicensePlate(), false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(final Object o) {
                        onChargingPlanLoaded((ChargingPlan) o);
                    }

                    public void onChargingPlanLoaded(final ChargingPlan chargingPlan) {
                        // The profile must be applied before enableSending, because enableSending
                        // reads selectedTimer to decide which options and send state to restore.
                        applyProfile(chargingPlan);

                        enableSending();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(final Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(final Throwable error) {
                        // A missing profile is replaced by a default one built by applyProfile;
                        // any other error keeps the previous selectedTimer, so enableSending locks
                        // options and send if nothing was ever loaded.
                        if (error instanceof ChargingProfileIsNullException) {
                            applyProfile(null);
                        } else {
                            commands.accept(ChargingTimersCommand.DISPLAY_CHARGING_PROFILE_LOADING_ERROR);
                        }

                        enableSending();
                    }
                });

        subscriptions.add(subscription);
    }

    private void applyProfile(ChargingPlan plan) {
        // The timer type comes from the vehicle, not from the plan; a null plan is replaced by a
        // new profile of that type.
        final ChargingTimerType type = vehicle.getRemoteServices();

        if (plan == null) {
            plan = timerFactory.createProfile(vehicle.getLicensePlate(), type);
        }

        // Only the two-times timer and the weekly planner are accepted; any other type throws
        // IllegalArgumentException.
        if (ChargingTimerType.TWO_TIMES_TIMER == type || ChargingTimerType.WEEKLY_PLANNER == type) {
            // The helper keeps the plan and returns its settings as the new baseline; the working
            // pair is built from copyProfile of that baseline.
            timeConverter.setProfile(plan);
            currentTimer = timeConverter.getChargingProfile();
            selectedTimer = new Pair<>(timerFactory.copyProfile(currentTimer), type);
            applySelectedTimer(selectedTimer);
        } else {
            throw new IllegalArgumentException("The provided TimerType " + type + " is not valid for the ChargingTimer management!");
        }
    }

    private void applySelectedTimer(final Pair<ChargingSettings, ChargingTimerType> timer) {
        // The type command is emitted before the values, so the view can pick its layout first;
        // other types emit no type command.
        if (ChargingTimerType.TWO_TIMES_TIMER == timer.getRight()) {
            timerTypeCommands.accept(ChargingTimerTypeCommand.SHOW_TWOTIMES_TIMER);
        } else if (ChargingTimerType.WEEKLY_PLANNER == timer.getRight()) {
            timerTypeCommands.accept(ChargingTimerTypeCommand.SHOW_WEEKLY_PLANNER);
        }

        applyTimerSettings(timer.getLeft());
    }

    /**
     * Republishes every field of the given settings; it runs after each edit, not only on load.
     */
    private void applyTimerSettings(final ChargingSettings timer) {
        applyChargingSettings(timer);

        // The chargingEnabled relay carries the climatization flag of the settings.
        chargingEnabled.accept(timer.isClimatizationEnabled());
        chargingMode.accept(toChargingMode(timer));

        // Start and end times are published only when set, so a null time leaves the relay's
        // previous value in place.
        if (timer.getPreferredChargingWindow().getStartTime() != null) {
            startTime.accept(timeConverter.parseTime(timer.getPreferredChargingWindow().getStartTime()));
        }

        if (timer.getPreferredChargingWindow().getEndTime() != null) {
            endTime.accept(timeConverter.parseTime(timer.getPreferredChargingWindow().getEndTime()));
        }

        // Each departure timer is turned into a CalendarTimer holding its next charge time.
        timer1Data.accept(toCalendarTimer(timer.getTimer1()));
        timer2Data.accept(toCalendarTimer(timer.getTimer2()));
        timer3Data.accept(toCalendarTimer(timer.getTimer3()));
    }

    private void applyChargingSettings(final ChargingSettings settings) {
        // Runs first so the send button reflects the current edit; it does nothing while sending.
        updateUnsavedChanges(settings);

        // When charging is allowed, options unlock and timerActive takes the vehicle's profile
        // flag; otherwise options lock and timerActive keeps its last value.
        if (timeConverter.isChargingAllowed(settings)) {
            activateOptions();
            timerActive.accept(isTimerEnabled());
        } else {
            deactivateOptions();
        }
    }

    /**
     * Maps mode and preference to the view mode, e.g. DELAYED_CHARGING with SMART_CHARGING gives
     * SMART, with CHARGING_WINDOW gives CHEAP_WINDOW, and with NO_PRESELECTION keeps the IMMEDIATE
     * default; a null mode makes the switch throw a NullPointerException.
     */
    private ChargingMode toChargingMode(final ChargingSettings timer) {
        ChargingMode mode = ChargingMode.IMMEDIATE;

        switch (timer.getChargingMode()) {
            case IMMEDIATE_CHARGING:
                mode = ChargingMode.IMMEDIATE;
                break;
            case DELAYED_CHARGING:
                if (ChargingSettings.ChargingPreference.SMART_CHARGING == timer.getChargingPreferences()) {
                    mode = ChargingMode.SMART;
                } else if (ChargingSettings.ChargingPreference.CHARGING_WINDOW == timer.getChargingPreferences()) {
                    mode = ChargingMode.CHEAP_WINDOW;
                }
                break;
        }

        return mode;
    }

    @Nullable
    private DepartureTimer getTimerForSlot(final ChargingTimerSlot slot) {
        DepartureTimer timer = null;

        switch (slot) {
            case TIMER1:
                timer = selectedTimer.getLeft().getTimer1();
                break;
            case TIMER2:
                timer = selectedTimer.getLeft().getTimer2();
                break;
            case TIMER3:
                timer = selectedTimer.getLeft().getTimer3();
                break;
        }

        return timer;
    }

    private void sendTimerProfile() {
        final String licensePlate = vehicle.getLicensePlate();
        final ChargingTimerType timerType = selectedTimer.getRight();
        // The plan is built from the working copy together with its timer type.
        final ChargingPlan plan = timerFactory.createProfile(licensePlate, timerType, selectedTimer.getLeft());

        // Cleared before sending so onBack does not prompt during the send; if the send fails,
        // enableSending recomputes it from the working copy.
        unsavedChanges = false;
        disableSending();
        commands.accept(ChargingTimersCommand.DISPLAY_UPDATE_PROFILE_IN_PROGRESS);

        remoteServices.executeRemoteServiceCommand(licensePlate, plan, timerType)
                .subscribeOn(schedulerProvider.io2())
                .observeOn(schedulerProvider.mainThread2())
                .subscribe(createSendObserver(true));
    }

    /**
     * reloadOnComplete is true after a send started here, so the stored profile is fetched again;
     * when following a cached command the controls are just unlocked.
     */
    private Observer<ExecutionStatus> createSendObserver(final boolean reloadOnComplete) {
        return new Observer() {
            @Override
            public void onNext(final Object o) {
                onStatus((ExecutionStatus) o);
            }

            @Override
            public void onComplete() {
                // Success is shown before reloading; fetchTimerProfile's disableSending is then a
                // no-op because sending is still true.
                commands.accept(ChargingTimersCommand.DISPLAY_UPDATE_PROFILE_SUCCESS);

                if (reloadOnComplete) {
                    fetchTimerProfile();
                } else {
                    enableSending();
                }
            }

            @Override
            public void onError(final Throwable e) {
                handleSendError(e);
            }

            // Intermediate statuses change nothing; only completion and error update the screen.
            public void onStatus(final ExecutionStatus status) {
                // Single status updates are ignored.
            }

            @Override
            public void onSubscribe(final Disposable disposable) {
                disposables.add(disposable);
            }
        };
    }

    private void handleSendError(final Throwable error) {
        // A RemoteServiceRunningError gets its own message; every other error shows the generic
        // update failure.
        if (error instanceof RemoteServiceRunningError) {
            commands.accept(ChargingTimersCommand.DISPLAY_OTHER_REMOTE_SERVICE_ALREADY_RUNNING);
        } else {
            commands.accept(ChargingTimersCommand.DISPLAY_UPDATE_PROFILE_ERROR);
        }

        // Unlocks the controls; applyChargingSettings then compares the unchanged working copy
        // with the baseline, so send is offered again if the edit still differs.
        enableSending();
    }

    /**
     * The four locking commands are sent only on the first call; later calls while locked return
     * early.
     */
    private void disableSending() {
        if (sending) {
            return;
        }

        sending = true;

        commands.accept(ChargingTimersCommand.DEACTIVATE_TIMERS);
        commands.accept(ChargingTimersCommand.DEACTIVATE_CLIMATIZATION);
        commands.accept(ChargingTimersCommand.DEACTIVATE_CHARGING_TYPE);
        commands.accept(ChargingTimersCommand.DEACTIVATE_SEND);
    }

    private void enableSending() {
        if (!sending) {
            return;
        }

        sending = false;
        // Timers unlock first; options and send follow the current working copy, or stay locked
        // when no profile exists yet.
        commands.accept(ChargingTimersCommand.ACTIVATE_TIMERS);

        if (selectedTimer != null) {
            applyChargingSettings(selectedTimer.getLeft());
        } else {
            deactivateOptions();
            commands.accept(ChargingTimersCommand.DEACTIVATE_SEND);
        }
    }

    private void applyChargingMode(final ChargingMode mode) {
        // Inverse of toChargingMode: IMMEDIATE sets immediate charging with no preselection, while
        // SMART and CHEAP_WINDOW set delayed charging with their preference.
        switch (mode) {
            case IMMEDIATE:
                applyChargingModeSetting(ChargingSettings.ChargingMode.IMMEDIATE_CHARGING);
                applyChargingPreference(ChargingSettings.ChargingPreference.NO_PRESELECTION);
                break;
            case SMART:
                applyChargingModeSetting(ChargingSettings.ChargingMode.DELAYED_CHARGING);
                applyChargingPreference(ChargingSettings.ChargingPreference.SMART_CHARGING);
                break;
            case CHEAP_WINDOW:
                applyChargingModeSetting(ChargingSettings.ChargingMode.DELAYED_CHARGING);
                applyChargingPreference(ChargingSettings.ChargingPreference.CHARGING_WINDOW);
                break;
        }
    }

    private void setTimerActive(boolean active) {
        // Writes the climatization flag of the working copy, which applyTimerSettings publishes
        // through chargingEnabled.
        selectedTimer.getLeft().setClimatizationEnabled(active);
    }

    private void applyChargingModeSetting(final ChargingSettings.ChargingMode chargingMode) {
        selectedTimer.getLeft().setChargingMode(chargingMode);
    }

    private void applyChargingPreference(final ChargingSettings.ChargingPreference chargingPreference) {
        selectedTimer.getLeft().setChargingPreferences(chargingPreference);
    }

    private void applyTimerData(final DepartureTimer timer, final CalendarTimer calendarTimer) {
        // Replaces time, enabled state and weekdays; the days are cleared first so removed days do
        // not remain, and null weekdays leave the set empty.
        timer.setDepartureTime(calendarTimer.formatTime());
        timer.setTimerEnabled(calendarTimer.isActive());
        timer.getWeekdays().clear();

        if (calendarTimer.getWeekdays() != null) {
            timer.addWeekdays(calendarTimer.getWeekdays());
        }
        refreshTimerState();
    }

    private void applyTimerChange(final ChargingWindow timer, final ChargingTimerSlot slot, final CalendarTimer change) {
        // Only the window start and end slots change a field; any other slot only triggers the
        // refresh.
        if (ChargingTimerSlot.CHEAP_CHARGING_WINDOW_START.equals(slot)) {
            timer.setStartTime(change.formatTime());
        } else if (ChargingTimerSlot.CHEAP_CHARGING_WINDOW_END.equals(slot)) {
            timer.setEndTime(change.formatTime());
        }
        refreshTimerState();
    }

    @Override
    public void save() {
        // Tracking and sending both read selectedTimer, so a profile must be applied first.
        trackSendUpdate();
        sendTimerProfile();
    }

    @Override
    public void setChargingMode(ChargingMode chargingMode) {
        // The mode is written into the working copy, and refreshTimerState may still adjust it.
        applyChargingMode(chargingMode);
        refreshTimerState();
    }

    // Without charging permission the mode falls back to immediate charging; a preselection implies delayed charging.
    private void refreshTimerState() {
        // Example: charging not allowed and mode DELAYED_CHARGING gives IMMEDIATE_CHARGING and
        // returns before the preference check; charging allowed with SMART_CHARGING forces
        // DELAYED_CHARGING; charging not allowed with the mode already immediate falls through to
        // the preference rule.
        final ChargingSettings settings = selectedTimer.getLeft();

        if (!timeConverter.isChargingAllowed(settings)) {
            if (settings.getChargingMode() != ChargingSettings.ChargingMode.IMMEDIATE_CHARGING) {
                settings.setChargingMode(ChargingSettings.ChargingMode.IMMEDIATE_CHARGING);
                applyTimerSettings(settings);

                return;
            }
        }

        if (ChargingSettings.ChargingPreference.NO_PRESELECTION != settings.getChargingPreferences()) {
            settings.setChargingMode(ChargingSettings.ChargingMode.DELAYED_CHARGING);
        }

        applyTimerSettings(settings);
    }

    private void updateUnsavedChanges(final ChargingSettings timer) {
        // While sending, neither the flag nor the send command changes; enableSending repeats this
        // check afterwards.
        if (sending) {
            return;
        }

        // Send is offered exactly when the working copy is not equal to the baseline.
        unsavedChanges = !timer.equals(currentTimer);
        commands.accept(unsavedChanges ? ChargingTimersCommand.ACTIVATE_SEND : ChargingTimersCommand.DEACTIVATE_SEND);
    }

    @Override
    public void updateTimer(@NonNull final ChargingTimerSlot sourceSlot,
                            @NonNull final CalendarTimer change) {
        // Departure timer slots go to applyTimerData, window slots to applyTimerChange; all cases
        // need selectedTimer.
        switch (sourceSlot) {
            case TIMER1:
                applyTimerData(selectedTimer.getLeft().getTimer1(), change);
                break;
            case TIMER2:
                applyTimerData(selectedTimer.getLeft().getTimer2(), change);
                break;
            case TIMER3:
                applyTimerData(selectedTimer.getLeft().getTimer3(), change);
                break;
            case CHEAP_CHARGING_WINDOW_START:
            case CHEAP_CHARGING_WINDOW_END:
                applyTimerChange(selectedTimer.getLeft().getPreferredChargingWindow(), sourceSlot, change);
                break;
        }
    }

    @Override
    public void setTimerEnabled(boolean enabled) {
        // Writes the flag into the working copy, then republishes and re-checks unsaved changes.
        setTimerActive(enabled);
        refreshTimerState();
    }

    private CalendarTimer toCalendarTimer(final DepartureTimer timer) {
        // Starts from the current time; if parsing fails the current time is used, so the view
        // shows now instead of the next charge time.
        Calendar date = Calendar.getInstance();
        try {
            date = timeConverter.computeNextChargeTime(date, timer);
        } catch (ParseException e) {
            e.printStackTrace();
            date = Calendar.getInstance();
        }
        // The weekdays go into a new HashSet, so later changes to the timer's set do not change
        // this CalendarTimer.
        return new CalendarTimer(
                timer.isTimerEnabled(),
                date,
                new HashSet<>(timer.getWeekdays()));
    }

    @Override
    public void onDiscardDismissed() {
        // Finishes without sending, so the working copy's edits are dropped.
        trackDismissDiscard();
        commands.accept(ChargingTimersCommand.FINISH);
    }

    @Override
    public void onSaveAndFinish() {
        trackSaveDiscard();
        // FINISH follows the send at once, so the send result commands arrive after FINISH; the
        // send stays subscribed until deinit disposes it.
        sendTimerProfile();
        commands.accept(ChargingTimersCommand.FINISH);
    }

    @Override
    public void onBack() {
        // With unsaved edits the prompt is shown; its answers lead to onSaveAndFinish or
        // onDiscardDismissed.
        if (unsavedChanges) {
            commands.accept(ChargingTimersCommand.DISPLAY_PROMPT_FOR_UNSAVED_CHANGES);
        } else {
            trackNavigateBack();
            commands.accept(ChargingTimersCommand.FINISH);
        }
    }

    private void trackNavigateBack() {
        // Unlike the other tracking methods, this one tolerates a missing profile, since back can
        // be pressed before loading ends.
        if (selectedTimer == null) {
            return;
        }

        final ChargingTimerType timerType = selectedTimer.getRight();

        if (ChargingTimerType.TWO_TIMES_TIMER == timerType) {
            tracker.sendEvent(AnalyticsEvent.TWO_TIMES_CHARGING_BACK);
        } else if (ChargingTimerType.WEEKLY_PLANNER == timerType) {
            tracker.sendEvent(AnalyticsEvent.WEEKLY_TIMER_CHARGING_BACK);
        }
    }

    private void trackSendUpdate() {
        final ChargingTimerType timerType = selectedTimer.getRight();

        if (ChargingTimerType.TWO_TIMES_TIMER == timerType) {
            tracker.sendEvent(AnalyticsEvent.TWO_TIMES_CHARGING_TIMER_SEND_UPDATE);
        } else if (ChargingTimerType.WEEKLY_PLANNER == timerType) {
            tracker.sendEvent(AnalyticsEvent.WEEKLY_TIMER_CHARGING_TIMER_SEND_UPDATE);
        }
    }

    private void trackSaveDiscard() {
        final ChargingTimerType timerType = selectedTimer.getRight();

        if (ChargingTimerType.TWO_TIMES_TIMER == timerType) {
            tracker.sendEvent(AnalyticsEvent.TWO_TIMES_CHARGING_PROMPT_DISCARD_CHANGES_SAVE);
        } else if (ChargingTimerType.WEEKLY_PLANNER == timerType) {
            tracker.sendEvent(AnalyticsEvent.WEEKLY_TIMER_CHARGING_PROMPT_DISCARD_CHANGES_SAVE);
        }
    }

    private void trackDismissDiscard() {
        final ChargingTimerType timerType = selectedTimer.getRight();

        if (ChargingTimerType.TWO_TIMES_TIMER == timerType) {
            tracker.sendEvent(AnalyticsEvent.TWO_TIMES_CHARGING_PROMPT_DISCARD_CHANGES_DISMISS);
        } else if (ChargingTimerType.WEEKLY_PLANNER == timerType) {
            tracker.sendEvent(AnalyticsEvent.WEEKLY_TIMER_CHARGING_PROMPT_DISCARD_CHANGES_DISMISS);
        }
    }

    @Override
    public Observable<ChargingTimersCommand> getCommands() {
        // The relays are returned as Observables; a new subscriber first gets the last command.
        return commands;
    }

    @Override
    public Observable<ChargingTimerTypeCommand> getTimerTypeEvents() {
        return timerTypeCommands;
    }

    @Override
    public Observable<CalendarTimer> getTimerOne() {
        return timer1Data;
    }

    @Override
    public Observable<CalendarTimer> getTimerTwo() {
        return timer2Data;
    }

    @Override
    public Observable<CalendarTimer> getTimerThree() {
        return timer3Data;
    }

    @Override
    public Observable<Boolean> getChargingEnabled() {
        return chargingEnabled;
    }

    @Override
    public Observable<ChargingMode> getChargingMode() {
        return chargingMode;
    }

    @Override
    public Observable<Boolean> observeChargingEnabled() {
        // Repeated values are dropped, e.g. true, true, false is seen as true, false.
        return timerActive.distinctUntilChanged();
    }

    @Override
    public PublishRelay<Pair<ChargingTimerSlot, Boolean>> getTimerState() {
        // The relay itself is returned so the view can push slot toggles into it.
        return timerStateSubject;
    }

    @Override
    public Calendar getStartTime() {
        // Parsed from the working copy on each call, while observeStartTime only replays the last
        // non-null value published.
        return timeConverter.parseTime(selectedTimer.getLeft().getPreferredChargingWindow().getStartTime());
    }

    @Override
    public Calendar getEndTime() {
        return timeConverter.parseTime(selectedTimer.getLeft().getPreferredChargingWindow().getEndTime());
    }

    @Override
    public boolean isTimerEnabled() {
        // Reads the vehicle's flag, not the edited profile.
        return vehicle.isChargingProfileEnabled();
    }

    @Override
    public boolean isChargingTimerSupported() {
        return vehicle.isChargingProfileSupported();
    }

    @Override
    public Observable<Calendar> observeStartTime() {
        return startTime;
    }

    @Override
    public Observable<Calendar> observeEndTime() {
        return endTime;
    }

    @Override
    public Observable<Unit> observeUpdate() {
        // Emits once for each successful vehicle status load; failed or unknown results emit
        // nothing.
        return updateSubject;
    }
}
