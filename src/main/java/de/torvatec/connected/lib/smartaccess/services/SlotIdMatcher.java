/*
 * An Rx predicate that accepts a UserSlot whose slot id equals the id fixed at construction; a
 * slot with a null id never matches.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import io.reactivex.functions.Predicate;

class SlotIdMatcher<T> implements Predicate<UserSlot> {
    final String userSlotId;

    SlotIdMatcher(String id) {
        this.userSlotId = id;
    }

    @Override
    public boolean test(final UserSlot userSlot) throws Exception {
        return userSlotId.equals(userSlot.getUserSlotId());
    }
}
