/*
 * Connects the app with a JS app through the car data hub. highFive starts a chain of hub writes,
 * hooks two hub channels whose events flow through CarDataEventConsumer back into
 * handleParsedObject, and forwards successful token refreshes. mopUp clears all of these
 * subscriptions at once. Parsed messages the service handles itself are consumed here, and every
 * other type is posted to the event bus, where the observe methods select events by class. All
 * subscriptions share one CompositeDisposable, and the ready flag stops a second setup or teardown
 * from running.
 */
package de.torvatec.connected.lib.a4a.carcloud.communication;

import com.jakewharton.rxrelay2.PublishRelay;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.CarDataEvent;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.carcloud.communication.processing.IJsAppCommunicationJsonParser;
import de.torvatec.connected.lib.a4a.carcloud.event_bus.IJsAppEventBus;
import de.torvatec.connected.lib.a4a.carcloud.model.IJsAppEventBusObject;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.JsComFactoryProvider;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.client_count_changed.JsClientCountChanged;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.hello.JsHello;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.journey_start_response.fail.JsJourneyStartResponseError;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.journey_start_response.success.JsJourneyStartResponseSuccess;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.name.JsName;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.token_request.JsTokenRefreshRequest;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.widget_visibility.JsWidgetVisibility;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.JsOutRegistryModel;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.JsOutTokenModel;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.Success;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JsAppCommunicatorService implements IJsAppCommunicatorService {
    private final UserProfile userProfile;
    final IJsAppCommunicationJsonParser eventParser;
    private final JsComFactoryProvider factoryProvider;
    /**
     * Package-visible so CarDataEventConsumer can add each parse subscription. mopUp clears it
     * rather than disposing it, so it still accepts subscriptions after a later highFive.
     */
    final CompositeDisposable disposables;
    private final IJsAppEventBus eventBus;
    /**
     * Counter behind createMessageId; highFive resets it to 0, and it is incremented before use,
     * so the first id of a session ends in .1.
     */
    private int requestId;
    private final Consumer<CarDataEvent> eventConsumer;
    private final Consumer<Throwable> errorConsumer;
    final Logger logger;
    private final ICdsDataHub cdsDataHub;
    private final int protocolVersion;
    /**
     * Set at construction and replaced by a fresh random UUID on each highFive, so every session's
     * message ids get a new prefix.
     */
    private UUID senderId;
    /**
     * Window for throttleFirst in three of the observe methods; journey start responses are not
     * throttled.
     */
    private final long DEBOUNCE_MILLIS;
    /**
     * Set only after handleInternalSdkCommunication has started its subscriptions, reset by mopUp,
     * and read through isReady.
     */
    private boolean serviceIsReady;
    private final PublishRelay<TokenRefreshResult> tokenRefreshResultRelay;

    public JsAppCommunicatorService(int protocolVersion, PublishRelay<TokenRefreshResult> tokenRefreshResultRelay, ICdsDataHub cdsDataHub, IJsAppEventBus eventBus, UserProfile userProfile, IJsAppCommunicationJsonParser eventParser, JsComFactoryProvider factoryProvider, CompositeDisposable disposables) {
        this.protocolVersion = protocolVersion;
        this.tokenRefreshResultRelay = tokenRefreshResultRelay;
        this.cdsDataHub = cdsDataHub;
        this.eventBus = eventBus;
        this.userProfile = userProfile;
        this.eventParser = eventParser;
        this.factoryProvider = factoryProvider;
        this.disposables = disposables;
        this.logger = LoggerFactory.getLogger("a4a");
        this.DEBOUNCE_MILLIS = 1000;
        this.senderId = UUID.randomUUID();
        // One consumer instance serves both hooked channels.
        this.eventConsumer = new CarDataEventConsumer(this);
        // Logs a failure of either hub hook; in RxJava an error ends that hook's stream, so no
        // further events arrive on it.
        this.errorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to hook cds data hub for carcloud js app com", throwable);
            }
        };
    }

    @Override
    public void highFive(CarContext carContext) {
        // A second highFive while ready does nothing, so the handshake, hooks and token forwarding
        // are never duplicated.
        if (isReady()) {
            this.logger.trace("Already initialized. Nothing to see here...");
            return;
        }
        // The hub is initialized with the car context before any set or hook call below.
        this.cdsDataHub.highFive(carContext);
        // A new sender id and a zeroed counter restart message numbering for this session.
        this.senderId = UUID.randomUUID();
        this.requestId = 0;
        handleInternalSdkCommunication();
        this.serviceIsReady = true;
    }

    @Override
    public void mopUp() {
        if (!isReady()) {
            this.logger.trace("Already uninitialized. Nothing to see here...");
            return;
        }
        // Disposes every hook, handshake request, pending parse and the token forwarding together;
        // none of them is restarted until the next highFive.
        this.disposables.clear();
        this.serviceIsReady = false;
    }

    @Override
    public void sendRouteImportRequest(String url, String name, LatLng finalDestination) {
        CompositeDisposable disposables = this.disposables;
        // The route import payload is written to the API_CARCLOUD channel. The result is only
        // logged and is never reported to the caller.
        Single request = RxJavaInterop.toV2Single(this.cdsDataHub.set(CarData.CarCloud.API_CARCLOUD, this.factoryProvider.getJsRouteImportRequestFactory().make(url, name, finalDestination)));
        Consumer<MapReadyEvent> onSuccess = new Consumer<MapReadyEvent>() {
            @Override
            public void accept(MapReadyEvent mapReadyEvent) {
                logger.debug("ComJS: ROUTE IMPORT REQUEST. Success");
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("ComJS: ROUTE IMPORT REQUEST. Failed", throwable);
            }
        };
        Disposable disposable = request.subscribe(onSuccess, onError);
        disposables.add(disposable);
    }

    @Override
    public rx.Observable<JsWalkingDirections> observeWalkingDirectionUpdates() {
        // throttleFirst passes the first event and drops the rest for the next 1000 ms. For
        // example, events at 0, 400 and 1200 ms deliver only those at 0 and 1200.
        return this.eventBus.observeEvents(JsWalkingDirections.class).throttleFirst(this.DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS);
    }

    @Override
    public rx.Observable<JsWidgetVisibility> observeWidgetVisibilityUpdates() {
        return this.eventBus.observeEvents(JsWidgetVisibility.class).throttleFirst(this.DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS);
    }

    @Override
    public rx.Observable<JsTripSummary> observeTripSummaryUpdates() {
        return this.eventBus.observeEvents(JsTripSummary.class).throttleFirst(this.DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS);
    }

    @Override
    public rx.Observable<Boolean> observeJourneyStartResponseUpdates() {
        // Success and error events are merged without throttling, so each response yields one
        // Boolean, in arrival order.
        rx.Observable successEvents = this.eventBus.observeEvents(JsJourneyStartResponseSuccess.class);
        rx.Observable errorEvents = this.eventBus.observeEvents(JsJourneyStartResponseError.class);
        rx.Observable merged = rx.Observable.merge(successEvents, errorEvents);
        return merged.flatMap(JourneyStartResponseMapper.INSTANCE);
    }

    @Override
    public boolean isReady() {
        return this.serviceIsReady;
    }

    @Override
    public void debugTriggerWalkingHint(boolean showHint) {
        // Builds a walking directions object locally and posts it straight to the event bus
        // without going through the hub. Subscribers of observeWalkingDirectionUpdates see it
        // under the same throttle.
        this.eventBus.post(this.factoryProvider.getJsWalkingDirectionsFactory().make(showHint));
    }

    private final void handleInternalSdkCommunication() {
        // Only the first write is started here; later handshake steps run in success callbacks, so
        // hooks and token forwarding are set up without waiting for the handshake to finish.
        sendJsComStart();
        subscribeToCarCloudJsAppCommunication();
        handleTokenRefreshForwarding();
    }

    // Listens on the car cloud channel (118) and the API registry channel (117).
    private final void subscribeToCarCloudJsAppCommunication() {
        CompositeDisposable compositeDisposable = this.disposables;
        // Hub streams are RxJava 1 types and are converted to RxJava 2 so they can be subscribed
        // with the shared consumers and stored in the RxJava 2 CompositeDisposable.
        Observable carCloudEvents = RxJavaInterop.toV2Observable(this.cdsDataHub.hook(Integer.valueOf(CarData.CarCloud.API_CARCLOUD), 3000));
        carCloudEvents = RxJavaExtensionsKt.observeObservableOnIo(carCloudEvents);
        Disposable carCloudSubscription = carCloudEvents.subscribe(this.eventConsumer, this.errorConsumer);
        compositeDisposable.add(carCloudSubscription);
        compositeDisposable = this.disposables;
        Observable registryEvents = RxJavaInterop.toV2Observable(this.cdsDataHub.hook(Integer.valueOf(CarData.CarCloud.CDS_API_REGISTRY), 3000));
        Observable observeObservableOnIo = RxJavaExtensionsKt.observeObservableOnIo(registryEvents);
        Disposable registrySubscription = observeObservableOnIo.subscribe(this.eventConsumer, this.errorConsumer);
        compositeDisposable.add(registrySubscription);
    }

    /**
     * Called by ParsedEventConsumer for each parsed event. Client count, hello, name and token
     * refresh request messages are handled here and never reach the event bus. Every other type is
     * logged by simple class name and posted, which is how the observe methods and their
     * subscribers receive their events.
     */
    final void handleParsedObject(IJsAppEventBusObject iJsAppEventBusObject) {
        if (iJsAppEventBusObject instanceof JsClientCountChanged) {
            handleClientCountChanged((JsClientCountChanged) iJsAppEventBusObject);
        } else if (iJsAppEventBusObject instanceof JsHello) {
            handleHello((JsHello) iJsAppEventBusObject);
        } else if (iJsAppEventBusObject instanceof JsName) {
            handleName((JsName) iJsAppEventBusObject);
        } else if (iJsAppEventBusObject instanceof JsTokenRefreshRequest) {
            handleTokenRefreshRequest();
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder = stringBuilder.append("Car Cloud message received! Type: ");
            this.logger.debug(stringBuilder.append(iJsAppEventBusObject.getClass().getSimpleName()).toString());
            this.eventBus.post(iJsAppEventBusObject);
        }
    }

    private final void handleClientCountChanged(JsClientCountChanged jsClientCountChanged) {
        int value = jsClientCountChanged.getApiRegistry().getValue();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append("ApiRegistry clientCountChanged message received! Value: ");
        this.logger.debug(stringBuilder.append(value).toString());
        // A count above 1 sends hello again, and a successful hello also sends the token again.
        // For example, value 2 triggers both, while 1 or 0 is only logged.
        if (value > 1) {
            sendJsComHello();
        }
    }

    private final void handleHello(JsHello jsHello) {
        // Only logs the client type and the two versions; no state changes.
        String clientType = jsHello.getCarcloud().getHello().getClientType();
        String mainAppVersion = jsHello.getCarcloud().getHello().getMetaInfo().getMainAppVersion();
        String appVersion = jsHello.getCarcloud().getHello().getMetaInfo().getAppVersion();
        this.logger.debug("Hello message received! Client type: " + clientType + ", mainAppVersion: " + mainAppVersion + ", appVersion: " + appVersion);
    }

    private final void handleName(JsName jsName) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append("ApiRegistry name message received! Name: ");
        this.logger.debug(stringBuilder.append(jsName.getApiRegistry().getName()).toString());
    }

    private final void handleTokenRefreshRequest() {
        this.logger.debug("Token Refresh Request received! Resending token.");
        // Answers the JS app's request by sending a token built from userProfile.
        sendJsComToken();
    }

    // Handshake: start (119), then register (117), then hello and token (118).
    private final void sendJsComStart() {
        CompositeDisposable disposables = this.disposables;
        // Registration follows only a successful start write. On failure the chain stops after a
        // warning, and nothing retries it until mopUp and a new highFive.
        Single request = RxJavaInterop.toV2Single(this.cdsDataHub.set(CarData.CarCloud.API_STARTJSAPP, this.factoryProvider.getJsStartFactory().make()));
        Consumer<MapReadyEvent> onSuccess = new Consumer<MapReadyEvent>() {
            @Override
            public void accept(MapReadyEvent mapReadyEvent) {
                logger.debug("ComJS: 119. Success");
                sendJsComRegister();
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("ComJS: 119. Failed", throwable);
            }
        };
        Disposable disposable = request.subscribe(onSuccess, onError);
        disposables.add(disposable);
    }

    private final void sendJsComRegister() {
        CompositeDisposable disposables = this.disposables;
        // Registers the CustomProperty.API_CARCLOUD value; hello follows only on success.
        Single request = RxJavaInterop.toV2Single(this.cdsDataHub.set(CarData.CarCloud.CDS_API_REGISTRY, this.factoryProvider.getJsApiRegistryFactory().make(JsOutRegistryModel.CustomProperty.API_CARCLOUD)));
        Consumer<MapReadyEvent> onSuccess = new Consumer<MapReadyEvent>() {
            @Override
            public void accept(MapReadyEvent mapReadyEvent) {
                logger.debug("ComJS: 117. Success");
                sendJsComHello();
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("ComJS: 117. Failed", throwable);
            }
        };
        Disposable disposable = request.subscribe(onSuccess, onError);
        disposables.add(disposable);
    }

    private final void sendJsComHello() {
        CompositeDisposable disposables = this.disposables;
        // Each hello takes a new message id. On success the token is sent, so every successful
        // hello, including those caused by client count changes, is followed by a token.
        Single request = RxJavaInterop.toV2Single(this.cdsDataHub.set(CarData.CarCloud.API_CARCLOUD, this.factoryProvider.getJsHelloFactory().make(createMessageId())));
        Consumer<MapReadyEvent> onSuccess = new Consumer<MapReadyEvent>() {
            @Override
            public void accept(MapReadyEvent mapReadyEvent) {
                logger.debug("ComJS: 118, Hello. Success");
                sendJsComToken();
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("ComJS: 118, Hello. Failed", throwable);
            }
        };
        Disposable disposable = request.subscribe(onSuccess, onError);
        disposables.add(disposable);
    }

    private final void sendJsComToken() {
        // The token also takes a new message id, and that id is consumed even when the factory
        // returns null.
        JsOutTokenModel model = this.factoryProvider.getJsTokenFactory().make(this.userProfile, createMessageId());
        // A null model means no token payload could be built, so the send is skipped with only a
        // warning.
        if (model == null) {
            this.logger.warn("ComJS: TOKEN. Unable to create token JSON wrapper");
            return;
        }
        CompositeDisposable disposables = this.disposables;
        Single request = RxJavaInterop.toV2Single(this.cdsDataHub.set(CarData.CarCloud.API_CARCLOUD, model));
        Consumer<MapReadyEvent> onSuccess = new Consumer<MapReadyEvent>() {
            @Override
            public void accept(MapReadyEvent mapReadyEvent) {
                logger.debug("ComJS: 118, Token. Success");
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("ComJS: 118, Token. Failed", throwable);
            }
        };
        Disposable disposable = request.subscribe(onSuccess, onError);
        disposables.add(disposable);
    }

    // Message ids have the form <senderId>.<protocolVersion>.<requestId>.
    private final String createMessageId() {
        // Because the counter is incremented first, ids count 1, 2, 3 and so on. For example,
        // sender id u, protocol version 2 and a counter at 4 give u.2.5.
        this.requestId++;
        String messageId = new StringBuilder().append(this.senderId).append(".").append(this.protocolVersion).append(".").append(this.requestId).toString();
        return messageId;
    }

    // Resends the token to the JS app whenever a token refresh succeeded.
    private final void handleTokenRefreshForwarding() {
        CompositeDisposable disposables = this.disposables;
        // Subscribed once per highFive; the subscription lasts until mopUp clears the disposables.
        PublishRelay<TokenRefreshResult> relay = this.tokenRefreshResultRelay;
        Consumer<TokenRefreshResult> onResult = new Consumer<TokenRefreshResult>() {
            @Override
            public void accept(TokenRefreshResult tokenRefreshResult) {
                // Any result other than Success is ignored, so the JS app keeps whatever token it
                // was last sent.
                if (tokenRefreshResult instanceof Success) {
                    sendJsComToken();
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to handle token refresh", throwable);
            }
        };
        Disposable subscription = relay.subscribe(onResult, onError);
        disposables.add(subscription);
    }
}
