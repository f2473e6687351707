/*
 * Contract that converts one status response from the update API into the library's RsuRequest
 * model.
 */
package de.torvatec.connected.lib.remote_software_update.models.factories;

import de.torvatec.connected.lib.apis.rsu.models.RsuStatusResponse;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;

public interface RsuRequestCreator {
    RsuRequest createRsuRequest(RsuStatusResponse rsuStatusResponse);
}
