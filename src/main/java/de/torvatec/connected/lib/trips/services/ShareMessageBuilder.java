/*
 * Contract for composing shareable text: follow-me and generic share messages from a URL, and an
 * arrival-time message from a destination and an optional time.
 */
package de.torvatec.connected.lib.trips.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ShareMessageBuilder {

    @NonNull
    String buildFollowMeMessage(@NonNull String url);

    @NonNull
    String buildArrivalTimeMessage(@Nullable String destinationName, @NonNull String destinationAddress, @Nullable String arrivalTime);

    @NonNull
    String buildShareMessage(@NonNull String url);
}
