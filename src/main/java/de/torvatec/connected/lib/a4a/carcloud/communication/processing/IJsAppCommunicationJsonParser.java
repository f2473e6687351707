package de.torvatec.connected.lib.a4a.carcloud.communication.processing;

import de.torvatec.connected.lib.a4a.carcloud.model.IJsAppEventBusObject;

import io.reactivex.Single;

public interface IJsAppCommunicationJsonParser {

	/**
	 * Any Object is accepted here; the parsed event bus object comes back wrapped in Single.
	 */
	Single<IJsAppEventBusObject> parseCarCloudMessage(Object carCloudMessage);

}
