/*
 * Shared, stateless listener for a dialog button: any click just dismisses the dialog, whichever
 * button index was passed in.
 */
package de.torvatec.connected.lib.trips.views;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface face, int ii) {
        face.dismiss();
    }

    CancelClickListener() {
    }
}
