/*
 * Shows the appointments of one day on a car screen. onCreate injects the view model and a
 * CompositeDisposable through the A4A calendar component, then looks up the day widget. onStart
 * reads year, month and day from a bundle built by getBundleForCalendarDay and, on the car thread,
 * subscribes to that day's appointments and wires the click handlers. onStop clears the widget and
 * the subscriptions, and onDestroy releases the component, so a restart sets everything up again
 * from the bundle.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import android.os.Bundle;

import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarCalendarAppointment;
import com.sysalio.connected.ui.widget.CarCalendarDay;

import de.torvatec.connected.lib.a4a_calendar.view_models.day.IA4ACalendarDayViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarActivityExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activity with the CarCalendarDay widget.
 */
public class A4ACalendarDayCarActivity extends CarActivity {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * getBundleForCalendarDay writes these three keys and onStart reads them, so both sides must
     * use the same names.
     */
    private static final String EXTRA_CALENDAR_YEAR = "extraCalendarYear";
    private static final String EXTRA_CALENDAR_MONTH = "extraCalendarMonth";
    private static final String EXTRA_CALENDAR_DAY = "extraCalendarDay";
    private CarCalendarDay carCalendarDay;

    IA4ACalendarDayViewModel viewModel;
    CompositeDisposable compositeDisposable;

    @Override
    public int getStateId() {
        return 7;
    }

    /**
     * Get a bundle for the CarCalendarDay.
     *
     * @param calendar the calendar's day to show events for
     * @return bundle containing calendar details
     */
    static Bundle getBundleForCalendarDay(Calendar calendar) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CALENDAR_YEAR, calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so March is stored as 2; onStart passes this value
        // unchanged to the view model.
        bundle.putInt(EXTRA_CALENDAR_MONTH, calendar.get(Calendar.MONTH));
        bundle.putInt(EXTRA_CALENDAR_DAY, calendar.get(Calendar.DAY_OF_MONTH));
        return bundle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come first, because onStart and onStop use viewModel and
        // compositeDisposable without checking them for null.
        AppInjector.get().createA4ACalendarComponent().inject(this);
        findWidgets();
    }

    @Override
    public void onStart(final Bundle data) {
        super.onStart(data);
        // Without a bundle nothing is subscribed or wired and only an error is logged, so the
        // widget stays empty.
        if (data != null) {
            // The widget setup is posted to the car thread, not run directly inside onStart.
            CarActivityExtensionsKt.execOnCarThread(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    setupCarCalendarDayWidget(data.getInt(EXTRA_CALENDAR_YEAR),
                                              data.getInt(EXTRA_CALENDAR_MONTH),
                                              data.getInt(EXTRA_CALENDAR_DAY));
                    return null;
                }
            });
        } else {
            LOGGER.error("onStart received with data being null. We cannot setup the screen");
        }
    }

    @Override
    public void onStop() {
        carCalendarDay.clear();
        // CompositeDisposable.clear disposes every subscription held so far but keeps the
        // container usable, so a result that arrives late cannot add appointments after the stop,
        // and the next onStart can add to it again.
        compositeDisposable.clear();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the component that onCreate created, so every create has a matching release.
        AppInjector.get().releaseA4ACalendarComponent();
        super.onDestroy();
    }

    private void findWidgets() {
        carCalendarDay = (CarCalendarDay) findWidgetById(11);
    }

    private void setupCarCalendarDayWidget(int year, int month, int day) {
        // The success consumer runs on whatever thread the Single emits on, so adding to the
        // widget is posted back to the car thread.
        Disposable disposable = viewModel.getCarCalendarAppointmentsForYearMonthAndDay(year, month, day)
                .subscribe(new Consumer<List<CarCalendarAppointment>>() {
                    @Override
                    public void accept(final List<CarCalendarAppointment> carCalendarAppointments)
                            throws Exception {
                        CarActivityExtensionsKt.execOnCarThread(A4ACalendarDayCarActivity.this, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                carCalendarDay.addAppointments(carCalendarAppointments);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, so the widget keeps its date but shows no
                        // appointments.
                        LOGGER.error("Could not get appointments for today", throwable);
                    }
                });
        // The subscription is kept in compositeDisposable, the same object onStop passes through
        // clear().
        compositeDisposable.add(disposable);

        // The date is set straight after subscribing and does not wait for the appointments to
        // arrive.
        carCalendarDay.setDate(viewModel.getCurrentCalendarForYearMonthAndDay(year, month, day));
        carCalendarDay.setOnAppointmentClickListener(new CarCalendarDay.OnAppointmentClickListener() {
            @Override
            public void onClick(CarCalendarAppointment carCalendarAppointment) {
                // The view model decides which detail screen opens; both branches build their
                // bundle from the same clicked appointment.
                if (viewModel.shouldDisplayID4PPEventDetails()) {
                    Bundle bundleForEventDetails =
                        A4ACalendarEventDetailsID4PPOnlyCarActivity.getBundleForEventDetails(carCalendarAppointment);
                    startCarActivity(A4ACalendarEventDetailsID4PPOnlyCarActivity.class, bundleForEventDetails);
                } else {
                    Bundle bundleForEventDetails =
                        A4ACalendarEventDetailsCarActivity.getBundleForEventDetails(carCalendarAppointment);
                    startCarActivity(A4ACalendarEventDetailsCarActivity.class, bundleForEventDetails);
                }
            }
        });
        carCalendarDay.setOnClickListener(new CarCalendarDay.OnClickListener() {
            @Override
            public void onClick(CarCalendarDay carCalendarDay) {
                // Tapping the day itself opens the month screen with an empty bundle.
                startCarActivity(A4ACalendarMonthCarActivity.class, new Bundle());
            }
        });
    }
}
