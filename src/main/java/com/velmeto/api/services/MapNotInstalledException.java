package com.velmeto.api.services;

/** No installed app can show the route; the message names the missing map app. */
public class MapNotInstalledException extends Exception {
    public MapNotInstalledException(String message) {
        super(message);
    }
}
