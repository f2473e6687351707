/*
 * Supplies the pieces of the JS app communication stack: an event bus, a JSON parser, six message
 * factories and the protocol version read from Android resources. The six factories are passed to
 * createComFactoryProvider, which bundles them into one JsComFactoryProvider. That provider, the
 * parser, the event bus, the protocol version and other collaborators supplied by the caller then
 * go to createCommunicatorService to build the service. Dagger factory classes such as
 * ProvidesJsAppEventBusFactory call these methods and reject a null result. Each method also marks
 * a coverage probe in a boolean array that is created on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.communication.JsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.communication.processing.IJsAppCommunicationJsonParser;
import de.torvatec.connected.lib.a4a.carcloud.communication.processing.JsAppCommunicationJsonParser;
import de.torvatec.connected.lib.a4a.carcloud.event_bus.IJsAppEventBus;
import de.torvatec.connected.lib.a4a.carcloud.event_bus.JsAppEventBus;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.JsComFactoryProvider;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.IJsWalkingDirectionsFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.JsWalkingDirectionsFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.factory.IJsHelloFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.factory.JsHelloFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.factory.IJsApiRegistryFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.factory.JsApiRegistryFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.factory.IJsRouteImportRequestFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.factory.JsRouteImportRequestFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.factory.IJsStartFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.factory.JsStartFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.factory.IJsTokenFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.factory.JsTokenFactory;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.auth.model.UserProfile;

public class JsAppModule {
    /**
     * Coverage probe flags, filled on first use by $jacocoInit. It has 12 slots, and indices 0 to
     * 11 are set by the constructor and the methods below.
     */
    private static transient boolean[] $jacocoData;

    public JsAppModule() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        arr_b[0] = true;
    }

    /**
     * Each call builds a new JsAppEventBus and nothing is cached here, so whether callers share
     * one bus depends on how the caller scopes the result.
     */
    public IJsAppEventBus createEventBus() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        IJsAppEventBus iJsAppEventBus = new JsAppEventBus();
        arr_b[1] = true;
        return iJsAppEventBus;
    }

    /**
     * A new parser is created on every call and returned as its interface type.
     */
    public IJsAppCommunicationJsonParser createJsonParser() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        IJsAppCommunicationJsonParser iJsAppCommunicationJsonParser = new JsAppCommunicationJsonParser();
        arr_b[2] = true;
        return iJsAppCommunicationJsonParser;
    }

    public IJsHelloFactory createHelloFactory() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        IJsHelloFactory iJsHelloFactory = new JsHelloFactory();
        arr_b[3] = true;
        return iJsHelloFactory;
    }

    public IJsTokenFactory createTokenFactory() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        IJsTokenFactory iJsTokenFactory = new JsTokenFactory();
        arr_b[4] = true;
        return iJsTokenFactory;
    }

    public IJsStartFactory createStartFactory() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        IJsStartFactory iJsStartFactory = new JsStartFactory();
        arr_b[5] = true;
        return iJsStartFactory;
    }

    public IJsRouteImportRequestFactory createRouteImportRequestFactory() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        IJsRouteImportRequestFactory iJsRouteImportRequestFactory = new JsRouteImportRequestFactory();
        arr_b[6] = true;
        return iJsRouteImportRequestFactory;
    }

    public IJsWalkingDirectionsFactory createWalkingDirectionsFactory() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        IJsWalkingDirectionsFactory iJsWalkingDirectionsFactory = new JsWalkingDirectionsFactory();
        arr_b[7] = true;
        return iJsWalkingDirectionsFactory;
    }

    public IJsApiRegistryFactory createApiRegistryFactory() {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        IJsApiRegistryFactory iJsApiRegistryFactory = new JsApiRegistryFactory();
        arr_b[8] = true;
        return iJsApiRegistryFactory;
    }

    /**
     * Passes the six factories unchanged and in the same order to JsComFactoryProvider. Each
     * parameter has a distinct interface type, so a misordered argument fails to compile rather
     * than being silently swapped.
     */
    public JsComFactoryProvider createComFactoryProvider(IJsApiRegistryFactory iJsApiRegistryFactory, IJsHelloFactory iJsHelloFactory, IJsTokenFactory iJsTokenFactory, IJsStartFactory iJsStartFactory, IJsWalkingDirectionsFactory iJsWalkingDirectionsFactory, IJsRouteImportRequestFactory iJsRouteImportRequestFactory) {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        JsComFactoryProvider jsComFactoryProvider = new JsComFactoryProvider(iJsApiRegistryFactory, iJsHelloFactory, iJsTokenFactory, iJsStartFactory, iJsWalkingDirectionsFactory, iJsRouteImportRequestFactory);
        arr_b[9] = true;
        return jsComFactoryProvider;
    }

    /**
     * Static, so it can be called without a module instance, as
     * ProvidesCarCloudJsAppCommunicationProtocolVersionFactory does. It reads the integer resource
     * CAR_CLOUD_JS_APP_COMMUNICATION_PROTOCOL_VERSION and boxes it. Resources.getInteger throws
     * Resources.NotFoundException if the id cannot be resolved.
     */
    public static Integer provideProtocolVersion(Resources resources) {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        Integer protocolVersion = resources.getInteger(R.integer.CAR_CLOUD_JS_APP_COMMUNICATION_PROTOCOL_VERSION);
        arr_b[10] = true;
        return protocolVersion;
    }

    /**
     * Forwards all eight arguments in order to the JsAppCommunicatorService constructor and
     * returns the result as IJsAppCommunicatorService. The token refresh relay and the
     * CompositeDisposable are supplied by the caller, not created here.
     */
    public IJsAppCommunicatorService createCommunicatorService(Integer protocolVersion, com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult> tokenRefreshResults, ICdsDataHub iCdsDataHub, IJsAppEventBus iJsAppEventBus, UserProfile userProfile, IJsAppCommunicationJsonParser iJsAppCommunicationJsonParser, JsComFactoryProvider jsComFactoryProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        boolean[] arr_b = JsAppModule.$jacocoInit();
        JsAppCommunicatorService jsAppCommunicatorService = new JsAppCommunicatorService(protocolVersion, tokenRefreshResults, iCdsDataHub, iJsAppEventBus, userProfile, iJsAppCommunicationJsonParser, jsComFactoryProvider, compositeDisposable);
        arr_b[11] = true;
        return jsAppCommunicatorService;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] arr_b;
        boolean[] arr_b2 = $jacocoData;
        if (arr_b2 != null) {
            return arr_b2;
        }
        // Requests 12 probe slots for this class name. The count must stay one above the highest
        // index used in this class, or a probe write would go out of bounds.
        $jacocoData = arr_b = org.jacoco.agent.rt.internal.Offline.getProbes(6192135709872795825L, "de/torvatec/connected/lib/dependency_injection/modules/JsAppModule", 12);
        return arr_b;
    }
}
