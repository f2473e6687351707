/*
 * Ties one list row's destination to a callback, so a tap on that row passes exactly that
 * destination to the callback. The clicked View argument is ignored.
 */
package de.torvatec.connected.lib.legal.adapters;

import android.view.View;

import de.torvatec.connected.lib.legal.models.LearnedDestination;

import kotlin.jvm.functions.Function1;

final class DestinationClickListener implements View.OnClickListener {

    final Function1 listener;
    final LearnedDestination destination;

    DestinationClickListener(Function1 listener, LearnedDestination destination) {
        this.listener = listener;
        this.destination = destination;
    }

    @Override
    public final void onClick(View it) {
        this.listener.invoke(destination);
    }

}
