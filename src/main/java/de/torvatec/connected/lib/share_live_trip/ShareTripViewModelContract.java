package de.torvatec.connected.lib.share_live_trip;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import f.a.n;
import f.a.w;

/**
 * Contract for a view model that shares a live trip: streams of loading, status, recipients and
 * errors, plus start, stop and refresh actions and synchronous id, title and URL getters.
 */
public interface ShareTripViewModelContract {
    n<Boolean> isLoading();

    n<FollowMeStatus> observeShareResult();

    w<FollowMeStatus> observeShareState();

    n<String> observeStatusText();

    n<ShareTripEvent> observeTripInfo();

    void refresh();

    n<Boolean> isSharingEnabled();

    n<Boolean> isShareButtonEnabled();

    f.a.b_2 startSharing();

    f.a.b_2 stopSharing();

    String getTripId();

    String getTripTitle();

    String getShareUrl();

    n<ShareTripEvent> observeRecipients();

    n<String> observeErrorMessage();
}
