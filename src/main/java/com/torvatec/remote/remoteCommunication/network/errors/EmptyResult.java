package com.torvatec.remote.remoteCommunication.network.errors;

/**
 * The server has nothing for the request (HTTP 404).
 */
public class EmptyResult extends RuntimeException {
}
