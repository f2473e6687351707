package de.torvatec.connected.lib.gear_watch.parser;

import com.google.gson.Gson;

import de.torvatec.connected.lib.gear_watch.request.GearRequest;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the GearCommandEncoder to decode/encode String-based GearCommands from/into GearRequest and GearResponse instances.
 * It uses a specified ByteStringConverter to properly handle byte-array data in and out.
 *
 */
public class GearParser implements GearCommandEncoder {

    private static final Logger log = LoggerFactory.getLogger("console");

    private ByteStringConverter converter;
    private Gson serializer;

    /**
     * Instantiate this parser class.
     * @param converter byte stream converter
     * @param serializer GSON serialization engine
     */
    public GearParser(final ByteStringConverter converter, final Gson serializer) {
        this.converter = converter;
        this.serializer = serializer;
    }

    @Override
    public GearRequest parseRequest(byte[] data) {
        // The bytes are decoded to text first, and the converter decides the charset.
        final String actualRequest = converter.decode(data);

        // The full request and response text is logged at debug level.
        log.debug("Request parsed: " + actualRequest);
        // Gson returns null for null or empty JSON, so callers must allow a null request.
        GearRequest request = serializer.fromJson(actualRequest, GearRequest.class);
        return request;
    }

    @Override
    public byte[] serializeResponse(GearResponse response) {
        String jsonResponse = serializer.toJson(response);

        log.debug("Response parsed: " + jsonResponse);
        // Encoding must mirror decode so both directions use the same charset.
        byte[] result = converter.encode(jsonResponse);
        return result;
    }
}
