/*
 * Builds the send-TAN screen's route stream from one user slot. The constructor loads the slot,
 * derives its TAN through DecryptedTanMapper and wires five route sources: load errors, the
 * slot-action label, the initial show-TAN route, a show-TAN route per resume() and a share route
 * per pause(). getUpdates merges these sources into one Observable. The slot and TAN streams are
 * replayed, so the label, show and share routes reuse one fetch while something stays subscribed.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import android.content.res.Resources;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessSendTanRoute;
import de.torvatec.connected.lib.smartaccess.routes.UpdateSlaveNameRoute;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;

public final class SmartAccessSendTanViewModel implements SmartAccessUpdates {

    private final Resources resources;
    private final PublishRelay<Throwable> dataLoadingErrorRelay;
    private final PublishRelay<Unit> shareTanWithUserClickedRelay;
    private final PublishRelay<Unit> tanReloadRelay;

    private final Observable<UserSlot> userSlotStream;
    private final Observable<String> activationTanStream;
    private final Observable<SmartAccessSendTanRoute> slaveNameStream;
    private final Observable<SmartAccessSendTanRoute> decryptedTanStream;
    private final Observable<SmartAccessSendTanRoute> showTanStream;
    private final Observable<SmartAccessSendTanRoute> shareTanWithUserRoute;
    private final Observable<SmartAccessSendTanRoute> dataLoadingErrorRoute;

    private final List<Observable<SmartAccessSendTanRoute>> routeSources;

    public SmartAccessSendTanViewModel(final String userSlotId,
            final SmartAccessService smartAccessService,
            final StringProvider smartAccessStringProvider,
            final Resources resources) {
        this.resources = resources;

        dataLoadingErrorRelay = PublishRelay.create();
        shareTanWithUserClickedRelay = PublishRelay.create();
        tanReloadRelay = PublishRelay.create();

        final Single<UserSlot>
                userSlotSingle =
                smartAccessService.getPackage(userSlotId, true);
        // Shared so that all routes reuse the same slot request; load errors go to the error relay.
        userSlotStream = RxJavaExtensionsKt.handleError(userSlotSingle.toObservable(), dataLoadingErrorRelay)
                .replay(1).refCount();

        // decryptedTanStream and every share click subscribe here. replay(1).refCount() lets them
        // reuse one getPackageTitle call while any of them is subscribed; once all of them
        // unsubscribe, the next subscriber triggers a new call.
        activationTanStream = userSlotStream.flatMap(new DecryptedTanMapper(smartAccessService))
                .replay(1).refCount();

        slaveNameStream = userSlotStream.map(updateSlaveName(smartAccessStringProvider));

        // onErrorReturn ends this stream after one TanNotAvailableRoute, so a missing TAN arrives
        // as a route and does not fail the merged updates.
        decryptedTanStream = activationTanStream.map(ShowTanMapper.INSTANCE)
                .onErrorReturn(ShowTanErrorMapper.INSTANCE);

        // Each resume() subscribes to decryptedTanStream again; while activationTanStream still
        // has a subscriber, it replays the cached TAN instead of fetching it again.
        showTanStream = tanReloadRelay.flatMap(reloadTan());

        // Each click maps its own TAN error to one TanNotAvailableRoute, so the next click shares again.
        shareTanWithUserRoute = shareTanWithUserClickedRelay.flatMap(shareTanClick());

        dataLoadingErrorRoute = dataLoadingErrorRelay
                .map(SendTanFriendSlotErrorMapper.INSTANCE);

        routeSources = kotlin.collections.CollectionsKt.listOf(new Observable[]{dataLoadingErrorRoute,
                slaveNameStream,
                decryptedTanStream,
                showTanStream,
                shareTanWithUserRoute});
    }

    @Override
    public Observable<SmartAccessSendTanRoute> getUpdates() {

        // An error from any source would end the merge. The TAN paths avoid this with
        // onErrorReturn, and slot-load failures are sent to the error relay.
        return RxJavaExtensionsKt.observeObservableOnMainThread(Observable.merge(routeSources));
    }

    // Signals that the user wants to share the TAN.
    @Override
    public void pause() {
        // PublishRelay keeps no history, so this event is lost if nothing has subscribed to
        // getUpdates yet; the same holds for resume().
        shareTanWithUserClickedRelay.accept(Unit.INSTANCE);
    }

    // Requests the TAN to be shown again.
    @Override
    public void resume() {
        tanReloadRelay.accept(Unit.INSTANCE);
    }

    /**
     * Returns the same decryptedTanStream each time; the field is read when apply runs, which is
     * after the constructor has set it.
     */
    private Function<Unit, Observable<SmartAccessSendTanRoute>> reloadTan() {
        return new Function<Unit, Observable<SmartAccessSendTanRoute>>() {
            @Override
            public Observable<SmartAccessSendTanRoute> apply(final Unit unit) {
                return decryptedTanStream;
            }
        };
    }

    /**
     * Reads activationTanStream when apply runs; a click while the TAN is cached gets the share
     * route at once from the replay.
     */
    private Function<Unit, Observable<SmartAccessSendTanRoute>> shareTanClick() {
        return new Function<Unit, Observable<SmartAccessSendTanRoute>>() {
            @Override
            public Observable<SmartAccessSendTanRoute> apply(final Unit unit) {
                return activationTanStream.map(ShareTanMapper.INSTANCE)
                        .onErrorReturn(ShareTanErrorMapper.INSTANCE);
            }
        };
    }

    /**
     * The label is the smart_access_send_tan_share_with_friend string resource, formatted with the
     * provider's slot action for this slot.
     */
    private Function<UserSlot, SmartAccessSendTanRoute> updateSlaveName(final StringProvider smartAccessStringProvider) {
        return new Function<UserSlot, SmartAccessSendTanRoute>() {
            @Override
            public SmartAccessSendTanRoute apply(final UserSlot userSlot) {
                String slaveName = resources.getString(R.string.smart_access_send_tan_share_with_friend,
                        smartAccessStringProvider.getSlotAction(userSlot));
                return new UpdateSlaveNameRoute(slaveName);
            }
        };
    }
}
