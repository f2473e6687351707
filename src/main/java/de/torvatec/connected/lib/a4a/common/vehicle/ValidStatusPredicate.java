/*
 * Keeps a status only when its isValid flag is true. The shared stateless INSTANCE is the filter
 * StatusStreamFunction applies after invalid statuses are reported.
 */
package de.torvatec.connected.lib.a4a.common.vehicle;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;

import io.reactivex.functions.Predicate;

final class ValidStatusPredicate implements Predicate<A4AVehicleStatus> {
    public static final ValidStatusPredicate INSTANCE = new ValidStatusPredicate();

    ValidStatusPredicate() {
    }

    @Override
    public final boolean test(A4AVehicleStatus status) {
        return status.isValid();
    }
}
