package de.torvatec.connected.lib.share_live_trip;

/**
 * One-off events the share trip screen reacts to: sharing the web link, asking before sharing is
 * stopped, the error messages and closing the screen.
 */
public enum ShareTripEvent {
    SHARE_LIVE_TRIP,
    SHOW_STOP_SHARING_LIVE_TRIP_CONFIRMATION_DIALOG,
    SHOW_ERROR_MESSAGE_FOR_CREATING_WEBLINK,
    SHOW_ERROR_MESSAGE_FOR_UPDATING_SHARING_STATUS,
    SHOW_ERROR_MESSAGE_FOR_STOPPING_LIVE_SHARING,
    FINISH
}
