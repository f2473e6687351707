/*
 * Backs the tag details screen with relays the view observes. loadTag has to run first: it looks
 * up the tag, publishes its item, and subscribes to that tag's state changes and to the tag list.
 * start then raises alerts and follows the user's position to show or hide the marker. stop ends
 * only the position subscription, and clear ends everything. The tag field is replaced on every
 * change event and is read by start, zoomToTag and findTag. User actions become Route values on
 * routeSubject, which the view acts on.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagEventType;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.geolocation.LatLngWrapper;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.routes.Route;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View model of the tag details screen: the tag's state, the user's position on the map, ringing
 * the tag and the way to the reconnection flow.
 */
public class FindMateMapViewModel extends FindMateFacadeBaseViewModel implements FindMateViewModel {

    private static final Logger LOG = LoggerFactory.getLogger("app");

    private final CompositeDisposable disposables;
    /**
     * Kept apart from the shared disposables so that stop can end position updates without
     * touching the tag subscriptions made in loadTag.
     */
    private final CompositeDisposable locationDisposables = new CompositeDisposable();
    private final TagRepository tagRepository;
    private final FindMateStateFactory tagMapper;
    private final LocationProvider userLocationProvider;
    private final de.torvatec.connected.lib.common.location.services.LocationProvider locationServices;
    private final EventSender tracker;

    /**
     * The behavior relays hand their latest value to a view that subscribes later. Routes go
     * through a publish relay, so a route emitted while nothing is subscribed is lost.
     */
    private final BehaviorRelay<FindMateTagItemObservable> tagSubject = BehaviorRelay.create();
    private final PublishRelay<Route> routeSubject = PublishRelay.create();
    private final BehaviorRelay<Boolean> markerVisibilitySubject = BehaviorRelay.create();

    /**
     * Stays null until loadTag finds the tag; start, zoomToTag and findTag check for that.
     */
    private FindMateTag tag;
    /**
     * onTagChanged updates this one object in place and does not emit a new one on tagSubject.
     */
    private FindMateTagItemObservable tagItem;

    public FindMateMapViewModel(CompositeDisposable disposables, SchedulerSource schedulerProvider,
            FindMateService findMateService, TagRepository tagRepository, FindMateStateFactory tagMapper,
            LocationProvider userLocationProvider,
            de.torvatec.connected.lib.common.location.services.LocationProvider locationServices,
            EventSender tracker) {
        super(schedulerProvider, findMateService);
        this.disposables = disposables;
        this.tagRepository = tagRepository;
        this.tagMapper = tagMapper;
        this.userLocationProvider = userLocationProvider;
        this.locationServices = locationServices;
        this.tracker = tracker;
    }

    @Override
    public void loadTag(final String tagId) {
        // An unknown id closes the screen, and no subscriptions are made.
        tag = tagRepository.getTagView().findTag(tagId);
        if (tag == null) {
            LOG.warn("No Find Mate tag with id " + tagId);
            routeSubject.accept(Route.CLOSE_ACTIVITY);
            return;
        }
        tagItem = tagMapper.createTagItemObservable(tag);
        tagSubject.accept(tagItem);

        // Changes are moved to the main thread before filtering, so onTagChanged and its route
        // emissions run there. Only events whose tag id matches pass.
        disposables.add(tagRepository.observeTagStates()
                .observeOn(schedulerProvider.mainThread2())
                .filter(change -> tagId.equals(change.getLeft().getTagId()))
                .subscribe(this::onTagChanged,
                        throwable -> LOG.error("Unable to get find mate tag changes", throwable)));

        // The screen closes when its tag is removed.
        disposables.add(tagRepository.observeTags()
                .observeOn(schedulerProvider.mainThread2())
                .filter(tags -> !containsTag(tags, tagId))
                .subscribe(tags -> routeSubject.accept(Route.CLOSE_ACTIVITY),
                        throwable -> LOG.error("Unable to get find mate tags", throwable)));
    }

    @Override
    public void start() {
        // Before loadTag, or after it found no tag, start does nothing.
        if (tag == null) {
            return;
        }
        // Shown once per low battery report: the repository forgets the flag when asked.
        if (tagRepository.clearLowBatteryFlag(tag)) {
            routeSubject.accept(Route.SHOW_LOW_BATTERY_ALERT);
        }
        if (tag.getConnectionState() == FindMateTag.ConnectionState.PAIRED_TO_OTHER_PHONE) {
            routeSubject.accept(Route.SHOW_ALREADY_PAIRED_DIALOG);
        }
        if (!tag.getItem().isInConnectionState() && tag.getLocation() == null) {
            routeSubject.accept(Route.SHOW_TAG_LOCATION_ERROR);
        }
        // With location services off, the marker is hidden and no position subscription is made.
        if (!locationServices.isEnabled()) {
            routeSubject.accept(Route.SHOW_LOCATION_SETTINGS_ALERT);
            markerVisibilitySubject.accept(false);
            return;
        }
        // The marker is shown only while the latest position has a non-null LatLng.
        locationDisposables.add(userLocationProvider.getLatLngStream()
                .observeOn(schedulerProvider.mainThread2())
                .subscribe(position -> markerVisibilitySubject.accept(position.getLatLng() != null),
                        throwable -> LOG.error("Unable to get user position", throwable)));
    }

