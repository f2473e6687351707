package de.torvatec.connected.lib.gear_watch.parser;

import de.torvatec.connected.lib.gear_watch.request.GearRequest;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;

/** Reads the watch's requests from the bytes it sends and writes responses for it. */
public interface GearCommandEncoder {
    GearRequest parseRequest(byte[] data);

    byte[] serializeResponse(GearResponse response);
}
