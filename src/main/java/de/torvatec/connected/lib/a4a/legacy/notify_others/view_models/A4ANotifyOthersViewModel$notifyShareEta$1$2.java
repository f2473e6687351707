/*
 * Turns the loaded commute data into the MessageData for an ETA message. It combines the recipient
 * number held by the parent step with the trip's name and final destination address. When the data
 * is the EMPTY fallback, the ETA is passed as null; otherwise the view model's presentation helper
 * formats it.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.MessageData;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.Function;

import java.util.Objects;

final class A4ANotifyOthersViewModel$notifyShareEta$1$2<T, R> implements Function {
    final A4ANotifyOthersViewModel$notifyShareEta$1 parent;
    final Trip trip;

    A4ANotifyOthersViewModel$notifyShareEta$1$2(A4ANotifyOthersViewModel$notifyShareEta$1 parent, Trip trip) {
        this.parent = parent;
        this.trip = trip;
    }

    @Override
    public Object apply(Object value) {
        return apply((CommuteData) value);
    }

    public final MessageData apply(CommuteData commuteData) {
        MessageData create;
        MessageData.Factory factory = this.parent.viewModel.messageDataFactory;
        String phoneNumber = this.parent.phoneNumber;
        String name = this.trip.getName();
        // If reading the name or destination throws here, the exception travels down the parent
        // chain to its last onErrorReturn, which reports FAILURE.
        String address = this.trip.getFinalDestination().getAddress();
        // without commute data there is no ETA to share
        if (Objects.equals(commuteData, CommuteData.EMPTY)) {
            create = factory.create(phoneNumber, name, address, null);
            return create;
        }
        // Any data other than EMPTY reaches this line, so a successful load always yields a
        // message whose ETA field holds the helper's formatted string.
        create = factory.create(phoneNumber, name, address, ICommuteDataPresentationHelper.DefaultImpls.getFormattedEta$default(this.parent.viewModel.commuteDataPresentationHelper, commuteData, false, null, 6, null));
        return create;
    }
}
