package de.torvatec.connected.lib.share_live_trip.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;

/**
 * Where live trip sharing stands; while it is ACTIVE, the shared trip as the server created it.
 */
public final class FollowMeStatus {

    private final FollowMeState state;

    private final CarCloudFollowMeResult followMeResult;

    public FollowMeStatus(@NonNull FollowMeState state, @Nullable CarCloudFollowMeResult followMeResult) {
        this.state = state;
        this.followMeResult = followMeResult;
    }

    @NonNull
    public FollowMeState getState() {
        return state;
    }

    /**
     * The shared trip (its id, web link and expiry); null unless the state is ACTIVE.
     */
    @Nullable
    public CarCloudFollowMeResult getFollowMeResult() {
        return followMeResult;
    }

    /**
     * Whether the last request failed: creating, updating or stopping the share.
     */
    public boolean isError() {
        return state == FollowMeState.CREATION_ERROR || state == FollowMeState.UPDATE_ERROR
                || state == FollowMeState.STOP_ERROR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FollowMeStatus)) return false;
        FollowMeStatus that = (FollowMeStatus) o;
        return state == that.state
                && (followMeResult != null ? followMeResult.equals(that.followMeResult) : that.followMeResult == null);
    }

    @Override
    public int hashCode() {
        return 31 * state.hashCode() + (followMeResult != null ? followMeResult.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FollowMeStatus(state=" + state + ", followMeResult=" + followMeResult + ")";
    }

    public enum FollowMeState {
        NOT_ACTIVE,
        ACTIVE,
        CREATION_ERROR,
        UPDATE_ERROR,
        STOP_ERROR
    }
}
