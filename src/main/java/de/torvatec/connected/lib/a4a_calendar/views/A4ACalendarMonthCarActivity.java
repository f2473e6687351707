/*
 * Car UI screen that shows a month calendar, highlights the days the view model reports and opens
 * the day screen when a day is tapped. onCreate injects viewModel and disposables from the
 * calendar component and looks up the month widget; onStart subscribes to the permission stream,
 * which either switches to the no-access screen or sets up the calendar, and onResume sets it up
 * as well. Setup runs on the car thread: it shows the chosen date, loads that month's highlights
 * and installs month-change and click listeners. Every Rx subscription goes into the one
 * CompositeDisposable, which onStop clears; onDestroy releases the component.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import android.os.Bundle;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarCalendarMonthView;

import de.torvatec.connected.lib.a4a_calendar.view_models.month.IA4ACalendarMonthViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Calendar;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class A4ACalendarMonthCarActivity extends CarActivity {
    /**
     * Static logger under the "a4a" name, shared by the anonymous error handlers through the outer
     * class reference.
     */
    private static final Logger LOGGER;
    private static transient boolean[] $jacocoData;
    /**
     * Looked up in onCreate and null before it; touched only from callbacks passed to
     * execOnCarThread.
     */
    private CarCalendarMonthView calendarMonthView;
    /**
     * Package-private so the generated members injector can assign it. clear() in onStop disposes
     * what it holds but leaves it usable, so the next start can add to it again.
     */
    CompositeDisposable disposables;
    /**
     * Null until the user taps a day; after that it survives stop and start, so later setups
     * reopen the last tapped month instead of the current date.
     */
    private Calendar lastSelectedDate;
    IA4ACalendarMonthViewModel viewModel;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        LOGGER = LoggerFactory.getLogger("a4a");
        $jacocoInit[27] = true;
    }

    public A4ACalendarMonthCarActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Screen state 6; the no-access screen returns 8, the state the permission handler opens.
     */
    @Override
    public int getStateId() {
        $jacocoInit()[1] = true;
        return 6;
    }

    @Override
    public void onCreate() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate();
        $jacocoInit[2] = true;
        // Must run before anything reads viewModel or disposables; onStart and onResume both
        // depend on these injected fields.
        AppInjector.get().createA4ACalendarComponent().inject(this);
        $jacocoInit[3] = true;
        // Cast to the month widget type; a widget of another type under id 6 throws
        // ClassCastException here.
        this.calendarMonthView = (CarCalendarMonthView) findWidgetById(6);
        $jacocoInit[4] = true;
    }

    @Override
    public void onStart(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onStart(savedInstanceState);
        $jacocoInit[5] = true;
        // The subscription is made on every start. onStop calls clear() on the same composite, so each
        // start is paired with that stop.
        subscribeToCalendarPermissions();
        $jacocoInit[6] = true;
    }

    @Override
    public void onResume() {
        // setupCalendar runs here without a permission check and runs again when the permission
        // stream emits true, so the listeners may be set twice and two highlight queries started
        // for the same month.
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[7] = true;
        setupCalendar();
        $jacocoInit[8] = true;
    }

    @Override
    public void onStop() {
        boolean[] $jacocoInit = $jacocoInit();
        // Cleared before super.onStop so the permission and highlight subscriptions made since
        // start stop delivering to this screen once it is stopped.
        this.disposables.clear();
        $jacocoInit[9] = true;
        super.onStop();
        $jacocoInit[10] = true;
    }

    @Override
    public void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        // Pairs with createA4ACalendarComponent in onCreate.
        AppInjector.get().releaseA4ACalendarComponent();
        $jacocoInit[11] = true;
        super.onDestroy();
        $jacocoInit[12] = true;
    }

    /**
     * Each value from hasCalendarPermission is handled on its own: true sets up the calendar,
     * false starts the no-access activity with an empty bundle and opens HMI state 8. An error is
     * only logged, leaving the screen as it was.
     */
    private void subscribeToCalendarPermissions() {
        boolean[] $jacocoInit = $jacocoInit();
        this.disposables.add(this.viewModel.hasCalendarPermission().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                // Each anonymous class gets its own probe array, keyed by its own class name and
                // probe count.
                boolean[] probes = Offline.getProbes(-6457177959716434035L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity$1", 7);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void accept(Object value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[6] = true;
            }

            public void accept(Boolean hasPermission) {
                boolean[] $jacocoInit = $jacocoInit();
                if (!hasPermission.booleanValue()) {
                    $jacocoInit[1] = true;
                    A4ACalendarMonthCarActivity.this.startCarActivity(A4ANoCalendarAccessCarActivity.class, new Bundle());
                    $jacocoInit[2] = true;
                    A4ACalendarMonthCarActivity.this.getCarApplication().getHmiManager().openState(8);
                    $jacocoInit[3] = true;
                } else {
                    A4ACalendarMonthCarActivity.this.setupCalendar();
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(9208458421843401134L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity$2", 3);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void accept(Object value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[2] = true;
            }

            public void accept(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // Errors are logged only; no fallback screen is opened.
                A4ACalendarMonthCarActivity.LOGGER.error("Unable to get calendar", throwable);
                $jacocoInit[1] = true;
            }
        }));
        $jacocoInit[13] = true;
    }

    /**
     * Queues the setup on the car thread through the Kotlin extension. Example: before any tap the
     * widget shows the view model's current date and that month is queried; after the user taps 14
     * March and returns, both the widget and the query use 14 March.
     */
    private void setupCalendar() {
        boolean[] $jacocoInit = $jacocoInit();
        CarActivityExtensionsKt.execOnCarThread(this, new Function0() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(3736746564786882776L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity$3", 6);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public Object invoke() {
                boolean[] $jacocoInit = $jacocoInit();
                Unit unit = invokeUnit();
                $jacocoInit[5] = true;
                return unit;
            }

            public Unit invokeUnit() {
                boolean[] $jacocoInit = $jacocoInit();
                // lastSelectedOrTodayDate is called once for the widget and again for the query;
                // both calls return the same stored date once a day has been tapped.
                A4ACalendarMonthCarActivity.this.calendarMonthView.setDate(A4ACalendarMonthCarActivity.this.lastSelectedOrTodayDate());
                $jacocoInit[1] = true;
                Calendar selectedDate = A4ACalendarMonthCarActivity.this.lastSelectedOrTodayDate();
                A4ACalendarMonthCarActivity.this.updateHighlightedDays(selectedDate);
                $jacocoInit[2] = true;
                // Scrolling to another month triggers a fresh highlight query for that month; each
                // query adds another disposable to the composite until the next clear.
                A4ACalendarMonthCarActivity.this.calendarMonthView.setOnMonthChangedListener(new CarCalendarMonthView.OnMonthChangedListener() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] cached = $jacocoData;
                        if (cached != null) {
                            return cached;
                        }
                        boolean[] probes = Offline.getProbes(-2816611726983092666L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity$3$1", 2);
                        $jacocoData = probes;
                        return probes;
                    }

                    @Override
                    public void onMonthChanged(Calendar calendar) {
                        boolean[] $jacocoInit = $jacocoInit();
                        A4ACalendarMonthCarActivity.this.updateHighlightedDays(calendar);
                        $jacocoInit[1] = true;
                    }
                });
                $jacocoInit[3] = true;
                // Clicks are handled on the listener's thread; the stored date is what later
                // setups fall back to.
                A4ACalendarMonthCarActivity.this.calendarMonthView.setOnClickListener(new CarCalendarMonthView.OnClickListener() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] cached = $jacocoData;
                        if (cached != null) {
                            return cached;
                        }
                        boolean[] probes = Offline.getProbes(-805358112639766094L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity$3$2", 5);
                        $jacocoData = probes;
                        return probes;
                    }

                    @Override
                    public void onClick(Calendar date) {
                        boolean[] $jacocoInit = $jacocoInit();
                        // Stored before the day screen is started, so a setup that runs on return
                        // already sees the tapped date.
                        A4ACalendarMonthCarActivity.this.lastSelectedDate = date;
                        $jacocoInit[1] = true;
                        A4ACalendarMonthCarActivity.this.viewModel.onDateSelected(date);
                        $jacocoInit[2] = true;
                        // The day screen's extras are built by A4ACalendarDayCarActivity from the
                        // tapped date, so both screens agree on its format.
                        Bundle extras = A4ACalendarDayCarActivity.getBundleForCalendarDay(date);
                        $jacocoInit[3] = true;
                        A4ACalendarMonthCarActivity.this.startCarActivity(A4ACalendarDayCarActivity.class, extras);
                        $jacocoInit[4] = true;
                    }
                });
                $jacocoInit[4] = true;
                return null;
            }
        });
        $jacocoInit[14] = true;
    }

    /**
     * Queries the view model for the days to highlight around the given calendar date and hands
     * the result to the widget. The subscription is added to the composite so onStop cancels a
     * query still in flight. On error only a log line is written and the widget keeps its previous
     * highlights.
     */
    private void updateHighlightedDays(Calendar calendar) {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        Single<List<Calendar>> listOfHighlightedDays = this.viewModel.getListOfHighlightedDays(calendar);
        Consumer onDaysLoaded = new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(-2329301015979456893L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity$4", 3);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void accept(Object value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                accept((List) value);
                $jacocoInit[2] = true;
            }

            public void accept(final List<Calendar> daysToHighlight) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                // The widget update is wrapped in execOnCarThread, like the calls in
                // setupCalendar, whatever thread the Single delivers on.
                CarActivityExtensionsKt.execOnCarThread(A4ACalendarMonthCarActivity.this, new Function0() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] cached = $jacocoData;
                        if (cached != null) {
                            return cached;
                        }
                        boolean[] probes = Offline.getProbes(4276586361280413449L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity$4$1", 3);
                        $jacocoData = probes;
                        return probes;
                    }

                    @Override
                    public Object invoke() {
                        boolean[] $jacocoInit = $jacocoInit();
                        Unit unit = invokeUnit();
                        $jacocoInit[2] = true;
                        return unit;
                    }

                    public Unit invokeUnit() {
                        boolean[] $jacocoInit = $jacocoInit();
                        A4ACalendarMonthCarActivity.this.calendarMonthView.setHighlightedDays(daysToHighlight);
                        $jacocoInit[1] = true;
                        return Unit.INSTANCE;
                    }
                });
                $jacocoInit[1] = true;
            }
        };
        Consumer onError = new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(291502626536462534L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity$5", 3);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void accept(Object value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[2] = true;
            }

            public void accept(Throwable throwable) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                A4ACalendarMonthCarActivity.LOGGER.error("Unable to query highlighted calendar days", throwable);
                $jacocoInit[1] = true;
            }
        };
        $jacocoInit[15] = true;
        // Subscribing starts the query; the composite was read into a local before the handlers
        // were built, and that same instance receives the disposable.
        Disposable disposable = listOfHighlightedDays.subscribe(onDaysLoaded, onError);
        $jacocoInit[16] = true;
        compositeDisposable.add(disposable);
        $jacocoInit[17] = true;
    }

    /**
     * Returns the stored Calendar itself, not a copy, so a caller that mutates it also changes
     * lastSelectedDate. Without a tap it asks the view model on every call.
     */
    private Calendar lastSelectedOrTodayDate() {
        Calendar calendar;
        boolean[] $jacocoInit = $jacocoInit();
        if (this.lastSelectedDate != null) {
            calendar = this.lastSelectedDate;
            $jacocoInit[18] = true;
        } else {
            calendar = this.viewModel.getCurrentDate();
            $jacocoInit[19] = true;
        }
        $jacocoInit[20] = true;
        return calendar;
    }

    /**
     * Fetches and caches this class's probe array with 28 slots on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-3732727363913558038L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity", 28);
        $jacocoData = probes;
        return probes;
    }
}
