package com.torvatec.remote.remoteCommunication.errors;

/**
 * Error body of a 401 response, whatever error class the call asked for.
 */
public class AuthenticationErrorResponse extends ErrorResponse {
}
