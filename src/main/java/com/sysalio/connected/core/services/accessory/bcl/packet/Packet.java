package com.sysalio.connected.core.services.accessory.bcl.packet;

import android.annotation.SuppressLint;

import java.nio.ByteBuffer;

/**
 * Encoder and decoder for BCL packets.
 * 
 * 
 */
public final class Packet {

    /**
     * SOP bytes. Optional.
     */
    private static final int SOP = 0xCAFEC0DE;

    /** Number of bytes per short value. */
    public static final int SHORT_LEN = 2;

    /** Number of bytes per int value. */
    static final int INT_LEN = 4;

    /**
     * Header size.
     */
    public static final int HDR_SIZE = SHORT_LEN + SHORT_LEN + SHORT_LEN + SHORT_LEN;

    /**
     * Data field offset.
     */
    private static final int DATA_OFFSET = SHORT_LEN + SHORT_LEN + SHORT_LEN + SHORT_LEN;

    /**
     * DataLen field offset.
     */
    private static final int DATALEN_OFFSET = SHORT_LEN + SHORT_LEN + SHORT_LEN;

    /**
     * Destination field offset.
     */
    private static final int DESTPORT_OFFSET = SHORT_LEN + SHORT_LEN;

    /**
     * Source field offset.
     */
    private static final int SRCPORT_OFFSET = SHORT_LEN;

    /**
     * Command field offset.
     */
    private static final int COMMAND_OFFSET = 0;

    /**
     * The command field.
     */
    public Command mCommand;

    /**
     * The sourcePort field.
     */
    public short mSrcPort;

    /**
     * The destPort field.
     */
    public short mDestPort;

    /**
     * The dataLen field.
     */
    public short mDataLen;

    /**
     * The data field.
     */
    public byte[] mData;

    /**
     * Decode the SOP offset. The returned offset has to be added to all other fieldd offsets. No checks are performed.
     * 
     * @param datagram
     *            the datagram
     * @return the offset for all other fields of the packet
     */
    public static int decodeSopOffset(byte[] datagram) {
        // When the first 4 bytes equal SOP, every header field shifts by 4; otherwise the offset
        // is 0. The array needs at least 4 bytes even when no marker is present.
        return (ByteBuffer.wrap(datagram, 0, Packet.INT_LEN).getInt() != SOP) ? 0 : INT_LEN;
    }

    /**
     * Returns the command field of the packet.
     * 
     * @param datagram
     *            the datagram, which contains the command field
     * @return a {@link Command}
     */
    public static Command decodeCommand(byte[] datagram) {
        // The short is sign-extended before matching, so only positive codes can match. Unknown
        // codes give null from Command.init.
        return Command.init(ByteBuffer.wrap(datagram, decodeSopOffset(datagram) + COMMAND_OFFSET, Packet.SHORT_LEN)
                .getShort());
    }

    /**
     * Returns the source field of the header. Note that this method assumes that the second index holds the source
     * field.
     * 
     * @param datagram
     *            the datagram, which contains the source port
     * @return the source port
     */
    public static short decodeSrcPort(byte[] datagram) {
        // Big-endian, read after the optional 4-byte SOP prefix, e.g. bytes 2-3, or 6-7 with the
        // prefix.
        return ByteBuffer.wrap(datagram, decodeSopOffset(datagram) + SRCPORT_OFFSET, Packet.SHORT_LEN).getShort();
    }

    /**
     * Returns the destination field of the header. Note that this method assumes that the third index holds the
     * destination field.
     * 
     * @param datagram
     *            the datagram, which contains the destination port
     * @return the destination port
     */
    public static short decodeDestPort(byte[] datagram) {
        return ByteBuffer.wrap(datagram, decodeSopOffset(datagram) + DESTPORT_OFFSET, Packet.SHORT_LEN).getShort();
    }

    /**
     * Returns the length field of the header. Note that this method assumes that the fourth index holds the length
     * field.
     * 
     * @param datagram
     *            the datagram, which contains the data length
     * @return the data length
     */
    public static short decodeDataLen(byte[] datagram) {
        return ByteBuffer.wrap(datagram, decodeSopOffset(datagram) + DATALEN_OFFSET, Packet.SHORT_LEN).getShort();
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
        // The first number printed is the SOP offset, either 0 or 4.
        return String.format("BCL[%d:%s:src=%d:dst=%d:len=%d]", decodeSopOffset(datagram),
                String.valueOf(decodeCommand(datagram)), decodeSrcPort(datagram), decodeDestPort(datagram),
                decodeDataLen(datagram));
    }

    /**
     * Encode a packet.
     * 
     * @param command
     *            the command
     * @param srcPort
     *            the source port
     * @param destPort
     *            the destination port
     * @param dataLen
     *            the data length
     * @param data
     *            the data
     * @return the encoded packet
     */
    public static byte[] encode(final Command command, final short srcPort, final short destPort, final short dataLen,
            final byte[] data) {
        // Size is the 8-byte header plus the payload, e.g. dataLen 10 gives 18 bytes. dataLen must
        // be 0 to 32767. A negative value either fails allocation or leaves no room for the header
        // writes.
        ByteBuffer buffer = ByteBuffer.allocate(Packet.HDR_SIZE + dataLen);

        // encode never writes SOP, so output always starts with the command code. All codes fit in
        // a short.
        buffer.putShort((short) command.mCode);
        buffer.putShort(srcPort);
        buffer.putShort(destPort);
        buffer.putShort(dataLen);
        // With dataLen 0, data is never read and may be null. Otherwise data must hold at least
        // dataLen bytes; bytes beyond that are left out.
        if (dataLen > 0) {
            buffer.put(data, 0, dataLen);
        }

        // allocate backs the buffer with an array of exactly HDR_SIZE + dataLen bytes, so the
        // whole array is the packet.
        return buffer.array();
    }
}
