/*
 * Passes a slot list through unchanged by an unchecked cast; it serves as the flatMapIterable
 * mapper so each loaded slot is emitted on its own.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import io.reactivex.functions.Function;

import java.util.List;

enum IdentityListFunction implements Function<List<? extends UserSlot>, List<? extends UserSlot>> {

    INSTANCE;

    @Override
    public final List<UserSlot> apply(List<? extends UserSlot> it) {
        return (List<UserSlot>) it;
    }
}
