/*
 * Exposes tag operations as Rx Observables. Most of them send one command through the inherited
 * stateProvider when subscribed, then listen on streams of the inherited service for the matching
 * outcome. Where both a failure listener and a success listener are attached, the first one to
 * fire terminates the emitter and disposes both, so the subscriber gets at most one value. Errors
 * raised inside those underlying streams are only logged and never reach the subscriber. Service
 * readiness is published through a lazily created replaying relay that onServiceReady feeds.
 */
package de.torvatec.connected.lib.find_mate.logic;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.cyletro.findmate.BleServiceClient;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateDeviceScanningException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagAlarmStartedException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagAlarmStoppedException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagRegistrationException;
import de.torvatec.connected.lib.exceptions.find_mate.TagRegistrationDidNotStartException;
import de.torvatec.connected.lib.find_mate.api.events.TagAlarmEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindMateFacade extends FindMateServiceBindable implements FindMateService {
    /**
     * Package-visible and static so the TagEvent and TagReconnect helper classes in this package
     * log through the same logger.
     */
    static Logger log = LoggerFactory.getLogger("app");

    private EventSender tracker;
    /**
     * Created on first use by getRegistrationSubject. As a BehaviorRelay it replays its latest
     * value to each new subscriber and never completes or errors.
     */
    private BehaviorRelay<Boolean> registrationSubject;

    public FindMateFacade(Context context, EventSender tracker) {
        super(context);
        this.tracker = tracker;
    }

    @Override
    protected void onServiceReady() {
        // Because the relay keeps its latest value, subscribers of startEventsService that arrive
        // after this call still receive true.
        getRegistrationSubject().accept(true);
    }

    @Override
    public Observable<Boolean> startEventsService() {
        // Returns the relay itself, typed as an Observable: callers see true once onServiceReady
        // has run, and nothing before that.
        return getRegistrationSubject();
    }

    private BehaviorRelay<Boolean> getRegistrationSubject() {
        // Lazy creation lets onServiceReady and startEventsService run in either order and still
        // share one relay.
        if (registrationSubject == null) {
            registrationSubject = BehaviorRelay.create();
        }

        return registrationSubject;
    }

    @Override
    public Observable<String> bindEventsService() {
        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // If startScan returns false, no listener is attached and the subscription ends at
                // once with TagRegistrationDidNotStartException.
                if (stateProvider.startScan()) {
                    // subscriptions holds the failure listener on connection events and errors
                    // holds the success listener on registered tags. Every way out of this flow
                    // disposes both.
                    final CompositeDisposable subscriptions = new CompositeDisposable();
                    final CompositeDisposable errors = new CompositeDisposable();

                    // Add tag event listener
                    subscriptions.add(service.getConnectionEvents().subscribe(new Consumer<FindMateException>() {
                        @Override
                        public void accept(FindMateException exception) {
                            // Only registration or scanning exceptions end the flow. Any other
                            // connection event, for any tag, is ignored.
                            if (exception instanceof FindMateTagRegistrationException ||
                                    exception instanceof FindMateDeviceScanningException) {
                                // Stopping the scan and disposing both listeners before onError
                                // means that when Rx runs the cancellable on termination, it finds
                                // subscriptions disposed and does not call stopScan a second time.
                                observeServiceReady();
                                errors.dispose();
                                subscriptions.dispose();
                                emitter.onError(exception);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // A failure of the event stream itself is only logged, and the
                            // subscriber keeps waiting.
                            log.error("Unable to handle tag exception events", throwable);
                        }
                    }));

                    // Add tag registration listener
                    errors.add(service.getRegisteredTags().subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String tagId) {
                            // The first registered tag id wins: if tag "A" registers, the scan
                            // stops, "A" is emitted and the stream completes, so later
                            // registrations are not seen.
                            observeServiceReady();
                            errors.dispose();
                            subscriptions.dispose();
                            emitter.onNext(tagId);
                            emitter.onComplete();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            log.error("Unable to handle tag registration", throwable);
                        }
                    }));

                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() {
                            // Stops registration when the subscriber leaves before a result.
                            if (!subscriptions.isDisposed()) {
                                // subscriptions still being live means neither handler has run, so
                                // the scan is still active. After a result or failure the handlers
                                // have already stopped it.
                                observeServiceReady();
                            }
                            errors.dispose();
                            subscriptions.dispose();
                        }
                    });

                } else {
                    log.error("startTagRegistration::registration could not be started");
                    emitter.onError(new TagRegistrationDidNotStartException("Could not start the device registration."));
                }
            }
        });
    }

    @Override
    public void observeServiceReady() {
        // Only asks stateProvider to stop scanning. bindEventsService calls it on each way a
        // registration run ends.
        stateProvider.stopScan();
    }

    @Override
    public Observable<String> fetchAddress(@NonNull final String tagId) {
        // Each call builds a new TagEventSource with its own pair of composites, so listener state
        // is kept per returned Observable.
        return Observable.create(new TagEventSource(this, tagId));
    }

    @Override
    public Observable<String> fetchImage(@NonNull String tagId) {
        final String identifier = tagId;
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // Deregisters the tag, then waits for the first deregistered tag id equal to the
                // tag id. That id is emitted and the stream completes.
                stateProvider.disconnectTag(identifier);

                final CompositeDisposable errors = new CompositeDisposable();
                // equals is exact, so an id differing only in case or whitespace never completes
                // this stream.
                Observable<String> stream = service.getDeregisteredTags().filter(matchesString(identifier));

                Consumer<String> onVehicle = new Consumer<String>() {
                    @Override public void accept(String status) {
                        emitter.onNext(status);
                        emitter.onComplete();
                        // Only the success path exists here; no failure listener is attached, so
                        // the stream ends only through a matching deregistered id.
                        errors.dispose();
                    }
                };

                Consumer<Throwable> onError = new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        log.error("Unable to get feedback form visibility status", throwable);
                    }
                };

                // Errors of the deregistration stream are only logged and never reach the
                // subscriber.
                errors.add(stream.subscribe(onVehicle, onError));
            }
        });
    }

    @Override
    public Observable<TagAlarmEvent> startTagAlarm(@NonNull String tagId) {
        final String identifier = tagId;
        // Sent when this method is called, once per call, whether the returned Observable is
        // subscribed never, once or several times.
        tracker.sendEvent(AnalyticsEvent.FINDMATE_TAG_ALARM_STARTED);
        return Observable.create(new ObservableOnSubscribe<TagAlarmEvent>() {
            @Override public void subscribe(final ObservableEmitter<TagAlarmEvent> emitter) throws Exception {
                // Starts the alarm with the default profile. Success arrives on getRegistrations
                // and failure as an exception for this tag.
                stateProvider.updateTagSetting(identifier, BleServiceClient.Profile.DEFAULT);
                final CompositeDisposable subscriptions = new CompositeDisposable();
                final CompositeDisposable errors = new CompositeDisposable();

                // Filtering by tag id keeps failures reported for other tags from ending this
                // request.
                Observable<FindMateException> onStart = service.getConnectionEvents().filter(hasTagId(identifier));
                Consumer<FindMateException> reaction = new Consumer<FindMateException>() {
                    @Override public void accept(FindMateException error) {
                        // Only the alarm-started exception counts as failure here. Other
                        // exceptions for the same tag pass through with no effect.
                        if (error instanceof FindMateTagAlarmStartedException) {
                            emitter.onError(error);
                            errors.dispose();
                            subscriptions.dispose();
                        }
                    }
                };
                Consumer<Throwable> onError = new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        log.error("Unable set find mate alarm", throwable);
                    }
                };
                subscriptions.add(onStart.subscribe(reaction, onError));
                // Disposing from the subscriber side disposes both composites, which removes
                // whichever listeners have been added so far.
                emitter.setCancellable(new Cancellable() {
                    @Override public void cancel() {
                        errors.dispose();
                        subscriptions.dispose();
                    }
                });

                // Success is the first event on getRegistrations whose tag id equals the requested
                // one. A request for "A" ignores an event for "B" and completes on the next event
                // for "A".
                Observable<TagAlarmEvent> onTag = service.getRegistrations().filter(matchesAlarmId(identifier));
                Consumer<TagAlarmEvent> onEvent = new Consumer<TagAlarmEvent>() {
                    @Override public void accept(TagAlarmEvent event) {
                        emitter.onNext(event);
                        emitter.onComplete();
                        errors.dispose();
                        subscriptions.dispose();
                    }
                };
                Consumer<Throwable> errorEvent = new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        log.error("Unable to set tag alarm", throwable);
                    }
                };
                errors.add(onTag.subscribe(onEvent, errorEvent));
            }
        });
    }

    @Override
    public Observable<TagAlarmEvent> stopTagAlarm(@NonNull String tagId) {
        final String identifier = tagId;
        return Observable.create(new ObservableOnSubscribe<TagAlarmEvent>() {
            @Override public void subscribe(final ObservableEmitter<TagAlarmEvent> emitter) throws Exception {
                // Mirrors startTagAlarm for stopping. Success arrives on getDeregistrations, failure
                // as FindMateTagAlarmStoppedException for this tag.
                stateProvider.stopTagAlarm(identifier);
                final CompositeDisposable subscriptions = new CompositeDisposable();
                final CompositeDisposable errors = new CompositeDisposable();

                // Same filtering as in startTagAlarm, so stop failures of other tags are ignored.
                Observable<FindMateException> onStart = service.getConnectionEvents().filter(hasTagId(identifier));
                Consumer<FindMateException> onStartAction = new Consumer<FindMateException>() {
                    @Override public void accept(FindMateException error) {
                        // Only the alarm-stopped exception ends the request as an error.
                        if (error instanceof FindMateTagAlarmStoppedException) {
                            emitter.onError(error);
                            errors.dispose();
                            subscriptions.dispose();
                        }
                    }
                };
                Consumer<Throwable> onStartError = new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        log.error("Unable to stop find mate alarm", throwable);
                    }
                };
                subscriptions.add(onStart.subscribe(onStartAction, onStartError));

                // Success is the first deregistration event for this tag id. After it the stream
                // completes and both listeners are disposed.
                Observable<TagAlarmEvent> onTag = service.getDeregistrations().filter(matchesAlarmId(identifier));
                Consumer<TagAlarmEvent> onEvent = new Consumer<TagAlarmEvent>() {
                    @Override public void accept(TagAlarmEvent event) {
                        emitter.onNext(event);
                        emitter.onComplete();
                        errors.dispose();
                        subscriptions.dispose();
                    }
                };
                Consumer<Throwable> errorEvent = new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        log.error("Unable to stop tag alarm", throwable);
                    }
                };
                errors.add(onTag.subscribe(onEvent, errorEvent));
            }
        });
    }

    /**
     * A null tag id on an exception would throw inside filter and end the connection-event
     * listener with an error that is only logged.
     */
    private Predicate<FindMateException> hasTagId(final String identifier) {
        return new Predicate<FindMateException>() {
            @Override public boolean test(FindMateException event) throws Exception {
                return event.getTagId().equals(identifier);
            }
        };
    }

    /**
     * identifier is the argument of equals, so a null identifier matches nothing instead of
     * throwing.
     */
    private Predicate<TagAlarmEvent> matchesAlarmId(final String identifier) {
        return new Predicate<TagAlarmEvent>() {
            @Override public boolean test(TagAlarmEvent event) {
                return event.getTagId().equals(identifier);
            }
        };
    }

    /**
     * Compares plain tag ids from string streams. They must match exactly, case included.
     */
    private Predicate<String> matchesString(final String identifier) {
        return new Predicate<String>() {
            @Override public boolean test(String s) {
                return s.equals(identifier);
            }
        };
    }
}
