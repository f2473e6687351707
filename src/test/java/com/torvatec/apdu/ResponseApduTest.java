/*
 * Checks how ResponseApdu splits a response into a payload and a trailing two-byte status word.
 * The response can come from the byte array or, when the array is empty, from the hex string; both
 * forms must give equal objects.
 */
package com.torvatec.apdu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResponseApduTest {

    @Test
    public void readsStatusWordAndDataFromHex() {
        // The hex is trimmed and read in either case: " 0a0B9000 " gives payload 0A 0B, status
        // 0x9000, and payload value 0x0A0B.
        ResponseApdu response = new ResponseApdu(new byte[0], " 0a0B9000 ");

        assertTrue(response.isSuccess());
        assertEquals(0x9000, response.getStatusWord());
        assertArrayEquals(new byte[] {0x0A, 0x0B}, response.getPayload());
        assertEquals(0x0A0BL, response.getPayloadLong());
    }

    @Test
    public void readsStatusWordAndDataFromBytes() {
        ResponseApdu response = new ResponseApdu(new byte[] {(byte) 0xA7, 0x6A, (byte) 0x82}, "");

        assertFalse(response.isSuccess());
        assertEquals(0x6A82, response.getStatusWord());
        assertArrayEquals(new byte[] {(byte) 0xA7}, response.getPayload());
        // Built from bytes or from the same hex, the two responses are equal.
        assertEquals(new ResponseApdu(new byte[0], "A76A82"), response);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesHexWithOtherCharacters() {
        new ResponseApdu(new byte[0], "90ZZ");
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAResponseShorterThanItsStatusWord() {
        // A single byte cannot hold the two status bytes.
        new ResponseApdu(new byte[] {(byte) 0x90}, "");
    }
}
