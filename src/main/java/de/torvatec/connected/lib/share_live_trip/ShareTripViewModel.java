/*
 * Drives the share-live-trip screen for one trip. It asks a follow-me service to start, query,
 * watch or stop sharing, and turns each returned FollowMeStatus into values on BehaviorRelays that
 * the screen observes. applyFollowMeStatus handles every status: an ACTIVE status with a result
 * stores the web tracking URL and turns sharing on, NOT_ACTIVE clears it, and error states become
 * route events. The sharingActive and sharedLink fields mirror that relay state, so startSharing
 * can skip the request and getShareUrl can build the share text. Stopping takes two calls, and
 * refresh clears a pending confirmation.
 */
package de.torvatec.connected.lib.share_live_trip;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.common.kotlin_extensions.ActiveTripExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;

import java.util.Calendar;
import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * ShareTripViewModel manages low level logic for sharing trip view. It manages the state of share
 * trip view for trip that is active. The state consists of subscription data, such as follow me url for
 * sharing and trip information.
 */
public final class ShareTripViewModel implements ShareTripViewModelContract {

    /**
     * Except linkAvailableRelay, these relays start empty, so a new subscriber sees nothing until
     * the first accept; after that, BehaviorRelay replays the latest value to each new subscriber.
     */
    private final BehaviorRelay<String> sharedLinkRelay;
    private final BehaviorRelay<Boolean> sharingActiveRelay;
    private final BehaviorRelay<Boolean> linkAvailableRelay;
    private final BehaviorRelay<Boolean> loadingRelay;
    private final BehaviorRelay<ShareTripEvent> routeRelay;
    private final CommuteRepository commuteDataService;
    private final JourneyRepositoryContract journeyRepository;
    private final ShareMessageBuilder shareArrivalTimeService;
    private final FollowMeService followMeService;
    private final IDateFormatter dateFormatter;
    private final Trip trip;
    /**
     * After construction these are written only in applyShareLink and resetSharingState, so they
     * change together with the sharingActive and linkAvailable relays.
     */
    private boolean sharingActive;
    /**
     * Set by the first stopSharing call and cleared by the second call or by refresh; it decides
     * whether stopSharing shows the dialog or actually stops.
     */
    private boolean stopConfirmationShown;
    private String sharedLink;
    private final EventSender analyticsSender;

    /**
     * @param trip chosen trip.
     * @param dateFormatter formats arrival times and link expiration dates.
     * @param followMeService negotiates current state of trip sharing.
     * @param shareArrivalTimeService builds the share text for the shared link.
     * @param journeyRepository repository for journey information.
     * @param analyticsSender sends analytics events
     * @param commuteDataService provides commute data such as the current delay.
     */
    public ShareTripViewModel(@NonNull Trip trip,
                              @NonNull IDateFormatter dateFormatter,
                              @NonNull FollowMeService followMeService,
                              @NonNull ShareMessageBuilder shareArrivalTimeService,
                              @NonNull JourneyRepositoryContract journeyRepository,
                              @NonNull EventSender analyticsSender,
                              @NonNull CommuteRepository commuteDataService) {

        // Stays empty until a link arrives, so calling getShareUrl before then passes an empty
        // string to the message builder.
        sharedLink = "";
        sharedLinkRelay = BehaviorRelay.create();
        sharingActiveRelay = BehaviorRelay.create();
        // Starts with false so subscribers of isLoading get a value at once, before any status is
        // known.
        linkAvailableRelay = BehaviorRelay.createDefault(false);
        loadingRelay = BehaviorRelay.create();
        routeRelay = BehaviorRelay.create();
        this.trip = trip;
        this.dateFormatter = dateFormatter;
        this.followMeService = followMeService;
        this.shareArrivalTimeService = shareArrivalTimeService;
        this.journeyRepository = journeyRepository;
        this.analyticsSender = analyticsSender;
        this.commuteDataService = commuteDataService;
    }

    @Override
    @NonNull
    public Observable<Boolean> isSharingEnabled() {
        return getLoadingRelay();
    }

    @Override
    @NonNull
    public Observable<ShareTripEvent> observeShareState() {
        return getRouteRelay();
    }

    @Override
    @NonNull
    public Observable<String> observeStatusText() {
        return getSharedLinkRelay();
    }

