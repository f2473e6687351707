package com.velmeto.api.services;

/** A geocoder query failed for an I/O reason (no network, service unreachable). */
public class QueryIOException extends Exception {
    public QueryIOException(String message) {
        super(message);
    }
}
