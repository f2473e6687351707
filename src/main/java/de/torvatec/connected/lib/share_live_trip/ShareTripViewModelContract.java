/*
 * Describes what a share-trip view model offers its view. Loading flags, share state, status text,
 * trip info, recipients and errors are exposed as RxJava 2 streams. Starting and stopping sharing
 * are Completables, and the trip id, title and share URL are plain getters.
 */
package de.torvatec.connected.lib.share_live_trip;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ShareTripViewModelContract {
    Observable<Boolean> isLoading();

    /**
     * A Single, so it delivers one FollowMeStatus or an error rather than a stream of updates.
     */
    Single<FollowMeStatus> observeShareResult();

    Observable<ShareTripEvent> observeShareState();

    Observable<String> observeStatusText();

    Observable<ShareTripEvent> observeTripInfo();

    void refresh();

    Observable<Boolean> isSharingEnabled();

    Observable<Boolean> isShareButtonEnabled();

    io.reactivex.Completable startSharing();

    io.reactivex.Completable stopSharing();

    String getTripId();

    String getTripTitle();

    String getShareUrl();

    Observable<FollowMeStatus> observeRecipients();

    Observable<String> observeErrorMessage();
}
