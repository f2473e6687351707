// Stand-in for the device's SIM secure element behind the Open Mobile API (org.simalliance.openmobileapi),
// which is part of a device, not of a registry. The app only looks this class up by name to learn
// that the device has a SIM secure element; the DeviceAgent stand-in talks to the SIM through it.
// The SIM has an 84-character ID and one installed applet, the digital key applet
// (A000000604536D6172744B6579000101): selecting it answers 9000, any other AID 6A82. Each APDU sent
// on an open channel is answered from the SIM's table, or with 9000. A test's own call may set the
// table, the ID and the installed applets, and read the commands the SIM received; reset() puts the SIM back as it was.
package org.simalliance.openmobileapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SEService {
    private static final String DIGITAL_KEY_AID = "A000000604536D6172744B6579000101";
    private static final String SIM_ID = "507A9A8BE3D145A86DAA9644B28BF42A8DC0720D8BAEABDF0406C393692BF082AD9A67FEFA847DE87753";

    private static final Set<String> applets = new HashSet<>();
    private static final Map<String, String> answers = new HashMap<>();
    private static final List<String> received = new ArrayList<>();
    private static String secureElementId;

    static {
        reset();
    }

    private SEService() {
    }

    public static synchronized void reset() {
        applets.clear();
        applets.add(DIGITAL_KEY_AID);
        answers.clear();
        received.clear();
        secureElementId = SIM_ID;
    }

    public static synchronized void setSecureElementId(String id) {
        secureElementId = id;
    }

    public static synchronized String getSecureElementId() {
        return secureElementId;
    }

    public static synchronized void removeApplet(String aid) {
        applets.remove(aid.toUpperCase(Locale.ROOT));
    }

    /** The SIM answers the command, given in hex, with the response, given in hex. */
    public static synchronized void setAnswer(String commandHex, String responseHex) {
        answers.put(commandHex.toUpperCase(Locale.ROOT), responseHex.toUpperCase(Locale.ROOT));
    }

    /** The commands sent to the SIM since the last reset, in hex, oldest first. */
    public static synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public static synchronized byte[] select(String aid) {
        return applets.contains(aid.toUpperCase(Locale.ROOT)) ? new byte[] {(byte) 0x90, 0} : new byte[] {0x6A, (byte) 0x82};
    }

    public static synchronized byte[] transmit(byte[] command) {
        StringBuilder hex = new StringBuilder();
        for (byte b : command) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        received.add(hex.toString());
        String answer = answers.get(hex.toString());
        if (answer == null) {
            return new byte[] {(byte) 0x90, 0};
        }
        byte[] bytes = new byte[answer.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(answer.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
