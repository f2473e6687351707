/*
 * Drives the reconnection of one selected tag and reports the outcome through three relays.
 * onTagSelected stores the tag id and, when the inherited isReady stream emits, starts watching
 * Bluetooth state and calls reconnectTag. Every subscription goes into one injected
 * CompositeDisposable, which onCancel clears. reconnectTag fetches the address that answered for
 * the tag id. A matching address emits Route.FINISH. A different address, or an identification
 * failure, publishes tag names and tries again. Other errors route to the reconnection error
 * dialog, and Bluetooth turning off also emits FINISH.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.logic.TagCollection;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagReconnectionException;
import de.torvatec.connected.lib.routes.Route;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindMateReconnectViewModel extends FindMateFacadeBaseViewModel implements TagRegisterCallbacks {

    private static Logger logger = LoggerFactory.getLogger("app");

    /**
     * A BehaviorRelay replays its latest route to each new subscriber, so a screen that subscribes
     * after FINISH or the error-dialog route was emitted still receives it.
     */
    private BehaviorRelay<Route> navigationEvents = BehaviorRelay.create();

    /**
     * PublishRelays deliver only to current subscribers, so status messages and name pairs emitted
     * before a screen subscribes are lost.
     */
    private PublishRelay<String> statusMessages = PublishRelay.create();

    private PublishRelay<Pair<String, String>> tagPairs = PublishRelay.create();

    private TagCollection tagCollection;
    private BluetoothStatusProvider bluetoothAvailability;
    private String tagId = "";
    /**
     * This container is shared with the caller; clearing it disposes every subscription made here
     * but leaves it able to accept new ones.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    public FindMateReconnectViewModel(SchedulerSource schedulerProvider, FindMateService findMateService,
            io.reactivex.disposables.CompositeDisposable disposables, TagCollection tagCollection,
            BluetoothStatusProvider bluetoothAvailability) {
        super(schedulerProvider, findMateService);
        this.disposables = disposables;
        this.tagCollection = tagCollection;
        this.bluetoothAvailability = bluetoothAvailability;
    }

    @Override
    public void onTagSelected(@NonNull String selectedTagId) {
        // The id is stored before subscribing because reconnectTag and its callbacks read the
        // field when they run, so a later onTagSelected also changes the id that pending callbacks
        // compare against.
        this.tagId = selectedTagId;
        this.disposables.add(super.isReady.subscribe(new Consumer<Boolean>() {

            @Override
            public void accept(Boolean isReady) throws Exception {
                onReady(isReady);
            }

            private void onReady(Boolean isReady) {
                // after init, subscribe on and wait for bluetooth availability.
                subscribeToBluetooth();
                reconnectTag();
            }

        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable error) throws Exception {
                onError(error);
            }

            private void onError(Throwable error) {
                logger.error("Unable to init FindMate reconnect", error);
            }
        }));
    }

    @Override
    public void onCancel() {
        disposables.clear();
    }

    private void subscribeToBluetooth() {
        // Work is subscribed on io2 and observed on mainThread2, so onAvailabilityChanged and the
        // resulting FINISH emission run on the main-thread scheduler.
        disposables.add(bluetoothAvailability.observeState().subscribeOn(schedulerProvider.io2())
                .observeOn(schedulerProvider.mainThread2()).subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean bluetoothAvailable) throws Exception {
                        onAvailabilityChanged(bluetoothAvailable);
                    }

                    public void onAvailabilityChanged(Boolean bluetoothAvailable) {
                        // Only a false value acts; true emissions are ignored.
                        if (!bluetoothAvailable) {
                            onBluetoothDisabled();
                        }
                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable error) throws Exception {
                        onError(error);
                    }

                    public void onError(Throwable error) {
                        logger.error("Unable to listen to bluetooth changes", error);
                    }
                }));
    }

    private void reconnectTag() {
        // The tag is looked up once per call and captured by the callbacks below, so the names
        // they publish come from this lookup. An unknown id throws synchronously before any fetch
        // starts, including when the call comes from onRetry.
        final FindMateTag tag = tagCollection.findTag(tagId);
        if (tag == null) {
            throw new RuntimeException("Cannot reconnect to BluetoothTag (" + tagId
                    + ") because it's not known to the tag collection.");
        }
        disposables.add(baseFindMateFacade.fetchAddress(tagId).subscribeOn(schedulerProvider.io2())
                .observeOn(schedulerProvider.mainThread2()).subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String reconnectAddress) throws Exception {
                        onAddressFetched(reconnectAddress);
                    }

                    public void onAddressFetched(String reconnectAddress) {
                        // Example: with tagId "A", a fetched "A" emits FINISH. A fetched "B" that
                        // is in the collection emits the pair (name of A, name of B); an unknown
                        // "B" emits only A's name on statusMessages.
                        if (tagId.equals(reconnectAddress)) {
                            // reconnected to the expected tag -> finish
                            navigationEvents.accept(Route.FINISH);
                        } else {
                            FindMateTag selectedTag = tagCollection.findTag(reconnectAddress);
                            if (selectedTag == null) {
                                // if the current tag can't be found, simply reuse the initial tag
                                statusMessages.accept(tag.getName());
                            } else {
                                // tag was already registered -> display info
                                tagPairs.accept(new Pair<String, String>(tag.getName(), selectedTag.getName()));
                            }
                            // After fetchImage is called for the other address, reconnectTag
                            // starts a new fetch, which is added to the same disposables. This
                            // repeats until the expected address arrives, an error routes to the
                            // dialog, or onCancel clears the subscriptions.
                            baseFindMateFacade.fetchImage(reconnectAddress);
                            // try reconnecting again
                            reconnectTag();
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onReconnectError(throwable);
                    }

                    public void onReconnectError(Throwable throwable) {
                        // Only a FindMateTagReconnectionException whose error code is
                        // IDENTIFICATION_FAILED republishes the tag name and retries. Other codes
                        // and any other Throwable end in the error dialog.
                        if (throwable instanceof FindMateTagReconnectionException) {
                            FindMateTagReconnectionException exception = (FindMateTagReconnectionException) throwable;
                            logger.error("Reconnection of tag (" + tagId + ") failed!", exception.getFmError());
                            if (com.cyletro.findmate.CommandResult.ErrorCode2.IDENTIFICATION_FAILED == exception.getFmError().getErrorCode()) {
                                // re-use the current tag
                                statusMessages.accept(tag.getName());
                                reconnectTag();
                            } else {
                                navigationEvents.accept(Route.DISPLAY_RECONNECTION_ERROR_DIALOG);
                            }
                        } else {
                            // Errors of other types are logged and lead to the error dialog.
                            logger.error("Reconnection of tag (" + tagId + ") failed!", throwable);
                            navigationEvents.accept(Route.DISPLAY_RECONNECTION_ERROR_DIALOG);
                        }
                    }
                }));
    }

    /**
     * Losing Bluetooth ends the flow with the same FINISH route as a successful reconnect.
     */
    private void onBluetoothDisabled() {
        logger.info("User disabled Bluetooth on his device!");
        navigationEvents.accept(Route.FINISH);
    }

    @Override
    public Observable<Route> getRegistrationState() {
        // The stream getters return the relays themselves typed as Observable. Despite their
        // names, getTagIdStream carries tag names and getErrorStream carries name pairs.
        return navigationEvents;
    }

    @Override
    public Observable<String> getTagIdStream() {
        return statusMessages;
    }

    @Override
    public Observable<Pair<String, String>> getErrorStream() {
        return tagPairs;
    }

    @Override
    public void onRetry() {
        // A retry reuses the current tagId and starts only a fetch. It does not subscribe to
        // Bluetooth again.
        reconnectTag();
    }
}
