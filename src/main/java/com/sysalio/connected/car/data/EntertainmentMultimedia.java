/*
 * Immutable record of the track now playing: title, artist and album strings plus the audio
 * source. Every field is public and final, so callers read values directly and a value never
 * changes once built.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class EntertainmentMultimedia extends BaseCarDataValue {

    public enum AudioSource {
        A4A,
        AUX_IN,
        BROWSER,
        CD,
        DAB,
        DVD,
        GONG,
        HARD_DISK,
        IPOD,
        MICROPHONE,
        MINI_DISC,
        MPEG,
        PARK_DISTANCE_CONTROL,
        RADIO,
        SAT_NAV,
        TELEPHONE,
        TV,
        TV_DIGIAL,
        USB,
        VIDEO,
        VOICE_RECOGNITION,
        VOICE_RECORD
    }

    public final String title;
    public final String artist;
    public final String album;
    public final AudioSource source;

    /**
     * Stores each reference as given, with no checks, so any of the four may be null.
     */
    public EntertainmentMultimedia(String title, String artist, String album, AudioSource source) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.source = source;
    }
}