    @Override
    public void stop() {
        locationDisposables.clear();
    }

    @Override
    public void clear() {
        // A disposed CompositeDisposable disposes anything added later, so after clear a call to
        // start keeps no position subscription. The shared disposables are only cleared and can
        // still be used.
        locationDisposables.dispose();
        disposables.clear();
    }

    @Override
    public void zoomToUser() {
        // Location services are checked before the last fix, so with services off the settings
        // alert is shown even when an old fix exists.
        if (!locationServices.isEnabled()) {
            routeSubject.accept(Route.SHOW_LOCATION_SETTINGS_ALERT);
        } else if (userLocationProvider.getLastLatLng() == null) {
            routeSubject.accept(Route.SHOW_LOCATION_ERROR_ALERT);
        } else {
            routeSubject.accept(Route.ZOOM_TO_USER);
        }
    }

    @Override
    public void zoomToTag() {
        if (tag == null || tag.getLocation() == null) {
            routeSubject.accept(Route.SHOW_TAG_LOCATION_ERROR);
        } else {
            routeSubject.accept(Route.ZOOM_TO_TAG);
        }
    }

    /**
     * Rings the tag, or stops it while it rings.
     */
    @Override
    public void findTag() {
        if (tag == null) {
            return;
        }
        final String tagId = tag.getTagId();
        // Uses the alarm flag of the last known tag: a ringing tag gets the stop command, any
        // other tag the start command. The flag itself changes later through
        // ALARM_TRIGGER_CHANGED.
        Observable<?> command = tag.isAlarmTriggered()
                ? baseFindMateFacade.stopTagAlarm(tagId) : baseFindMateFacade.startTagAlarm(tagId);
        // The command runs on the io scheduler; its events are only logged on the main thread.
        disposables.add(command.subscribeOn(schedulerProvider.io2())
                .observeOn(schedulerProvider.mainThread2())
                .subscribe(event -> LOG.debug("Find Mate alarm command done for " + tagId),
                        throwable -> LOG.error("Unable to ring find mate tag " + tagId, throwable)));
    }

    @Override
    public void reconnectTag() {
        routeSubject.accept(Route.OPEN_RECONNECT_FLOW);
    }

    @Override
    public void ignorePairedTag() {
        // The tag stays with the other phone (the car); this screen just shows it as it is.
        LOG.info("User keeps Find Mate tag paired to the other device");
    }

    @Override
    public Single<LatLng> getLastKnownLocation() {
        return userLocationProvider.getSingleLatLng()
                .subscribeOn(schedulerProvider.io2())
                .observeOn(schedulerProvider.mainThread2());
    }

    @Override
    public Observable<FindMateTagItemObservable> getTagObservable() {
        return tagSubject;
    }

    @Override
    public Observable<LatLngWrapper> getUserPositionObservable() {
        // Each call gives a new stream moved to the main thread, separate from the subscription
        // start makes.
        return userLocationProvider.getLatLngStream().observeOn(schedulerProvider.mainThread2());
    }

    @Override
    public Observable<Boolean> getMarkerVisibilityObservable() {
        return markerVisibilitySubject;
    }

    @Override
    public Observable<Route> getRouteObservable() {
        return routeSubject;
    }

    /**
     * The tag is replaced for every event type, including ones the switch ignores, so later
     * actions read the newest state.
     */
    private void onTagChanged(Pair<FindMateTag, FindMateTagEventType> change) {
        FindMateTag changedTag = change.getLeft();
        tag = changedTag;
        switch (change.getRight()) {
            case CONNECTION_STATE_CHANGED:
                tagItem.setItem(changedTag.getItem());
                // A null last-seen time or location leaves the value the item already has.
                if (changedTag.getLastSeen() != null) {
                    tagItem.setTimestamp(changedTag.getLastSeen());
                }
                if (changedTag.getLocation() != null) {
                    tagItem.setLocation(changedTag.getLocation());
                }
                break;
            case BATTERY_STATE_CHANGED:
                tagItem.setState(changedTag.getBatteryState());
                // The alert shows only when the repository still had the low-battery flag, which
                // this call clears, so a report raises it once.
                if (tagRepository.clearLowBatteryFlag(changedTag)) {
                    routeSubject.accept(Route.SHOW_LOW_BATTERY_ALERT);
                }
                break;
            case ALARM_TRIGGER_CHANGED:
                tagItem.setHighlighted(changedTag.isAlarmTriggered());
                break;
            case TAG_SETTINGS_CHANGED:
                tagItem.setLabel(changedTag.getName());
                tagItem.setInfo(changedTag.getIconType());
                tagItem.setImagePath(changedTag.getImageUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Scans the list in order; an empty list gives false, so the screen closes.
     */
    private static boolean containsTag(List<FindMateTag> tags, String tagId) {
        for (FindMateTag candidate : tags) {
            if (tagId.equals(candidate.getTagId())) {
                return true;
            }
        }
        return false;
    }
}
