/*
 * Returns the slot list unchanged; as the mapper given to flattenAsObservable it turns a Single of
 * a list into an Observable of its slots.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import io.reactivex.functions.Function;

import java.util.List;

enum SlaveSlotListIdentity implements Function<List<UserSlot>, List<UserSlot>> {

    INSTANCE;

    @Override
    public List<UserSlot> apply(List<UserSlot> list) throws Exception {
        return list;
    }
}
