package com.velmeto.api.services;

public interface OnMapNotInstalledListener {
    /** @param mapProvider the message naming the map app that is missing */
    void onMapNotInstalled(String mapProvider);
}
