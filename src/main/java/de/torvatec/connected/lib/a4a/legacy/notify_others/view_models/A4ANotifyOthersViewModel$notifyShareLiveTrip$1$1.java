/*
 * Stateless filter for the live-trip chain. It accepts a follow-me status only when its state
 * equals ACTIVE and it carries a follow-me result. For example, an ACTIVE status with a null
 * result is rejected, as is any non-ACTIVE status. One shared INSTANCE is reused for every call.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import io.reactivex.functions.Predicate;

import java.util.Objects;

final class A4ANotifyOthersViewModel$notifyShareLiveTrip$1$1<T> implements Predicate {
    public static final A4ANotifyOthersViewModel$notifyShareLiveTrip$1$1 INSTANCE = new A4ANotifyOthersViewModel$notifyShareLiveTrip$1$1();

    A4ANotifyOthersViewModel$notifyShareLiveTrip$1$1() {
    }

    @Override
    public boolean test(Object value) {
        return test((FollowMeStatus) value);
    }

    public final boolean test(FollowMeStatus it) {
        boolean isReady;
        if (!Objects.equals(FollowMeStatus.FollowMeState.ACTIVE, it.getState())) {
            isReady = false;
        } else if (it.getFollowMeResult() != null) {
            isReady = true;
        } else {
            isReady = false;
        }
        return isReady;
    }
}
