/*
 * Error type for charging profile calls, adding no members to ApiException.
 */
package com.torvatec.remote.remoteCommunication.charging;

import com.torvatec.remote.remoteCommunication.network.errors.ApiException;

public class ChargingProfileError extends ApiException {
}