    @Override
    @NonNull
    public Completable startSharing() {
        // An active share is not requested again; the screen is only routed to the share options.
        if (sharingActive) {
            getRouteRelay().accept(ShareTripEvent.SHARE_LIVE_TRIP);
            return Completable.complete();
        }

        // Pushed when startSharing is called, not when the Completable is subscribed; the matching
        // false only comes once the returned Completable runs and ends in success or error.
        getLoadingRelay()
                .accept(true);

        return RxJavaExtensionsKt.applySingleSchedulers(followMeService
                .startFollowMeTrip(trip))
                .doOnSuccess(followMeStatus -> {
                    getLoadingRelay()
                            .accept(false);

                    // The analytics event and route run before applyFollowMeStatus, so they fire
                    // for any ACTIVE status, even one without a result whose link is therefore not
                    // stored.
                    if (followMeStatus.getState() == FollowMeStatus.FollowMeState.ACTIVE) {
                        analyticsSender
                                .sendEvent(AnalyticsEvent.SHARE_LIVE_TRIP_DISPLAY_SHARING_OPTIONS);

                        getRouteRelay()
                                .accept(ShareTripEvent.SHARE_LIVE_TRIP);
                    }

                    applyFollowMeStatus(followMeStatus);
                })
                .doOnError(error -> {
                    getLoadingRelay()
                            .accept(false);

                    getRouteRelay()
                            .accept(ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_CREATING_WEBLINK);
                })

                .toCompletable();
    }

    // The first call asks for confirmation, the next one stops sharing.
    @Override
    @NonNull
    public Completable stopSharing() {
        if (stopConfirmationShown) {
            stopConfirmationShown = false;
            // The flag is reset before the request runs, so after a failed stop the next two calls
            // show the dialog and confirm again.
            return stopSharingProcess().toCompletable();
        } else {
            stopConfirmationShown = true;
            getRouteRelay()
                    .accept(ShareTripEvent.SHOW_STOP_SHARING_LIVE_TRIP_CONFIRMATION_DIALOG);

            return Completable.complete();
        }
    }

    @Override
    public void refresh() {
        // Clearing the flag makes the next stopSharing show the confirmation again instead of
        // stopping right away.
        stopConfirmationShown = false;
    }

    @Override
    @NonNull
    public String getTripId() {
        return trip.getName();
    }

    @Override
    @NonNull
    public String getTripTitle() {
        return trip.getFinalDestination().getAddress();
    }

    @Override
    @NonNull
    public String getShareUrl() {
        // Uses the stored tracking URL, which is empty until an ACTIVE status with a result has
        // been applied, and empty again after a reset.
        return shareArrivalTimeService.buildFollowMeMessage(sharedLink);
    }

    @NonNull
    public BehaviorRelay<String> getSharedLinkRelay() {
        return sharedLinkRelay;
    }

    @NonNull
    @Override
    public Observable<Boolean> isShareButtonEnabled() {
        // distinctUntilChanged drops repeated equal values, since every applied status pushes true
        // or false again.
        return sharingActiveRelay
                .distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<Boolean> isLoading() {
        return linkAvailableRelay
                .distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<String> observeErrorMessage() {
        // Each emitted string is an arrival time that getArrivalTimeText builds from commute data
        // tied to the active trip.
        return RxJavaExtensionsKt.applyObservableSchedulers(
                ActiveTripExtensionsKt.switchMapCommuteDataUpdates(journeyRepository.getActiveTrip(),
                        commuteDataService, "", this::getArrivalTimeText));
    }

    @NonNull
    private String getArrivalTimeText(@NonNull CommuteData commuteData) {
        // A missing delay becomes null here and falls through to the planned arrival time.
        Long delayInSec = Optional.ofNullable(commuteData.getDelay())
                .map(Long::longValue)
                .orElse(null);

        // A zero delay counts as no delay. Otherwise the text is now plus the delay: 300 s adds
        // 300000 ms, so at 10:00:00 the formatted time is 10:05:00, and a negative delay gives an
        // earlier time.
        if (delayInSec != null && delayInSec != 0L) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(delayInSec) + System.currentTimeMillis());
            return dateFormatter.formatTime(calendar);
        } else {
            String arrivalTime;
            final Date arrivalDate = trip.getArrivalTime();

            // Without a planned arrival time the text is empty rather than null, which keeps the
            // @NonNull return.
            if (arrivalDate != null) {
                arrivalTime = dateFormatter.formatTime(arrivalDate);
            } else {
                arrivalTime = "";
            }

            return arrivalTime;
        }
    }

