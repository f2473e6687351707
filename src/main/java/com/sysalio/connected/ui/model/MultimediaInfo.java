package com.sysalio.connected.ui.model;

/**
 * What the application plays: title, artist and album.
 */
public class MultimediaInfo {

    public String title;

    public String artist;

    public String album;
}
