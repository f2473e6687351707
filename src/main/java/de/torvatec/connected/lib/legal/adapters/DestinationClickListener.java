package de.torvatec.connected.lib.legal.adapters;

import android.view.View;

import de.torvatec.connected.lib.legal.models.LearnedDestination;

import h.f.a.b_2;

/**
 * Keeps the destination from bind time and passes it to the listener on each click.
 */
final class DestinationClickListener implements View.OnClickListener {

    final b_2 listener;
    final LearnedDestination destination;

    DestinationClickListener(b_2 listener, LearnedDestination destination) {
        this.listener = listener;
        this.destination = destination;
    }

    @Override
    public final void onClick(View it) {
        this.listener.invoke(destination);
    }

}