    /**
     * Start, query, observe and stop results all pass through here, so every source updates the
     * state the same way.
     */
    private void applyFollowMeStatus(FollowMeStatus followMeStatus) {
        FollowMeStatus.FollowMeState followMeState = followMeStatus.getState();

        if (followMeState == FollowMeStatus.FollowMeState.ACTIVE
                && followMeStatus.getFollowMeResult() != null) {
            applyShareLink(followMeStatus.getFollowMeResult());
        } else if (followMeState == FollowMeStatus.FollowMeState.NOT_ACTIVE) {
            resetSharingState();
        } else {
            // Reached for error states and for ACTIVE without a result; any state with no case
            // here, ACTIVE included, changes nothing.
            switch (followMeState) {
                case CREATION_ERROR:
                    getRouteRelay().accept(ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_CREATING_WEBLINK);
                    break;
                case STOP_ERROR:
                    getRouteRelay().accept(ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_STOPPING_LIVE_SHARING);
                    break;
                case UPDATE_ERROR:
                    getRouteRelay().accept(ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_UPDATING_SHARING_STATUS);
            }
        }
    }

    /**
     * The relays are fed before the fields are set, so an observer that runs synchronously inside
     * accept still reads the previous sharedLink and sharingActive.
     */
    private void applyShareLink(CarCloudFollowMeResult followMeResult) {
        Date linkExpirationDate = followMeResult.getSharedTripExpirationDateTime();
        // This relay backs observeStatusText(), so it carries the formatted expiry date
        // rather than the URL.
        getSharedLinkRelay().accept(dateFormatter.formatRelative(linkExpirationDate));

        sharingActiveRelay
                .accept(true);

        linkAvailableRelay
                .accept(true);

        sharedLink = followMeResult.getSharedTripWebTrackingUrl();
        sharingActive = true;
    }

    /**
     * sharedLinkRelay is left untouched, so observeStatusText keeps replaying the last expiry text
     * after sharing ends.
     */
    private void resetSharingState() {
        sharingActive = false;
        sharedLink = "";

        sharingActiveRelay
                .accept(false);

        linkAvailableRelay
                .accept(false);
    }

    @NonNull
    public BehaviorRelay<Boolean> getLoadingRelay() {
        return loadingRelay;
    }

    @NonNull
    public BehaviorRelay<ShareTripEvent> getRouteRelay() {
        return routeRelay;
    }

    @Override
    @NonNull
    public Observable<ShareTripEvent> observeTripInfo() {
        // Emits FINISH each time the active trip carries no trip and nothing for updates that do;
        // unlike the other streams, no scheduler extension is applied here.
        return journeyRepository.getActiveTrip()
                .filter(activeTrip -> {
                    return activeTrip.getTrip() == null;
                })
                .map(activeTrip -> ShareTripEvent.FINISH);
    }

    @Override
    @NonNull
    public Single<FollowMeStatus> observeShareResult() {
        // Applies the current state once; on error it logs and routes an update error, and the
        // error still reaches the subscriber.
        return RxJavaExtensionsKt.applySingleSchedulers(followMeService.requestFollowMeState())
                .doOnSuccess(this::applyFollowMeStatus)
                .doOnError(error -> {
                    ShareTripViewModelKt.getLogger().error("Error while loading current followMe status", error);
                    getRouteRelay().accept(ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_UPDATING_SHARING_STATUS);
                });
    }

    @Override
    @NonNull
    public Observable<FollowMeStatus> observeRecipients() {
        // Applies every pushed state; an error ends the stream, so later updates need a new
        // subscription.
        return RxJavaExtensionsKt.applyObservableSchedulers(followMeService.observeFollowMeState())
                .doOnNext(this::applyFollowMeStatus)
                .doOnError(error -> {
                    ShareTripViewModelKt.getLogger().error("Error while getting followMe status updates.", error);
                    getRouteRelay().accept(ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_UPDATING_SHARING_STATUS);
                });
    }

    // Stopping sharing process
    private Single<Unit> stopSharingProcess() {
        // Sent as soon as stopSharing confirms, before the request is subscribed, so it is counted
        // even if stopping fails or the Completable is never subscribed.
        analyticsSender
                .sendEvent(AnalyticsEvent.SHARE_LIVE_TRIP_STOP_SHARING_CONFIRMED);

        return RxJavaExtensionsKt.applySingleSchedulers(followMeService
                .requestFollowMeStop())
                .doOnSuccess(this::applyFollowMeStatus)
                .doOnError(error -> {
                    ShareTripViewModelKt.getLogger().error("Error while stopping live sharing.", error);
                    getRouteRelay().accept(ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_STOPPING_LIVE_SHARING);
                })
                .map(res -> {
                    return Unit.INSTANCE;
                });
    }
}
