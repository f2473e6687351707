package com.sysalio.connected.core.services.accessory.bcl.packet;

import java.nio.ByteBuffer;

/**
 * Decoder for BCL DataAck packets.
 * 
 * 
 * 
 */
public class DataAck {

    /**
     * The bytes accepted offset.
     */
    private static int BYTES_ACCEPTED_OFFSET = 0;

    /**
     * Returns the bytes accepted field of the packet. Note that this method assumes that the first index holds the
     * bytes accepted field.
     * 
     * @param datagram
     *            the datagram, which contains a bytes accepted value
     * @return the bytes accepted
     */
    public static final int decodeAcceptedBytes(byte[] datagram) {
        // Reads big-endian bytes 0 to 3. The offset is not shifted for an SOP prefix, so the array
        // must start at this field. Arrays under 4 bytes make wrap throw
        // IndexOutOfBoundsException.
        return ByteBuffer.wrap(datagram, BYTES_ACCEPTED_OFFSET, Packet.INT_LEN).getInt();
    }
}
