/*
 * Wraps the collected list of slots whose status is WAIT_FOR_ACCEPT into a route; the overview
 * view model applies it once per load, after filtering and toList.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShowSlaveSlotsWithPendingInvitation;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import io.reactivex.functions.Function;

import java.util.List;

enum PendingSlotsRouteMapper implements Function<List<UserSlot>, ShowSlaveSlotsWithPendingInvitation> {

    INSTANCE;

    @Override
    public final ShowSlaveSlotsWithPendingInvitation apply(List<UserSlot> userSlotList) {
        return new ShowSlaveSlotsWithPendingInvitation(userSlotList);
    }
}
