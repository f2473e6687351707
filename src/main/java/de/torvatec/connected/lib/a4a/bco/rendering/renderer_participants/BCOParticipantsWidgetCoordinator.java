/*
 * Periodically looks up the calendar event linked to the current trip and collects its attendees.
 * It then hands them, with a title localized to the vehicle language, to a participants renderer,
 * and republishes that renderer's bitmaps as PARTICIPANTS results. startRendering stores the
 * context data and (re)starts an interval timer, and stopRendering cancels it. Each tick drops the
 * event owner from the attendee list, sorts the rest by response and rebuilds the widget data. The
 * update path and the bitmap stream share one renderer, which is created on first use.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.util.conversion.LanguageCodeHelper;

import de.torvatec.connected.lib.a4a.bco.managers.internal.CalendarMeetingResponseComparator;
import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetType;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetUpdateFrequency;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.participants.IBCOParticipantsWidgetDataFactory;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.internal.CallStackMonitor;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.strings.StringTables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;

public class BCOParticipantsWidgetCoordinator extends CallStackMonitor implements IBCOParticipantsWidgetCoordinator {
    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");
    /**
     * Period of the refresh timer in seconds, taken from the NORMAL update frequency.
     */
    private static final int UPDATE_FREQUENCY = BCOWidgetUpdateFrequency.NORMAL.getFrequencySeconds();
    /**
     * Holds the interval subscription. clear(), unlike dispose(), leaves it reusable, so rendering
     * can be stopped and started again.
     */
    private final CompositeDisposable updateParticipantsDisposable;
    /**
     * Filled lazily by getParticipantsWidgetRenderer; use that getter so both paths reach the same
     * instance.
     */
    private IBCOParticipantsWidgetRenderer participantsWidgetRenderer;
    private IBCOWidgetRendererFactory rendererFactory;
    private IBCOParticipantsWidgetDataFactory participantsWidgetDataFactory;
    /**
     * Read on every tick by participantsUpdate, so it must be set before the timer starts.
     */
    private BCOContextWidgetData data;
    private CalendarQueryService calendarQueryService;
    private ICdsMetaService cdsMetaService;

    public BCOParticipantsWidgetCoordinator(final IBCOWidgetRendererFactory rendererFactory,
                                            final IBCOParticipantsWidgetDataFactory participantsWidgetDataFactory,
                                            final ICdsMetaService cdsMetaService,
                                            final CalendarQueryService calendarQueryService) {
        this.rendererFactory = rendererFactory;
        this.participantsWidgetDataFactory = participantsWidgetDataFactory;
        this.cdsMetaService = cdsMetaService;
        this.calendarQueryService = calendarQueryService;
        updateParticipantsDisposable = new CompositeDisposable();
    }

    @Override
    public void startRendering(@NonNull final BCOContextWidgetData data) {
        LOGGER.debug("Participants executor (re-)started at " + (System.currentTimeMillis()));
        // Assigned before the timer starts because its first tick fires with zero delay and reads
        // this field.
        this.data = data;
        startParticipantsUpdates(UPDATE_FREQUENCY);
    }

    @Override
    public void stopRendering() {
        // Disposes the running timer; a later startRendering begins a new one.
        updateParticipantsDisposable.clear();
    }

    /**
     * On error the stream is resubscribed, unless the monitored call stack indicates a possible endless loop.
     */
    @NonNull
    @Override
    public Observable<BCORendererResult> safeParticipantsUpdateObservable() {
        // Invoked again on each resubscription. A delivered bitmap resets the record, so only
        // failures in a row with no bitmap between them build toward the overflow check.
        notifyCallStackFor("safeParticipantsUpdateObservable");
        // BackpressureStrategy.LATEST keeps only the newest pending bitmap when the v1 subscriber
        // is slower than the renderer.
        return RxJavaInterop.toV1Observable(getParticipantsWidgetRenderer().participantsWidgetUpdate(),
                BackpressureStrategy.LATEST)
                .flatMap(new Func1<Bitmap, Observable<BCORendererResult>>() {
                    @Override
                    public Observable<BCORendererResult> call(Bitmap bitmap) {
                        resetCallStackFor("safeParticipantsUpdateObservable");
                        return Observable.just(new BCORendererResult(bitmap, BCOWidgetType.PARTICIPANTS));
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<BCORendererResult>>() {
                    @Override
                    public Observable<BCORendererResult> call(Throwable throwable) {
                        // When the monitor reports overflow, the error reaches the subscriber and
                        // the recursion stops.
                        if (isCallStackOverflowing("safeParticipantsUpdateObservable")) {
                            return Observable.error(new RuntimeException("Participants widget - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
                        } else {
                            LOGGER.warn("WARNING! Participants widget - Will resubscribe.", throwable);
                            // Recursion builds a fresh stream, which registers another call with
                            // the monitor.
                            return safeParticipantsUpdateObservable();
                        }
                    }
                });
    }

    @NonNull
    private Completable participantsUpdate() {
        // A null trip still yields an empty list, so the renderer is updated with the title and no
        // attendees.
        return getProcessedEventAttendeeData(data.getTrip())
                .doOnSuccess(new Consumer<List<CalendarEventAttendee>>() {
                    @Override
                    public void accept(List<CalendarEventAttendee> calendarEventAttendees) {
                        // The language is resolved on each tick, so a change of vehicle language
                        // shows up at the next refresh.
                        String iso = LanguageCodeHelper.getIsoLanguageCode(cdsMetaService.lastVehicleLanguage());
                        String participantsTitle = StringTables.getString(271, iso);
                        getParticipantsWidgetRenderer().update(
                                participantsWidgetDataFactory.make(participantsTitle, calendarEventAttendees));
                    }
                })
                .toCompletable();
    }

    @NonNull
    private Single<List<CalendarEventAttendee>> getProcessedEventAttendeeData(@Nullable final Trip trip) {
        if (trip == null) {
            return Single.just(Collections.emptyList());
        }
        // An empty Maybe (no event for the trip) becomes an empty list through toSingle below.
        Maybe<CalendarEvent> calendarEventF = calendarQueryService.getEventForTrip(trip);
        return calendarEventF.map(new Function<CalendarEvent, List<CalendarEventAttendee>>() {
            @Override
            public List<CalendarEventAttendee> apply(CalendarEvent calendarEvent) {
                List<CalendarEventAttendee> calendarEventAttendees;
                // Events flagged without attendee data skip the attendee query entirely.
                if (!calendarEvent.getHasAttendeeData()) {
                    calendarEventAttendees = Collections.emptyList();
                } else {
                    calendarEventAttendees = calendarQueryService.getAttendees(calendarEvent);
                    // Removal and sorting both change the list in place, so they rely on
                    // getAttendees returning a modifiable list.
                    calendarEventAttendees = removeSelfFromAttendees(calendarEventAttendees, calendarEvent);
                    sortAttendeesByAcceptanceStatus(calendarEventAttendees);
                }
                return calendarEventAttendees;
            }
        }).toSingle(Collections.emptyList());
    }

    @NonNull
    private List<CalendarEventAttendee> removeSelfFromAttendees(
            @NonNull List<CalendarEventAttendee> calendarEventAttendees,
            @Nullable CalendarEvent calendarEvent) {
        // A null event leaves the list unchanged.
        if (calendarEvent != null) {
            CalendarEventAttendee self = null;
            for (CalendarEventAttendee calendarEventAttendee : calendarEventAttendees) {
                if (calendarEventAttendee.getEmail().equalsIgnoreCase(calendarEvent.getOwnerAccount())) {
                    self = calendarEventAttendee;
                    break;
                }
            }
            if (self == null) {
                return calendarEventAttendees;
            }

            // Removes the first element equal to the match, mutating the caller's list.
            calendarEventAttendees.remove(self);
        }

        return calendarEventAttendees;
    }

    private void sortAttendeesByAcceptanceStatus(@NonNull List<CalendarEventAttendee> calendarEventAttendees) {
        // Collections.sort is stable, so attendees the comparator ranks equal keep their query
        // order.
        Collections.sort(calendarEventAttendees, new CalendarMeetingResponseComparator());
    }

    /**
     * Refreshes the participants widget periodically; a failing single update is logged and skipped.
     */
    private void startParticipantsUpdates(int updatePeriodSeconds) {
        // Clearing first means repeated startRendering calls replace the timer instead of stacking
        // a second one.
        updateParticipantsDisposable.clear();
        updateParticipantsDisposable.add(
                io.reactivex.Observable.interval(0, updatePeriodSeconds, TimeUnit.SECONDS)
                        .flatMapCompletable(new Function<Long, CompletableSource>() {
                            @Override
                            public CompletableSource apply(Long timer) throws Exception {
                                // participantsUpdate runs synchronously inside apply, including
                                // data.getTrip() and getEventForTrip. An exception thrown there
                                // bypasses onErrorComplete and ends the outer timer.
                                return participantsUpdate()
                                        .doOnError(new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                LOGGER.warn("Scheduler has failed internally", throwable);
                                            }
                                        })
                                        .onErrorComplete();
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                // The interval never completes by itself, so this branch is
                                // reached only if the stream completes unexpectedly.
                                throw new IllegalStateException("Stream should not have completed.");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Reached only for errors outside the per-tick chain; the timer
                                // has stopped at that point until startRendering is called again.
                                LOGGER.error("Scheduler has failed internally", throwable);
                            }
                        }));
    }

    private IBCOParticipantsWidgetRenderer getParticipantsWidgetRenderer() {
        // The first call obtains the renderer from the factory; later calls return the cached
        // instance.
        if (participantsWidgetRenderer == null) {
            participantsWidgetRenderer = rendererFactory.getParticipantsWidgetRenderer();
        }

        return participantsWidgetRenderer;
    }
}
