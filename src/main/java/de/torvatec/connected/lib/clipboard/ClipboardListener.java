/*
 * Turns new clipboard text into a saved journey destination. Building the listener registers it
 * with the ClipboardManager. On each primary-clip change it reads the first item's text, geocodes
 * it on the io scheduler, and on the main thread passes a non-null Address to the
 * JourneyCoordinator as a new Destination. Geocoding errors and a NullPointerException while
 * reading the clip are only logged.
 */
package de.torvatec.connected.lib.clipboard;

import android.content.ClipboardManager;
import android.location.Address;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Destination;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;

public class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener, ClipboardEventListener {

    private static final Logger logger = LoggerFactory.getLogger("app");

    private ClipboardManager clipboardManager;

    private JourneyCoordinator destinationStore;

    private GeoCoder2 textParser;

    /**
     * Makes overlapping change callbacks read the clip and subscribe one at a time; the geocode
     * result arrives later, outside this lock.
     */
    private final Object lock = new Object();

    private AddressFormatting addressFormatter;

    private SchedulerSource schedulerProvider;

    public ClipboardListener(JourneyCoordinator destinationStore, GeoCoder2 textParser,
            AddressFormatting addressFormatter, ClipboardManager clipboardManager,
            SchedulerSource schedulerProvider) {
        this.destinationStore = destinationStore;
        this.textParser = textParser;
        this.addressFormatter = addressFormatter;
        this.clipboardManager = clipboardManager;
        this.schedulerProvider = schedulerProvider;
        // Registration happens in the constructor, so clip changes are delivered as soon as the
        // listener exists.
        this.clipboardManager.addPrimaryClipChangedListener(this);
    }

    @Override
    public void onPrimaryClipChanged() {
        synchronized (lock) {
            if (clipboardManager.hasPrimaryClip()) {
                try {
                    // Only item 0 is read; a null getPrimaryClip or getText result throws the
                    // NullPointerException handled below.
                    String addressText = clipboardManager.getPrimaryClip().getItemAt(0).getText()
                            .toString();
                    // The geocoder's RxJava 2 result becomes an RxJava 1 Single so it can take
                    // Action1 callbacks; the lookup runs on io and both callbacks run on the main
                    // thread.
                    RxJavaInterop.toV1Single(textParser.geocode(addressText))
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe(new Action1<Address>() {

                                @Override
                                public void call(Address address) {
                                    // A null Address leaves nothing to save, so the clip is
                                    // dropped without a log entry.
                                    if (address == null) {
                                        return;
                                    }

                                    LatLng position = new LatLng(address.getLatitude(),
                                            address.getLongitude());

                                    // The feature name and the formatted address go in as the
                                    // first two arguments, tagged SHARED with type UNKNOWN.
                                    destinationStore.createDestination(address.getFeatureName(),
                                            addressFormatter.formatAddress(address), position,
                                            Destination.DestinationSourceType.SHARED,
                                            Destination.DestinationType.UNKNOWN);
                                }
                            }, new Action1<Throwable>() {

                                @Override
                                public void call(Throwable throwable) {
                                    forwardError(throwable);

                                }

                                private void forwardError(Throwable throwable) {
                                    logError(throwable);
                                }
                            });
                } catch (NullPointerException exception) {
                    // the clip or its text may be missing
                    logError(exception);
                }
            }
        }
    }

    /**
     * Used by both the subscriber's error callback and the NullPointerException catch, so both
     * failures log the same warning.
     */
    private void logError(Throwable throwable) {
        logger.warn("Failed to create destination from clipboard event", throwable);
    }
}
