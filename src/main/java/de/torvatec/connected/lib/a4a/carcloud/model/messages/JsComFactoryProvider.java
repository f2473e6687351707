/*
 * Gathers six message factories in one immutable holder. The constructor receives every factory at
 * once, and each getter hands back the very instance that was passed in. Code that builds outgoing
 * or incoming JS messages can therefore fetch any factory from this single shared object.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.IJsWalkingDirectionsFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.factory.IJsHelloFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.factory.IJsApiRegistryFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.factory.IJsRouteImportRequestFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.factory.IJsStartFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.factory.IJsTokenFactory;

/** Provides instances of {@link IJsApiRegistryFactory}, {@link IJsTokenFactory} and  {@link IJsStartFactory}. */
public final class JsComFactoryProvider {

	/**
	 * Every field is final and assigned only in the constructor, so the set of factories cannot
	 * change after creation.
	 */
	private final IJsApiRegistryFactory jsApiRegistryFactory;

	private final IJsHelloFactory jsHelloFactory;

	private final IJsTokenFactory jsTokenFactory;

	private final IJsStartFactory jsStartFactory;

	private final IJsWalkingDirectionsFactory jsWalkingDirectionsFactory;

	private final IJsRouteImportRequestFactory jsRouteImportRequestFactory;

	/**
	 * Arguments are stored as given, with no null check; a null argument surfaces later as null
	 * from its getter instead of failing here.
	 */
	public JsComFactoryProvider(
			IJsApiRegistryFactory jsApiRegistryFactory,
			IJsHelloFactory jsHelloFactory,
			IJsTokenFactory jsTokenFactory,
			IJsStartFactory jsStartFactory,
			IJsWalkingDirectionsFactory jsWalkingDirectionsFactory,
			IJsRouteImportRequestFactory jsRouteImportRequestFactory) {
		this.jsApiRegistryFactory = jsApiRegistryFactory;
		this.jsHelloFactory = jsHelloFactory;
		this.jsTokenFactory = jsTokenFactory;
		this.jsStartFactory = jsStartFactory;
		this.jsWalkingDirectionsFactory = jsWalkingDirectionsFactory;
		this.jsRouteImportRequestFactory = jsRouteImportRequestFactory;
	}

	/**
	 * Getters do no work and return the same instance on every call, so any state inside a factory
	 * is shared by all callers.
	 */
	public IJsApiRegistryFactory getJsApiRegistryFactory() {
		return jsApiRegistryFactory;
	}

	public IJsHelloFactory getJsHelloFactory() {
		return jsHelloFactory;
	}

	public IJsTokenFactory getJsTokenFactory() {
		return jsTokenFactory;
	}

	public IJsStartFactory getJsStartFactory() {
		return jsStartFactory;
	}

	public IJsWalkingDirectionsFactory getJsWalkingDirectionsFactory() {
		return jsWalkingDirectionsFactory;
	}

	public IJsRouteImportRequestFactory getJsRouteImportRequestFactory() {
		return jsRouteImportRequestFactory;
	}

}
