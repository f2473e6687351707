package de.torvatec.connected.lib.a4a.carcloud.communication.processing;

import de.torvatec.connected.lib.a4a.carcloud.model.IJsAppEventBusObject;

import f.a.w;

public interface IJsAppCommunicationJsonParser {

	/**
	 * Any Object is accepted here; the parsed event bus object comes back wrapped in w.
	 */
	w<IJsAppEventBusObject> parseCarCloudMessage(Object carCloudMessage);

}
