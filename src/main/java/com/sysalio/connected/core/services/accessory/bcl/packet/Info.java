package com.sysalio.connected.core.services.accessory.bcl.packet;

import android.annotation.SuppressLint;

import java.nio.ByteBuffer;

/**
 * Decoder for BCL Info packets.
 * 
 * 
 */
public class Info {
    /**
     * Offset for version field.
     */
    private static int VERSION_OFFSET = 0;

    /**
     * Offset for instanceId field.
     */
    private static int INSTANCE_ID_OFFSET = VERSION_OFFSET + Packet.SHORT_LEN;

    /**
     * Offset for buffersize field.
     */
    private static int BUFSIZE_OFFSET = INSTANCE_ID_OFFSET + Packet.SHORT_LEN;

    /**
     * Returns the version field of the packet. Note that this method assumes that the first index holds the version
     * field.
     * 
     * @param datagram
     *            the datagram, which contains a version
     * @return the version
     */
    public static short decodeVersion(byte[] datagram) {
        // Layout read by this class, all big-endian: version at bytes 0-1, instance id at 2-3,
        // buffer size at 4-7. Offsets ignore any SOP prefix, so the array must start at the Info
        // payload.
        return ByteBuffer.wrap(datagram, VERSION_OFFSET, Packet.SHORT_LEN).getShort();
    }

    /**
     * Returns the instance id field of the packet. Note that this method assumes that second index holds the instance
     * id field.
     * 
     * @param datagram
     *            the datagram, which contains a instance id
     * @return the instance id
     */
    public static short decodeInstanceId(byte[] datagram) {
        return ByteBuffer.wrap(datagram, INSTANCE_ID_OFFSET, Packet.SHORT_LEN).getShort();
    }

    /**
     * Returns the buffer size field of the packet. Note that this method assumes that third index holds the buffer size
     * field.
     * 
     * @param datagram
     *            the datagram, which contains a buffer size
     * @return the buffer size
     */
    public static int decodeBuffersize(byte[] datagram) {
        // Needs at least 8 bytes. A shorter array makes wrap throw IndexOutOfBoundsException.
        return ByteBuffer.wrap(datagram, BUFSIZE_OFFSET, Packet.INT_LEN).getInt();
    }

    /**
     * Generates the human readable packet info for the given datagram.
     * 
     * @param datagram
     *            the datagram
     * @return the packet information
     */
    @SuppressLint("DefaultLocale")
    public static String getPacketInfo(byte[] datagram) {
        // Shorts are signed, so a version at or above 0x8000 prints negative with %d. With %X a
        // negative short prints as 16 bits, e.g. -1 gives "0x0FFFF", and 0x12 gives "0x012".
        return String.format("BCL[INFO:version=%d:instanceId=0x0%X:buflen=%d]", decodeVersion(datagram),
                decodeInstanceId(datagram), decodeBuffersize(datagram));
    }
}
