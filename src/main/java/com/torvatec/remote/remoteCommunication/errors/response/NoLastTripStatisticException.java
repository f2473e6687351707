package com.torvatec.remote.remoteCommunication.errors.response;

import com.torvatec.remote.remoteCommunication.network.errors.ApiException;

/**
 * The backend answered the last trip request without a statistic.
 */
public class NoLastTripStatisticException extends ApiException {
}
