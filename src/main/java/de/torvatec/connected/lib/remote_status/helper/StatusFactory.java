package de.torvatec.connected.lib.remote_status.helper;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;

/**
 * Abstraction interface for a factory of check control messages.
 */
public interface StatusFactory {

    /**
     * Creates a {@link CheckControlMessage} according to parameters.
     * @param ccmType Type of the status.
     * @param ccmDescriptionShort Short version of the description of the status.
     * @param ccmDescriptionLong Long version of the description of the status.
     * @return A new instance of a check control message.
     */
    CheckControlMessage createStatus (int ccmType, @NonNull String ccmDescriptionShort, @NonNull String ccmDescriptionLong);

}
