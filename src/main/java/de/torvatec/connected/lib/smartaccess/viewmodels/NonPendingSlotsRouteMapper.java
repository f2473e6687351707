/*
 * Wraps the collected list of slots that are not waiting for acceptance into a route; the overview
 * view model applies it after filtering and toList, so it runs once per load.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShowSlaveSlotsWithoutPendingInvitation;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import io.reactivex.functions.Function;

import java.util.List;

enum NonPendingSlotsRouteMapper implements Function<List<UserSlot>, ShowSlaveSlotsWithoutPendingInvitation> {

    INSTANCE;

    @Override
    public final ShowSlaveSlotsWithoutPendingInvitation apply(List<UserSlot> userSlotList) {
        return new ShowSlaveSlotsWithoutPendingInvitation(userSlotList);
    }
}
