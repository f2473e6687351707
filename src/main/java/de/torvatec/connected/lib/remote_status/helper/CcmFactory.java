/*
 * Builds check control messages from a type code and two descriptions for callers of
 * StatusFactory, and keeps no state between calls.
 */
package de.torvatec.connected.lib.remote_status.helper;

import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;

/**
 * Factory for instantiating check control messages.
 */
public final class CcmFactory implements StatusFactory {

    public CcmFactory() {
    }

    @Override
    public CheckControlMessage createStatus(int ccmType, String ccmDescriptionShort, String ccmDescriptionLong) {
        // The long description is passed before the short one, and the second argument is left
        // null.
        CheckControlMessage checkControlMessage = new CheckControlMessage(ccmType, null, ccmDescriptionLong, ccmDescriptionShort);
        return checkControlMessage;
    }

}
