package com.sysalio.connected.internal.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Scanner;

/**
 * Utility class for conversions of MAC addresses.
 * 
 */
public class MacAddressHelper {
    private static final Logger sLogger = Logger.getLogger("connected.library.util");

    /**
     * Converts a MAC address string to an UInt64 represented as byte array in the specified
     * endianness mode. The passed string has to be in the specified format, otherwise an
     * IllegalArgumentException is thrown.
     * 
     * @param pMacAddress The MAC address as String. The format is
     *            "xx:xx:xx:xx:xx:xx".
     * @param pOrder The endianness mode.
     * @return A byte array with the length of 8 bytes.
     */
    public static byte[] macToUInt64AsByteArray(final String pMacAddress, final ByteOrder pOrder) {

        // A null address yields eight zero bytes rather than an exception.
        long bigEndianValue = 0L;

        if (pMacAddress != null) {
            Scanner scanner = new Scanner(pMacAddress);
            scanner.useDelimiter(":");

            // Exactly six groups are read: fewer throw IllegalArgumentException, extra groups are
            // ignored. Each group is parsed as hex and only its low byte is kept, and a group that
            // is not hex throws NumberFormatException.
            for (int i = 0; i < 6; ++i) {
                if (scanner.hasNext()) {
                    // the i-th address byte goes to byte position i + 2 of the value
                    bigEndianValue = ((0xFF & Long.decode("0x" + scanner.next())) << (i + 2) * 8)
                            | bigEndianValue;
                } else {
                    throw new IllegalArgumentException(
                            "address string not in mac format (expected \"00:11:22:AA:BB:CC\")");
                }
            }
        }
        sLogger.d(String.format("mac: %s -> 0x%08X", pMacAddress, bigEndianValue));

        // Example: 00:11:22:AA:BB:CC gives 0xCCBBAA2211000000. BIG_ENDIAN lays this out as CC BB
        // AA 22 11 00 00 00, and LITTLE_ENDIAN as 00 00 00 11 22 AA BB CC.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(pOrder);
        buffer.putLong(bigEndianValue);
        byte[] ret = buffer.array();

        String byteArray = "";
        for (int i = 0; i < ret.length; ++i) {
            byteArray += String.format("0x%X", ret[i]);
        }
        sLogger.d("byte array: " + byteArray);

        return ret;
    }
}
