/*
 * Builds, once at class load, a table that turns a ShareTripEvent ordinal into a small fixed case
 * number, so code can switch over events with a plain int switch.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import de.torvatec.connected.lib.share_live_trip.ShareTripEvent;

// Maps each ShareTripEvent ordinal to the case number used when switching on the event.
public final class ShareTripWhenMappings {
    public static final int[] $SwitchMap$de$bmw$connected$lib$share_live_trip$ShareTripEvent;

    static {
        // Sized by values().length, so every ordinal indexes safely. Any event not assigned below
        // keeps 0, which matches none of cases 1 to 6 and falls to the switch's default.
        $SwitchMap$de$bmw$connected$lib$share_live_trip$ShareTripEvent = new int[ShareTripEvent.values().length];
        // Case numbers follow the order of these lines, not the ordinals: FINISH gives 1 and
        // SHOW_ERROR_MESSAGE_FOR_CREATING_WEBLINK gives 6.
        $SwitchMap$de$bmw$connected$lib$share_live_trip$ShareTripEvent[ShareTripEvent.FINISH.ordinal()] = 1;
        $SwitchMap$de$bmw$connected$lib$share_live_trip$ShareTripEvent[ShareTripEvent.SHARE_LIVE_TRIP.ordinal()] = 2;
        $SwitchMap$de$bmw$connected$lib$share_live_trip$ShareTripEvent[ShareTripEvent.SHOW_STOP_SHARING_LIVE_TRIP_CONFIRMATION_DIALOG.ordinal()] = 3;
        $SwitchMap$de$bmw$connected$lib$share_live_trip$ShareTripEvent[ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_UPDATING_SHARING_STATUS.ordinal()] = 4;
        $SwitchMap$de$bmw$connected$lib$share_live_trip$ShareTripEvent[ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_STOPPING_LIVE_SHARING.ordinal()] = 5;
        $SwitchMap$de$bmw$connected$lib$share_live_trip$ShareTripEvent[ShareTripEvent.SHOW_ERROR_MESSAGE_FOR_CREATING_WEBLINK.ordinal()] = 6;
    }

    public ShareTripWhenMappings() {
    }
}
