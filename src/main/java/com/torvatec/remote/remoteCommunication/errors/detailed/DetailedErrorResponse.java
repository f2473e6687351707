/*
 * Adds nothing to ErrorResponse; parsing and getters are all inherited.
 */
package com.torvatec.remote.remoteCommunication.errors.detailed;

import com.torvatec.remote.remoteCommunication.errors.ErrorResponse;

public class DetailedErrorResponse extends ErrorResponse {
}
