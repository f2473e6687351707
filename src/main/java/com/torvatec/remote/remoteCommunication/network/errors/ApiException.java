package com.torvatec.remote.remoteCommunication.network.errors;

import com.torvatec.remote.remoteCommunication.errors.ErrorResponse;

/**
 * A failed call's error body, with the HTTP status code; each endpoint's error class extends it.
 */
public class ApiException extends ErrorResponse {
}
